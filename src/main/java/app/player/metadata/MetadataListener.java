package app.player.metadata;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Receives each decoded Metadata.
 */
public interface MetadataListener {
  void onMetadata(Metadata cues);
}
