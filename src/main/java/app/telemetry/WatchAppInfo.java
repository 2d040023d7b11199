/*
 * Exposes three watch flags (paired, app installed, watch SDK used) from a protobuf lite message,
 * each with a has*() check because an unset flag reads false.
 */
package app.telemetry;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WatchAppInfo extends MessageLiteOrBuilder {
    boolean getAppIsInstalled();

    boolean hasAppIsInstalled();

    boolean getPaired();

    boolean hasPaired();

    boolean getWatchSDKUsed();

    boolean hasWatchSDKUsed();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
