/*
 * Supplies a command's remaining arguments one at a time, or null when none is left.
 */
package dumpapp

interface OptionalArgsHelper {

    fun nextOptionalArg(): String?
}
