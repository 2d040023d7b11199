/*
 * Describes a device profile through protobuf lite accessors: hardware and build strings (board,
 * brand, device, manufacturer, model, product, OS version), app bundle ID and version, and
 * repeated installed-app and sensor lists. It also holds nested carrier, locale, storage, watch,
 * battery, bluetooth, wifi, output and header messages. Singular fields pair a getter with a
 * has*() check, and each string field also comes as a UTF-8 ByteString.
 */
package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Common$Battery;
import com.obleno.datacollector.internal.proto.messages.Common$Bluetooth;
import com.obleno.datacollector.internal.proto.messages.Common$HeaderFields;
import com.obleno.datacollector.internal.proto.messages.Common$Output;
import com.obleno.datacollector.internal.proto.messages.Common$Wifi;
import com.obleno.datacollector.internal.proto.messages.Profile$Carrier;
import com.obleno.datacollector.internal.proto.messages.Profile$InstalledApp;
import com.obleno.datacollector.internal.proto.messages.Profile$Locale;
import com.obleno.datacollector.internal.proto.messages.Profile$Sensor;
import com.obleno.datacollector.internal.proto.messages.Profile$Storage;
import com.obleno.datacollector.internal.proto.messages.Profile$WatchData;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DeviceProfile extends MessageLiteOrBuilder {
    Common$Battery getBattery();

    Common$Bluetooth getBluetooth();

    String getBoard();

    /**
     * The *Bytes() form returns the raw UTF-8 bytes of the matching string field, so a caller can
     * copy or compare it without decoding it into a String.
     */
    ByteString getBoardBytes();

    String getBrand();

    ByteString getBrandBytes();

    double getBrightness();

    String getBundleId();

    ByteString getBundleIdBytes();

    String getBundleVersion();

    ByteString getBundleVersionBytes();

    Profile$Carrier getCarrier();

    @Override
    MessageLite getDefaultInstanceForType();

    String getDevice();

    ByteString getDeviceBytes();

    String getDeviceName();

    ByteString getDeviceNameBytes();

    /**
     * Header fields and watch data appear in this view and in the polling snapshot, but not in the
     * device snapshot.
     */
    Common$HeaderFields getHeaderFields();

    /**
     * For this repeated field, valid indexes run from 0 to getInstalledAppsCount() - 1, and there
     * is no separate has*() check for an empty list.
     */
    Profile$InstalledApp getInstalledApps(int i);

    int getInstalledAppsCount();

    List<Profile$InstalledApp> getInstalledAppsList();

    Profile$Locale getLocale();

    String getManufacturer();

    ByteString getManufacturerBytes();

    int getMicStatus();

    String getModel();

    ByteString getModelBytes();

    String getOsVersion();

    ByteString getOsVersionBytes();

    Common$Output getOutput();

    String getProduct();

    ByteString getProductBytes();

    /**
     * The sensor list uses the same index, count and whole-list access pattern as the installed
     * apps.
     */
    Profile$Sensor getSensors(int i);

    int getSensorsCount();

    List<Profile$Sensor> getSensorsList();

    Profile$Storage getStorageInfo();

    Profile$WatchData getWatchData();

    Common$Wifi getWifi();

    boolean hasBattery();

    boolean hasBluetooth();

    boolean hasBoard();

    boolean hasBrand();

    boolean hasBrightness();

    boolean hasBundleId();

    boolean hasBundleVersion();

    boolean hasCarrier();

    boolean hasDevice();

    boolean hasDeviceName();

    boolean hasHeaderFields();

    boolean hasLocale();

    boolean hasManufacturer();

    boolean hasMicStatus();

    boolean hasModel();

    boolean hasOsVersion();

    boolean hasOutput();

    boolean hasProduct();

    boolean hasStorageInfo();

    boolean hasWatchData();

    boolean hasWifi();

    @Override
    boolean isInitialized();
}
