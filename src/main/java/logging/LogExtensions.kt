@file:JvmName("LogExtensions")

package logging

import app.logging.Logger

/**
 * Log lines written in the name of the receiver: this.d("tag", "message") is
 * Logger.d(this, "tag", "message"); a Throwable among the parts is written with its stack trace.
 */
fun Any.d(vararg parts: Any?) = Logger.d(this, *parts)

/**
 * Info and error levels work like d, passing the receiver as the log's source.
 */
fun Any.i(vararg parts: Any?) = Logger.i(this, *parts)

fun Any.e(vararg parts: Any?) = Logger.e(this, *parts)
