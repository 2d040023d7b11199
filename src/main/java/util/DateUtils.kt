package util

import dates.toDate
import java.util.Date

/** Feed dates for the Java-style callers: the feeds' own parsing ([dates.toDate]). */
object DateUtils {
    /**
     * Null where the feeds' parsing gives no date.
     */
    fun toDate(text: String): Date? = text.toDate()
}
