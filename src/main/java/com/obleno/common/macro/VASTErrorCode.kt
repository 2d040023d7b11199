package com.obleno.common.macro

/**
 * The error codes of the IAB VAST specification, sent in [ERRORCODE] macros of error URLs.
 */
enum class VASTErrorCode(private val code: Int) {
    XML_PARSING_ERROR(100),
    GENERAL_WRAPPER_ERROR(300),
    WRAPPER_TIMEOUT(301),
    WRAPPER_LIMIT_REACHED(302),
    NO_VAST_RESPONSE_AFTER_WRAPPER(303),
    UNDEFINED_ERROR(900);

    /**
     * The number put in the [ERRORCODE] macro. For example, NO_VAST_RESPONSE_AFTER_WRAPPER gives
     * 303.
     */
    fun toInt(): Int = code
}
