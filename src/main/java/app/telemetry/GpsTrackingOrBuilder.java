package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Tracking$Gps;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only protobuf lite accessors for a GPS submessage together with the client identity fields
 * also found in ClientInfoOrBuilder: version, installation, listener and player IDs, schema
 * version, timestamp and the limit-ad-tracking flag.
 */
public interface GpsTrackingOrBuilder extends MessageLiteOrBuilder {
    String getClientVersion();

    ByteString getClientVersionBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * An unset gps reads as its default instance rather than null, so hasGps is needed to tell it
     * from an empty submessage.
     */
    Tracking$Gps getGps();

    String getInstallationID();

    ByteString getInstallationIDBytes();

    boolean getLimitAdTracking();

    String getListenerID();

    ByteString getListenerIDBytes();

    String getPlayerID();

    ByteString getPlayerIDBytes();

    int getSchemaVersion();

    long getTimestamp();

    boolean hasClientVersion();

    boolean hasGps();

    boolean hasInstallationID();

    boolean hasLimitAdTracking();

    boolean hasListenerID();

    boolean hasPlayerID();

    boolean hasSchemaVersion();

    boolean hasTimestamp();

    @Override
    boolean isInitialized();
}
