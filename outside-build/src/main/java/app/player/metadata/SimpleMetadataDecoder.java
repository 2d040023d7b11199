package app.player.metadata;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

import java.nio.ByteBuffer;

/**
 * A base class for {@link MetadataDecoder} implementations that read an array-backed buffer.
 */
public abstract class SimpleMetadataDecoder implements MetadataDecoder {

  @Override
  @Nullable
  public final DrawableMetadataRequest decode(MetadataInputBuffer inputBuffer) {
    ByteBuffer buffer = Assertions.checkNotNull(inputBuffer.data);
    // Needs a buffer backed by an array, starting at position 0 with array offset 0, so subclasses
    // can read the backing array from index 0.
    Assertions.checkArgument(buffer.position() == 0
        && buffer.hasArray() && buffer.arrayOffset() == 0);
    // Decode-only buffers return null without calling decodeMetadata.
    return inputBuffer.isDecodeOnly() ? null : decodeMetadata(inputBuffer, buffer);
  }

  /**
   * Decodes a {@link DrawableMetadataRequest} from a {@link MetadataInputBuffer}, or returns null.
   */
  @Nullable
  protected abstract DrawableMetadataRequest decodeMetadata(
      MetadataInputBuffer inputBuffer, ByteBuffer buffer);

}
