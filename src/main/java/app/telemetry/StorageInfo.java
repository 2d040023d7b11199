/*
 * Exposes storage figures as longs from a protobuf lite message: available and total space for
 * internal and external storage, each with a has*() check so an unset value is not mistaken for
 * zero.
 */
package app.telemetry;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StorageInfo extends MessageLiteOrBuilder {
    long getAvailableExternalStorage();

    long getAvailableInternalStorage();

    boolean hasAvailableExternalStorage();

    boolean hasAvailableInternalStorage();

    boolean hasTotalExternalStorage();

    boolean hasTotalInternalStorage();

    long getTotalExternalStorage();

    long getTotalInternalStorage();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
