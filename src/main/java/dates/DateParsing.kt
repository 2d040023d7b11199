@file:JvmName("DateParsing")

package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Tried in order, and parse ignores text after a match, so a longer form must come before any form
 * that matches its start.
 */
private val patterns = listOf(
    "EEE, d MMM yyyy HH:mm:ss Z",   // RSS (RFC 822): "Mon, 7 Dec 2026 08:00:00 +0000"
    "EEE, d MMM yyyy HH:mm:ss zzz", // with a zone name: "... GMT"
    "EEE, d MMM yyyy HH:mm Z",
    "d MMM yyyy HH:mm:ss Z",
    "yyyy-MM-dd'T'HH:mm:ssXXX",     // ISO 8601 / Atom: "2026-12-07T08:00:00+00:00" or "...Z"
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd HH:mm:ss"           // no zone: UTC
)

/**
 * This feed date as a Date: RSS (RFC 822) or ISO 8601 forms, English names; null when none
 * fits.
 */
fun String.toDate(): Date? {
    // Leading spaces would make every pattern fail.
    val text = trim()
    for (pattern in patterns) {
        try {
            // A new format on each try, since SimpleDateFormat is not thread-safe and the UTC zone
            // is set on it.
            val format = SimpleDateFormat(pattern, Locale.ENGLISH).apply {
                // Used only when the text carries no zone, as with the last pattern; a zone in the
                // text overrides it.
                timeZone = TimeZone.getTimeZone("UTC")
                // Strict, so out-of-range fields such as month 13 fail instead of rolling over
                // into the next year.
                isLenient = false
            }
            return format.parse(text) ?: continue
        } catch (e: ParseException) {
            // try the next form
        }
    }
    return null
}

/** This date as local time text in [format], e.g. "HH:mm:ss". */
fun Date.toTimeAsString(format: String = "HH:mm"): String = SimpleDateFormat(format, Locale.getDefault()).format(this)
