package com.obleno.common.log

import android.util.Log

/**
 * The level of a log line, from the most talkative ([v]) to the most serious ([e]), each with the
 * android.util.Log priority it is written at.
 */
enum class LogType(val priority: Int) {
    /**
     * Declared in rising priority, the same order as the Log constants.
     */
    v(Log.VERBOSE),
    d(Log.DEBUG),
    i(Log.INFO),
    w(Log.WARN),
    e(Log.ERROR)
}
