@file:JvmName("LoggerExtensions")

package app.logging

/*
 * Short forms of the Logger calls for code that logs on its own behalf: the receiver is the object
 * the line is tagged with, the arguments are the line's parts (see Logger).
 */

fun Any.d(vararg parts: Any?) = Logger.d(this, *parts)

fun Any.i(vararg parts: Any?) = Logger.i(this, *parts)

fun Any.e(vararg parts: Any?) = Logger.e(this, *parts)

/**
 * The d, logd and logDebug forms all write the same debug line; the same holds for the i and e
 * forms.
 */
fun Any.logd(vararg parts: Any?) = Logger.d(this, *parts)

fun Any.logi(vararg parts: Any?) = Logger.i(this, *parts)

fun Any.loge(vararg parts: Any?) = Logger.e(this, *parts)

fun Any.logDebug(vararg parts: Any?) = Logger.d(this, *parts)

fun Any.logInfo(vararg parts: Any?) = Logger.i(this, *parts)

/**
 * logWarn is the only warning form here.
 */
fun Any.logWarn(vararg parts: Any?) = Logger.w(this, *parts)

fun Any.logError(vararg parts: Any?) = Logger.e(this, *parts)
