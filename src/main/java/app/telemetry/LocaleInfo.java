/*
 * Exposes locale settings from a protobuf lite message: country, currency, GMT, language and
 * locale strings, each also as a UTF-8 ByteString, plus an integer DST offset.
 */
package app.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LocaleInfo extends MessageLiteOrBuilder {
    String getCountry();

    ByteString getCountryBytes();

    String getCurrency();

    ByteString getCurrencyBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * By protobuf convention an unset integer reads 0, so hasDstOffset() separates a missing value
     * from a real zero offset.
     */
    int getDstOffset();

    String getGmt();

    ByteString getGmtBytes();

    String getLang();

    ByteString getLangBytes();

    String getLocale();

    ByteString getLocaleBytes();

    boolean hasCountry();

    boolean hasCurrency();

    boolean hasDstOffset();

    boolean hasGmt();

    boolean hasLang();

    boolean hasLocale();

    @Override
    boolean isInitialized();
}
