/*
 * Holds a pluggable debug-dump hook in a mutable global slot that starts as null.
 */
package app.debug

import java.io.PrintWriter

interface DumpHook {
    fun maybeDump(prefix: String, writer: PrintWriter, args: Array<String>?): Boolean

    companion object {
        var instance: DumpHook? = null
    }
}
