package app.logging

import android.util.Log
import com.obleno.common.log.LogType

/**
 * The app's log. A line written through [v], [d], [i], [w] or [e] is tagged with the
 * log-friendly name of the object that writes it (see [getLogFriendlyName]); its other parts are
 * joined with spaces, and a Throwable among them is written with its stack trace.
 * Lines below [level] are dropped.
 */
object Logger {

    /** The lowest level that is written. */
    @JvmStatic
    @Volatile
    var level: LogType = LogType.v

    @JvmStatic
    fun v(source: Any?, vararg parts: Any?) = write(LogType.v, source, parts)

    @JvmStatic
    fun d(source: Any?, vararg parts: Any?) = write(LogType.d, source, parts)

    @JvmStatic
    fun i(source: Any?, vararg parts: Any?) = write(LogType.i, source, parts)

    @JvmStatic
    fun w(source: Any?, vararg parts: Any?) = write(LogType.w, source, parts)

    @JvmStatic
    fun e(source: Any?, vararg parts: Any?) = write(LogType.e, source, parts)

    /** Writes [message] under [tag] at the level [type]. */
    @JvmStatic
    fun log(type: LogType, tag: String, message: String) {
        // The same level filter as the short forms, so log below level writes nothing.
        if (isLoggable(type)) Log.println(type.priority, tag, message)
    }

    /** Writes a misuse that the app survives but must not go unnoticed: always an error line. */
    @JvmStatic
    fun logCritical(message: String) = log(LogType.e, CRITICAL_TAG, message)

    /**
     * The name a line from [source] is tagged with: a String is its own name, a Class its simple
     * name, any other object the simple name of its class (an anonymous or local class goes by
     * its binary name without the package, e.g. "Outer$1").
     */
    @JvmStatic
    fun getLogFriendlyName(source: Any?): String = when (source) {
        // A null source still gives a line, tagged "null".
        null -> "null"
        is String -> source
        is Class<*> -> className(source)
        else -> className(source.javaClass)
    }

    /**
     * Compares ordinals, so this depends on LogType being declared from v up to e; reordering it
     * changes what is dropped.
     */
    @JvmStatic
    fun isLoggable(type: LogType): Boolean = type.ordinal >= level.ordinal

    /**
     * simpleName is empty for anonymous classes. For example, "com.x.Outer$1" falls back to
     * "Outer$1".
     */
    private fun className(cls: Class<*>): String =
        cls.simpleName.ifEmpty { cls.name.substringAfterLast('.') }

    private fun write(type: LogType, source: Any?, parts: Array<out Any?>) {
        // Checked first, so dropped lines cost no joining or stack trace.
        if (!isLoggable(type)) return
        // Only the first Throwable's stack trace is written; every Throwable is left out of the
        // joined text.
        val throwable = parts.firstOrNull { it is Throwable } as Throwable?
        val text = parts.filter { it !is Throwable }.joinToString(" ")
        val message = if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable)
        Log.println(type.priority, getLogFriendlyName(source), message)
    }

    private const val CRITICAL_TAG = "Critical"
}
