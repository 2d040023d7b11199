package app.player.metadata;

/**
 * Receives each decoded DrawableMetadataRequest.
 */
public interface MetadataListener {
  void onMetadata(DrawableMetadataRequest cues);
}
