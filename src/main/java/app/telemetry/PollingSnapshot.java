/*
 * Exposes a periodic polling record from a protobuf lite message: a repeated list of activity data
 * messages, header fields, and nested ad, audio session and watch messages. It also carries
 * battery, bluetooth, wifi and output state, plus brightness, mic status, UI mode and a
 * permissions string. Singular fields carry has*() checks, and the activity list is read by index,
 * by count or as a whole list.
 */
package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Common$Battery;
import com.obleno.datacollector.internal.proto.messages.Common$Bluetooth;
import com.obleno.datacollector.internal.proto.messages.Common$HeaderFields;
import com.obleno.datacollector.internal.proto.messages.Common$Output;
import com.obleno.datacollector.internal.proto.messages.Common$Wifi;
import com.obleno.datacollector.internal.proto.messages.Polling$ActivityData;
import com.obleno.datacollector.internal.proto.messages.Polling$AdInfo;
import com.obleno.datacollector.internal.proto.messages.Polling$AudioSession;
import com.obleno.datacollector.internal.proto.messages.Polling$WatchData;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PollingSnapshot extends MessageLiteOrBuilder {
    /**
     * The index must be below getActivityDataCount(); being repeated, the activity list has no
     * has*() method and may be empty.
     */
    Polling$ActivityData getActivityData(int i);

    int getActivityDataCount();

    List<Polling$ActivityData> getActivityDataList();

    Polling$AdInfo getAdInfos();

    Polling$AudioSession getAudioSession();

    Common$Battery getBattery();

    Common$Bluetooth getBluetooth();

    double getBrightness();

    @Override
    MessageLite getDefaultInstanceForType();

    Common$HeaderFields getHeaderFields();

    int getMicStatus();

    Common$Output getOutput();

    String getPermissions();

    ByteString getPermissionsBytes();

    int getUiMode();

    /**
     * This watch data is a polling message type, distinct from the profile watch message that the
     * device profile view returns.
     */
    Polling$WatchData getWatchData();

    Common$Wifi getWifi();

    boolean hasAdInfos();

    boolean hasAudioSession();

    boolean hasBattery();

    boolean hasBluetooth();

    boolean hasBrightness();

    boolean hasHeaderFields();

    boolean hasMicStatus();

    boolean hasOutput();

    boolean hasPermissions();

    boolean hasUiMode();

    boolean hasWatchData();

    boolean hasWifi();

    @Override
    boolean isInitialized();
}
