package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only protobuf lite accessors for client identification fields: version, installation,
 * listener and player IDs, a self-declared string, schema version, timestamp and the
 * limit-ad-tracking flag.
 */
public interface ClientInfoOrBuilder extends MessageLiteOrBuilder {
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

    int getSchemaVersion();

    String getSelfDeclared();

    ByteString getSelfDeclaredBytes();

    /**
     * Every field here has a has method; a getter on an unset field returns its type's default, so
     * for example a timestamp of 0 only means absent when hasTimestamp is false.
     */
    long getTimestamp();

    boolean hasClientVersion();

    boolean hasInstallationID();

    boolean hasLimitAdTracking();

    boolean hasListenerID();

    boolean hasPlayerID();

    boolean hasSchemaVersion();

    boolean hasSelfDeclared();

    boolean hasTimestamp();

    @Override
    boolean isInitialized();
}
