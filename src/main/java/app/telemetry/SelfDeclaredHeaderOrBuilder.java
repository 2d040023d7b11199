package app.telemetry;

import com.obleno.datacollector.internal.proto.messages.Common$HeaderFields;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only protobuf lite accessors pairing the shared header-fields submessage with a
 * self-declared string, which is also readable as raw UTF-8 bytes; has methods tell set fields
 * from defaults.
 */
public interface SelfDeclaredHeaderOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    Common$HeaderFields getHeaderFields();

    String getSelfDeclared();

    ByteString getSelfDeclaredBytes();

    boolean hasHeaderFields();

    boolean hasSelfDeclared();

    @Override
    boolean isInitialized();
}
