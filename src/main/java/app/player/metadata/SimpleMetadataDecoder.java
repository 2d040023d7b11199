package app.player.metadata;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

/**
 * A base class for {@link MetadataDecoder} implementations that read an array-backed buffer.
 */
public abstract class SimpleMetadataDecoder implements MetadataDecoder {

  @Override
  @Nullable
  public final Metadata decode(MetadataInputBuffer inputBuffer) {
    ByteBuffer buffer = Assertions.checkNotNull(inputBuffer.data);
    // Needs a buffer backed by an array, starting at position 0 with array offset 0, so subclasses
    // can read the backing array from index 0.
    Assertions.checkArgument(buffer.position() == 0
        && buffer.hasArray() && buffer.arrayOffset() == 0);
    // Decode-only buffers return null without calling decodeMetadata.
    return inputBuffer.isDecodeOnly() ? null : decodeMetadata(inputBuffer, buffer);
  }

  /**
   * Decodes a {@link Metadata} from a {@link MetadataInputBuffer}, or returns null.
   */
  @Nullable
  protected abstract Metadata decodeMetadata(
      MetadataInputBuffer inputBuffer, ByteBuffer buffer);

}
