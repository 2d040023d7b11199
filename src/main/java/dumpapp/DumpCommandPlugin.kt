package dumpapp

import com.facebook.stetho.dumpapp.ArgsHelper
import com.facebook.stetho.dumpapp.DumperContext
import com.facebook.stetho.dumpapp.DumperPlugin

/**
 * Uses dumpapp plugin as a convenience for accepting only the command followed by its optional
 * arguments.
 */
class DumpCommandPlugin(val plugin: DumpCommand) : DumperPlugin {

    /**
     * Args helper used by the most recent completed [dump] call.
     */
    var argsHelper: IteratorArgsHelper? = null

    override fun getName(): String {
        return plugin.commandName
    }

    /**
     * With no arguments the usage text is printed; otherwise the first argument is the subcommand
     * and the rest stay in the helper.
     */
    override fun dump(dumpContext: DumperContext) {
        val writer = dumpContext.stdout
        val args = dumpContext.argsAsList.iterator()
        val helper = IteratorArgsHelper(args)
        val commandName = helper.nextOptionalArg()
        if (commandName == null) {
            plugin.printDescription(writer)
        } else {
            plugin.dump(commandName, helper, writer)
        }
        // Stored only after the plugin returns, so a throwing plugin leaves the previous helper in
        // place.
        argsHelper = helper
    }

    class IteratorArgsHelper(val argsIter: Iterator<String>) : OptionalArgsHelper {

        override fun nextOptionalArg(): String? {
            // Returns null once the iterator is exhausted, which marks the end of the arguments.
            return ArgsHelper.nextOptionalArg(argsIter, null)
        }
    }
}
