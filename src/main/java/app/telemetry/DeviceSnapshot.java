/*
 * Joins device profile fields with session identity fields in one protobuf lite view. The profile
 * side covers hardware strings, bundle data, carrier, locale, storage, sensors, installed apps,
 * battery, bluetooth, wifi and output. The identity side covers installation, listener and player
 * IDs, client and schema versions, a timestamp and the limit-ad-tracking flag. Unlike the device
 * profile, it carries no header fields or watch data. Each singular field has a has*() presence
 * check, and the two repeated lists are read by index, by count or as a whole list.
 */
package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Common$Battery;
import com.obleno.datacollector.internal.proto.messages.Common$Bluetooth;
import com.obleno.datacollector.internal.proto.messages.Common$Output;
import com.obleno.datacollector.internal.proto.messages.Common$Wifi;
import com.obleno.datacollector.internal.proto.messages.Profile$Carrier;
import com.obleno.datacollector.internal.proto.messages.Profile$InstalledApp;
import com.obleno.datacollector.internal.proto.messages.Profile$Locale;
import com.obleno.datacollector.internal.proto.messages.Profile$Sensor;
import com.obleno.datacollector.internal.proto.messages.Profile$Storage;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DeviceSnapshot extends MessageLiteOrBuilder {
    Common$Battery getBattery();

    Common$Bluetooth getBluetooth();

    String getBoard();

    ByteString getBoardBytes();

    String getBrand();

    ByteString getBrandBytes();

    double getBrightness();

    String getBundleId();

    ByteString getBundleIdBytes();

    String getBundleVersion();

    ByteString getBundleVersionBytes();

    Profile$Carrier getCarrier();

    /**
     * Client version, the three IDs, schema version and timestamp mirror the session record's
     * fields of the same names, so one snapshot carries both identity and device state.
     */
    String getClientVersion();

    ByteString getClientVersionBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getDevice();

    ByteString getDeviceBytes();

    String getDeviceName();

    ByteString getDeviceNameBytes();

    String getInstallationID();

    ByteString getInstallationIDBytes();

    /**
     * The index must be below getInstalledAppsCount(); the list has no presence check, so an empty
     * list is the only sign of absence.
     */
    Profile$InstalledApp getInstalledApps(int i);

    int getInstalledAppsCount();

    List<Profile$InstalledApp> getInstalledAppsList();

    /**
     * By protobuf convention an unset boolean reads false, so hasLimitAdTracking() is needed to
     * tell an explicit false from a missing value.
     */
    boolean getLimitAdTracking();

    String getListenerID();

    ByteString getListenerIDBytes();

    Profile$Locale getLocale();

    String getManufacturer();

    ByteString getManufacturerBytes();

    int getMicStatus();

    String getModel();

    ByteString getModelBytes();

    String getOsVersion();

    ByteString getOsVersionBytes();

    Common$Output getOutput();

    String getPlayerID();

    ByteString getPlayerIDBytes();

    String getProduct();

    ByteString getProductBytes();

    int getSchemaVersion();

    Profile$Sensor getSensors(int i);

    int getSensorsCount();

    List<Profile$Sensor> getSensorsList();

    Profile$Storage getStorageInfo();

    long getTimestamp();

    Common$Wifi getWifi();

    boolean hasBattery();

    boolean hasBluetooth();

    boolean hasBoard();

    boolean hasBrand();

    boolean hasBrightness();

    boolean hasBundleId();

    boolean hasBundleVersion();

    boolean hasCarrier();

    boolean hasClientVersion();

    boolean hasDevice();

    boolean hasDeviceName();

    boolean hasInstallationID();

    boolean hasLimitAdTracking();

    boolean hasListenerID();

    boolean hasLocale();

    boolean hasManufacturer();

    boolean hasMicStatus();

    boolean hasModel();

    boolean hasOsVersion();

    boolean hasOutput();

    boolean hasPlayerID();

    boolean hasProduct();

    boolean hasSchemaVersion();

    boolean hasStorageInfo();

    boolean hasTimestamp();

    boolean hasWifi();

    @Override
    boolean isInitialized();
}
