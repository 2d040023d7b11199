package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Common$BluetoothDevice;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only protobuf lite accessors for an overall Bluetooth state: a connected flag, state and
 * device name strings with raw-byte variants, and a repeated list of device records.
 */
public interface BluetoothStateOrBuilder extends MessageLiteOrBuilder {
    boolean getConnected();

    @Override
    MessageLite getDefaultInstanceForType();

    String getDeviceName();

    ByteString getDeviceNameBytes();

    /**
     * Repeated field: index must lie in 0 to getDevicesCount() minus one, and getDevicesList
     * returns the same entries as a list; repeated fields have no has method.
     */
    Common$BluetoothDevice getDevices(int index);

    int getDevicesCount();

    List<Common$BluetoothDevice> getDevicesList();

    String getState();

    ByteString getStateBytes();

    boolean hasConnected();

    boolean hasDeviceName();

    boolean hasState();

    @Override
    boolean isInitialized();
}
