/*
 * Exposes two repeated lists of audio device messages, inputs and outputs, from a protobuf lite
 * message, each read by index, by count or as a whole list; repeated fields have no has*() check,
 * so an empty list is the only sign of absence.
 */
package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Polling$AudioDevice;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AudioDeviceList extends MessageLiteOrBuilder {
    Polling$AudioDevice getInputs(int i);

    int getInputsCount();

    List<Polling$AudioDevice> getInputsList();

    Polling$AudioDevice getOutputs(int i);

    int getOutputsCount();

    List<Polling$AudioDevice> getOutputsList();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
