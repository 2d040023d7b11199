package com.renvolia.framework.base.debug.log

/**
 * How much a part logs, from nothing to everything; a build gives it as a number (its LOG_LEVEL).
 */
enum class LogLevel(val level: Int) {
    NONE(0),
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4),
    VERBOSE(5);

    /**
     * getLevel(3) gives INFO. An unknown number such as 9 gives NONE, so a bad LOG_LEVEL silences
     * logging.
     */
    companion object {
        /** The level numbered [level]; an unknown number logs nothing. */
        fun getLevel(level: Int): LogLevel = values().firstOrNull { it.level == level } ?: NONE
    }
}
