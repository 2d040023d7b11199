/*
 * Pairs a nested audio session message with a state string and a running-in-background flag in a
 * protobuf lite view; has*() reports presence, since by protobuf convention an unset field reads
 * back as its default.
 */
package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Polling$AudioSession;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AudioSessionState extends MessageLiteOrBuilder {
    Polling$AudioSession getAudioSession();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean getRunningInBackground();

    String getState();

    ByteString getStateBytes();

    boolean hasAudioSession();

    boolean hasRunningInBackground();

    boolean hasState();

    @Override
    boolean isInitialized();
}
