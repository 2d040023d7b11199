package app.player.metadata;

import androidx.annotation.Nullable;

/**
 * <p>Decodes metadata from binary data.</p>
 */
public interface MetadataDecoder {

  /**
   * Decodes metadata from the given {@link MetadataInputBuffer}.
   */
  @Nullable DrawableMetadataRequest decode(MetadataInputBuffer inputBuffer);

}
