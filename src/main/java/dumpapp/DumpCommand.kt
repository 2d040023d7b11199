/*
 * Contract for a named dumpapp command: a usage printer plus a subcommand handler.
 */
package dumpapp

import java.io.PrintStream

interface DumpCommand {

    val commandName: String

    fun printDescription(writer: PrintStream)

    fun dump(command: String, argsHelper: OptionalArgsHelper, writer: PrintStream)
}
