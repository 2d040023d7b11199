package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Common$HeaderFields;
import com.obleno.datacollector.internal.proto.messages.Tracking$Gps;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only protobuf lite accessors for a message pairing a shared header-fields submessage with a
 * GPS submessage; each has method tells whether that submessage was set, since the getter
 * otherwise returns its default instance.
 */
public interface GpsHeaderOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    Tracking$Gps getGps();

    Common$HeaderFields getHeaderFields();

    boolean hasGps();

    boolean hasHeaderFields();

    @Override
    boolean isInitialized();
}
