package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only protobuf lite accessors for a connected flag plus SSID and state strings, the strings
 * also readable as raw UTF-8 bytes; each field has a has method separating unset from default.
 */
public interface WifiStateOrBuilder extends MessageLiteOrBuilder {
    boolean getConnected();

    @Override
    MessageLite getDefaultInstanceForType();

    String getSsid();

    ByteString getSsidBytes();

    String getState();

    ByteString getStateBytes();

    boolean hasConnected();

    boolean hasSsid();

    boolean hasState();

    @Override
    boolean isInitialized();
}
