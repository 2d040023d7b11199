/*
 * Read-only protobuf lite accessors, shared by a message and its builder, for six optional scalar
 * fields; each has method tells whether its getter's value was actually set rather than defaulted.
 */
package app.telemetry;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AccelSampleOrBuilder extends MessageLiteOrBuilder {
    int getA();

    boolean getB();

    @Override
    MessageLite getDefaultInstanceForType();

    long getT();

    double getX();

    double getY();

    double getZ();

    boolean hasA();

    boolean hasB();

    boolean hasT();

    boolean hasX();

    boolean hasY();

    boolean hasZ();

    @Override
    boolean isInitialized();
}
