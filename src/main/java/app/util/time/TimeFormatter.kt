package app.util.time

import player.ui.TimeStringFormatter

class TimeFormatter : TimeStringFormatter {
    override fun generateTimeStr(mS: Long): String {
        // Hours are zero-padded to two digits and shown only when nonzero; minutes and seconds are
        // always two digits. 3,725,000 ms gives "01:02:05".
        val seconds = mS / 1000

        val minutes = seconds / 60
        val hours = minutes / 60

        var string = ""

        if (hours > 0) {
            if (hours < 10) {
                string += "0"
            }

            string += "$hours:"
        }

        val modSecs = seconds % 60
        val modMins = minutes % 60

        if (modMins < 10) {
            string += "0"
        }

        string += "$modMins:"

        if (modSecs < 10) {
            string += "0"
        }

        string += modSecs
        return string
    }
}
