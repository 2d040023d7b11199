/*
 * Gives protobuf lite read access to voice call data: name and type strings with their UTF-8
 * bytes, and a boolean voice-call IO flag, each with a has*() presence check.
 */
package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VoiceCallInfo extends MessageLiteOrBuilder {
    boolean getVoiceCallIO();

    boolean hasVoiceCallIO();

    String getName();

    boolean hasName();

    boolean hasType();

    ByteString getNameBytes();
    String getType();

    ByteString getTypeBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
