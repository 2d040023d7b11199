/*
 * Input buffer for metadata decoding that adds a public subsample offset to DecoderInputBuffer.
 */
package app.player.metadata;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * A {@link DecoderInputBuffer} for metadata.
 */
public final class MetadataInputBuffer extends DecoderInputBuffer {

  public long subsampleOffsetUs;

  public MetadataInputBuffer() {
    super(1);
  }

}
