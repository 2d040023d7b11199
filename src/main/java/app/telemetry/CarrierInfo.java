/*
 * Exposes carrier country, name and operator code from a protobuf lite message, each as a String
 * and as its UTF-8 ByteString, with a has*() presence check.
 */
package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CarrierInfo extends MessageLiteOrBuilder {
    String getCountry();

    ByteString getCountryBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getName();

    ByteString getNameBytes();

    String getOperatorCode();

    ByteString getOperatorCodeBytes();

    boolean hasCountry();

    boolean hasName();

    boolean hasOperatorCode();

    @Override
    boolean isInitialized();
}
