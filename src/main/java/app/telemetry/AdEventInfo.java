/*
 * Gives protobuf lite read access to an ad event's ID string, ad duration and epoch, each with a
 * has*() presence check.
 */
package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AdEventInfo extends MessageLiteOrBuilder {
    long getAdDuration();

    String getAdID();

    ByteString getAdIDBytes();

    long getEpoch();

    boolean hasAdDuration();

    boolean hasAdID();

    boolean hasEpoch();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
