/*
 * Describes one sensor through protobuf lite accessors: name, vendor and key strings, integer
 * type, version, reporting mode, min and max delay and FIFO event counts, double maximum range,
 * resolution and power, and a default flag. Every field has a has*() check, which matters because,
 * by protobuf convention, unset numbers read back as zero and unset flags as false.
 */
package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SensorInfo extends MessageLiteOrBuilder {
    int getFifoMaxEventCount();

    int getFifoReservedEventCount();

    boolean getIsDefault();

    String getKey();

    ByteString getKeyBytes();

    boolean hasFifoMaxEventCount();

    boolean hasFifoReservedEventCount();

    boolean hasIsDefault();

    boolean hasKey();

    boolean hasMaxDelay();

    boolean hasMaximumRange();

    boolean hasMinDelay();

    boolean hasName();

    boolean hasPower();

    boolean hasReportingMode();

    boolean hasResolution();

    boolean hasType();

    boolean hasVendor();

    boolean hasVersion();

    int getMaxDelay();

    double getMaximumRange();

    int getMinDelay();

    String getName();

    ByteString getNameBytes();

    double getPower();

    int getReportingMode();

    double getResolution();

    int getType();

    String getVendor();

    ByteString getVendorBytes();

    int getVersion();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
