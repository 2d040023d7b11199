/*
 * Exposes one client session record from a protobuf lite message: installation, listener and
 * player IDs, client and schema versions, a timestamp and the limit-ad-tracking flag. It also
 * carries device state such as battery, bluetooth, wifi, output, brightness, mic status, UI mode
 * and permissions, plus nested ad and audio session messages. Every singular field has a matching
 * has*() check, so a consumer should test presence before trusting a zero, false or empty value.
 */
package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Common$Battery;
import com.obleno.datacollector.internal.proto.messages.Common$Bluetooth;
import com.obleno.datacollector.internal.proto.messages.Common$Output;
import com.obleno.datacollector.internal.proto.messages.Common$Wifi;
import com.obleno.datacollector.internal.proto.messages.Polling$AdInfo;
import com.obleno.datacollector.internal.proto.messages.Polling$AudioSession;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ClientSessionInfo extends MessageLiteOrBuilder {
    /**
     * By protobuf convention, nested message getters return the type's default instance rather
     * than null when the field is unset, so hasAdInfos() and its siblings are how a caller detects
     * absence.
     */
    Polling$AdInfo getAdInfos();

    Polling$AudioSession getAudioSession();

    Common$Battery getBattery();

    Common$Bluetooth getBluetooth();

    double getBrightness();

    String getClientVersion();

    ByteString getClientVersionBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getInstallationID();

    ByteString getInstallationIDBytes();

    boolean getLimitAdTracking();

    String getListenerID();

    ByteString getListenerIDBytes();

    int getMicStatus();

    Common$Output getOutput();

    String getPermissions();

    ByteString getPermissionsBytes();

    String getPlayerID();

    ByteString getPlayerIDBytes();

    int getSchemaVersion();

    long getTimestamp();

    int getUiMode();

    Common$Wifi getWifi();

    boolean hasAdInfos();

    boolean hasAudioSession();

    boolean hasBattery();

    boolean hasBluetooth();

    boolean hasBrightness();

    boolean hasClientVersion();

    boolean hasInstallationID();

    boolean hasLimitAdTracking();

    boolean hasListenerID();

    boolean hasMicStatus();

    boolean hasOutput();

    boolean hasPermissions();

    boolean hasPlayerID();

    boolean hasSchemaVersion();

    boolean hasTimestamp();

    boolean hasUiMode();

    boolean hasWifi();

    @Override
    boolean isInitialized();
}
