package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only protobuf lite accessors for consent values under several privacy frameworks: CCPA,
 * GDPR and GPP values as strings with raw-byte variants, and GPC as a boolean.
 */
public interface ConsentValuesOrBuilder extends MessageLiteOrBuilder {
    String getCCPAConsentValue();

    ByteString getCCPAConsentValueBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getGDPRConsentValue();

    ByteString getGDPRConsentValueBytes();

    /**
     * GPC is a boolean, so hasGPCConsentValue is the only way to tell a recorded false from a
     * value never set.
     */
    boolean getGPCConsentValue();

    String getGPPConsentValue();

    ByteString getGPPConsentValueBytes();

    boolean hasCCPAConsentValue();

    boolean hasGDPRConsentValue();

    boolean hasGPCConsentValue();

    boolean hasGPPConsentValue();

    @Override
    boolean isInitialized();
}
