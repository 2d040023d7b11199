package app.player.metadata;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * <p>Decodes metadata from binary data.</p>
 */
public interface MetadataDecoder {

  /**
   * Decodes metadata from the given {@link MetadataInputBuffer}.
   */
  @Nullable Metadata decode(MetadataInputBuffer inputBuffer);

}
