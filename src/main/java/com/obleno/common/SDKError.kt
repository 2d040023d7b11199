package com.obleno.common

import com.obleno.common.macro.VASTErrorCode

/**
 * An error of the ad SDK, carrying the [SDKErrorCode] that says what went wrong. It is the failure
 * type of the SDK's HTTP results and is thrown by request builders.
 */
class SDKError private constructor(val sdkErrorCode: SDKErrorCode) : Error(sdkErrorCode.name) {

    /**
     * What went wrong, with the number ([rawValue]) reported to analytics.
     */
    enum class SDKErrorCode(val rawValue: Int) {
        /**
         * rawValue is what analytics receive. Keep existing numbers unchanged and unused by
         * others, and add new codes at the end.
         */
        UNDEFINED(0),
        MISSING_AD_SERVER(1),
        MISSING_HTTP_SCHEME(2),
        MISSING_URL(3),
        BAD_URL(4),
        MALFORMED_URL(5),
        UNSUPPORTED_HOST(6),
        UNKNOWN_HOST(7),
        REQUEST_TIMEOUT(8),
        REQUEST_CANCELED(9),
        REQUEST_INTERRUPTED(10),
        RESPONSE_403_FORBIDDEN(11),
        RESPONSE_HTTP_STATUS_CODE_NOT_HANDLED(12),
        BAD_DATA_FROM_REMOTE(13),
        BAD_DATA_AFTER_SERIALIZATION(14),
        PARSING_ERROR(15),
        NO_ADS(16),
        NO_ADS_OR_ERRORS_IN_VAST(17),
        BAD_VAST_WRAPPER_URL(18),
        WRAPPER_NOT_ALLOWED(19),
        WRAPPER_LIMIT(20),
        MISSING_INSTALLATION_ID(21),
        ZC_SHARED_PREFERENCES_NOT_FOUND(22);

        /** The VAST error code an ad server is told when this error ends an ad request. */
        fun vastErrorCode(): VASTErrorCode = when (this) {
            // Only these errors have a VAST code of their own. Every other error is reported as
            // 900. Any timeout counts as a wrapper timeout (301).
            PARSING_ERROR -> VASTErrorCode.XML_PARSING_ERROR
            BAD_VAST_WRAPPER_URL, WRAPPER_NOT_ALLOWED -> VASTErrorCode.GENERAL_WRAPPER_ERROR
            REQUEST_TIMEOUT -> VASTErrorCode.WRAPPER_TIMEOUT
            WRAPPER_LIMIT -> VASTErrorCode.WRAPPER_LIMIT_REACHED
            NO_ADS, NO_ADS_OR_ERRORS_IN_VAST -> VASTErrorCode.NO_VAST_RESPONSE_AFTER_WRAPPER
            else -> VASTErrorCode.UNDEFINED_ERROR
        }
    }

    companion object {
        /**
         * The constructor is private, so this is how Kotlin and Java callers make an SDKError.
         */
        @JvmStatic
        fun buildSdkError(sdkErrorCode: SDKErrorCode): SDKError = SDKError(sdkErrorCode)
    }
}
