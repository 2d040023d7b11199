package com.renvolia.framework.base.player

/**
 * Error codes carried as "error_code" in the data of ERROR and TERMINAL_ERROR events and in the
 * media session's error state.
 */
enum class ErrorCode(val value: Int) {
    /**
     * Codes travel as plain ints under error_code, so each number must stay as it is.
     */
    UNKNOWN_ERROR(0),
    CONNECTION_ERROR(1),
    PLAYBACK_ERROR(2),
    PLAYLIST_PARSE_ERROR(3);

    /**
     * A null value also gives null, since no code's int equals null.
     */
    companion object {
        /**
         * Null for a value that is no known code.
         */
        fun fromInt(value: Int?): ErrorCode? = values().firstOrNull { it.value == value }
    }
}
