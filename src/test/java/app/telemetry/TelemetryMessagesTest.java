package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obleno.datacollector.internal.proto.messages.Common$Bluetooth;
import com.obleno.datacollector.internal.proto.messages.Common$BluetoothDevice;

import org.junit.Test;

public class TelemetryMessagesTest {

    /** A message built for upload reads back, after its bytes went over the wire, through its view. */
    @Test
    public void bluetoothStateSurvivesTheWire() throws Exception {
        Common$Bluetooth sent = Common$Bluetooth.newBuilder()
            .setConnected(true)
            .setState("on")
            .addDevices(Common$BluetoothDevice.newBuilder().setName("Car kit").setProfile("A2DP").setConnected(true))
            .build();

        // Parsed from the bytes, so the checks cover serialisation and not just the builder's
        // fields.
        BluetoothStateOrBuilder received = Common$Bluetooth.parseFrom(sent.toByteArray());

        // connected was set, so hasConnected is true; a device name was never set on the message,
        // so hasDeviceName is false.
        assertTrue(received.hasConnected());
        assertFalse(received.hasDeviceName());
        assertEquals("on", received.getState());
        // The nested device is carried whole, with name and profile.
        assertEquals(1, received.getDevicesCount());
        assertEquals("Car kit", received.getDevices(0).getName());
        assertEquals("A2DP", received.getDevices(0).getProfile());
    }
}
