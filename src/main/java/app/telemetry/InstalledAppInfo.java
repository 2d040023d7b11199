/*
 * Gives protobuf lite read access to one installed-app entry: a name string with its UTF-8 bytes
 * and an installed flag, each with a has*() presence check.
 */
package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InstalledAppInfo extends MessageLiteOrBuilder {
    boolean getInstalled();

    boolean hasInstalled();

    String getName();

    ByteString getNameBytes();

    boolean hasName();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
