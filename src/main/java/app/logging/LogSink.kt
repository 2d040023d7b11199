package app.logging

import com.obleno.common.log.LogType

/**
 * Somewhere the app's log lines can also be written (a file, a remote log): set on AppState by
 * the core's config.
 */
interface LogSink {
    /**
     * Given the level, tag and full text of a single line.
     */
    fun log(type: LogType, tag: String, message: String)
}
