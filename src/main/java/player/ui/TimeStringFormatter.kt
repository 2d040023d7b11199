/*
 * Formats a millisecond value into display text for the player screen.
 */
package player.ui

interface TimeStringFormatter {
    fun generateTimeStr(mS: Long): String
}
