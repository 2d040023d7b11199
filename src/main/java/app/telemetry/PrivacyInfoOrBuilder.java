package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Common$PrivacyRegulations;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only protobuf lite accessors for a privacy-regulations submessage alongside the client
 * identity fields of ClientInfoOrBuilder without the self-declared string: version, installation,
 * listener and player IDs, schema version, timestamp and the limit-ad-tracking flag.
 */
public interface PrivacyInfoOrBuilder extends MessageLiteOrBuilder {
    String getClientVersion();

    ByteString getClientVersionBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getInstallationID();

    ByteString getInstallationIDBytes();

    boolean getLimitAdTracking();

    String getListenerID();

    ByteString getListenerIDBytes();

    String getPlayerID();

    ByteString getPlayerIDBytes();

    /**
     * An unset submessage reads as its default instance, not null, so check hasPrivacyRegulations
     * before relying on its contents.
     */
    Common$PrivacyRegulations getPrivacyRegulations();

    int getSchemaVersion();

    long getTimestamp();

    boolean hasClientVersion();

    boolean hasInstallationID();

    boolean hasLimitAdTracking();

    boolean hasListenerID();

    boolean hasPlayerID();

    boolean hasPrivacyRegulations();

    boolean hasSchemaVersion();

    boolean hasTimestamp();

    @Override
    boolean isInitialized();
}
