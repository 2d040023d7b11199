package app.telemetry;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only protobuf lite accessors for a plugged flag and a double level, each paired with a has
 * method that separates unset from default.
 */
public interface JackStateOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    boolean getJackPlugged();

    double getLevel();

    boolean hasJackPlugged();

    boolean hasLevel();

    @Override
    boolean isInitialized();
}
