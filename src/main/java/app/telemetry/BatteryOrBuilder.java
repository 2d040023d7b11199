/*
 * Read-only protobuf lite accessors for a battery reading: charge level, charging flag and a
 * status string also readable as raw UTF-8 bytes; has methods report which fields were set.
 */
package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BatteryOrBuilder extends MessageLiteOrBuilder {
    boolean getCharging();

    @Override
    MessageLite getDefaultInstanceForType();

    double getLevel();

    String getStatus();

    ByteString getStatusBytes();

    boolean hasCharging();

    boolean hasLevel();

    boolean hasStatus();

    @Override
    boolean isInitialized();
}
