/*
 * Read-only protobuf lite accessors, shared by the message and its builder, for one Bluetooth
 * device: name, address, class and profile strings, each also readable as raw UTF-8 bytes, and a
 * connected flag; has methods tell set fields from defaults.
 */
package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BluetoothDeviceOrBuilder extends MessageLiteOrBuilder {
    String getAddress();

    ByteString getAddressBytes();

    String getBluetoothClass();

    ByteString getBluetoothClassBytes();

    boolean getConnected();

    @Override
    MessageLite getDefaultInstanceForType();

    String getName();

    ByteString getNameBytes();

    String getProfile();

    ByteString getProfileBytes();

    boolean hasAddress();

    boolean hasBluetoothClass();

    boolean hasConnected();

    boolean hasName();

    boolean hasProfile();

    @Override
    boolean isInitialized();
}
