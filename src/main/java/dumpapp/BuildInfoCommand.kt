/*
 * A dumpapp command that reports build details. printDescription writes one usage line for the
 * generic form and one for each of the three subcommands. dump compares the subcommand against
 * those names and writes either the version, the build type or the command names of the configured
 * plugins to the given stream.
 */
package dumpapp

import com.renvolia.framework.debug.Debug
import java.io.PrintStream

class BuildInfoCommand : DumpCommand {
    companion object {
        private val VERSION_COMMAND = "version"
        private val BUILD_TYPE_COMMAND = "build_type"
        private val LIST_PLUGINS_COMMAND = "list_plugins"
    }

    override val commandName: String
        get() = "bscinfo"

    override fun printDescription(writer: PrintStream) {
        // The prefix embeds commandName, so changing that name also changes every usage line.
        val commandPrefix = "Usage: dumpapp $commandName "
        writer.println(
                commandPrefix + "<command> [command-options]"
        )
        writer.print(commandPrefix + VERSION_COMMAND)
        writer.println()
        writer.print(commandPrefix + BUILD_TYPE_COMMAND)
        writer.println()
        writer.print(commandPrefix + LIST_PLUGINS_COMMAND)
        writer.println()
    }

    override fun dump(command: String, argsHelper: OptionalArgsHelper, writer: PrintStream) {
        val context = Debug.context
        // If Debug.context is null, buildInfo is null, so the version line prints "null : null"
        // and the build type line prints "null" instead of failing.
        val buildInfo = context?.let { Debug.getBuildInfo(it) }
        // A subcommand matching none of the three names falls through every branch and writes
        // nothing.
        if (command == VERSION_COMMAND) {
            writer.println(buildInfo?.versionName + " : " + buildInfo?.verisionCode)
        } else if (command == BUILD_TYPE_COMMAND) {
            writer.println(buildInfo?.buildType.toString())
        } else if (command == LIST_PLUGINS_COMMAND) {
            val plugins = Debug.config.plugins
            if (plugins.isEmpty()) {
                writer.println(
                        "There are no plugins available for this app other than this one ($commandName)"
                )
            } else {
                for (plugin in plugins) {
                    writer.println(plugin.commandName)
                }
            }
        }
    }
}
