/*
 * Holds two messages of the same route type in a protobuf lite view, one for the current route and
 * one for an available route, each with a has*() presence check.
 */
package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Polling$CurrentRoute;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CurrentRouteInfo extends MessageLiteOrBuilder {
    Polling$CurrentRoute getAvailableRoute();

    Polling$CurrentRoute getCurrentRoute();

    boolean hasAvailableRoute();

    boolean hasCurrentRoute();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
