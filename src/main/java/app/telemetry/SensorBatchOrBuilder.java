package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Common$HeaderFields;
import com.obleno.datacollector.internal.proto.messages.Dynamic$SensorData;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only protobuf lite accessors for a batch of sensor data: the shared header-fields
 * submessage, a first-entry epoch, and two repeated lists of sensor data entries named acc and
 * gyro.
 */
public interface SensorBatchOrBuilder extends MessageLiteOrBuilder {
    /**
     * Repeated field: index runs from 0 to getAccCount() minus one, and the gyro accessors follow
     * the same pattern; lists have no has method.
     */
    Dynamic$SensorData getAcc(int index);

    int getAccCount();

    List<Dynamic$SensorData> getAccList();

    @Override
    MessageLite getDefaultInstanceForType();

    long getFirstEntryEpoch();

    Dynamic$SensorData getGyro(int index);

    int getGyroCount();

    List<Dynamic$SensorData> getGyroList();

    Common$HeaderFields getHeaderFields();

    boolean hasFirstEntryEpoch();

    boolean hasHeaderFields();

    @Override
    boolean isInitialized();
}
