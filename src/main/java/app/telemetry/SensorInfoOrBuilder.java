package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Dynamic$SensorData;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only protobuf lite accessors combining the two repeated sensor data lists and first-entry
 * epoch of SensorBatchOrBuilder with inline client identity fields instead of a header submessage:
 * version, installation, listener and player IDs, schema version, timestamp and the
 * limit-ad-tracking flag.
 */
public interface SensorInfoOrBuilder extends MessageLiteOrBuilder {
    Dynamic$SensorData getAcc(int index);

    int getAccCount();

    List<Dynamic$SensorData> getAccList();

    String getClientVersion();

    ByteString getClientVersionBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * firstEntryEpoch and timestamp are separate long fields with their own has methods; an unset
     * one reads as 0.
     */
    long getFirstEntryEpoch();

    Dynamic$SensorData getGyro(int index);

    int getGyroCount();

    List<Dynamic$SensorData> getGyroList();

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

    boolean hasFirstEntryEpoch();

    boolean hasInstallationID();

    boolean hasLimitAdTracking();

    boolean hasListenerID();

    boolean hasPlayerID();

    boolean hasSchemaVersion();

    boolean hasTimestamp();

    @Override
    boolean isInitialized();
}
