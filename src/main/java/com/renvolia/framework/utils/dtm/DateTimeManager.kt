package com.renvolia.framework.utils.dtm

import dates.toDate
import java.util.Date

/**
 * Reads the date-times of feeds (ISO 8601, as in Atom, or RFC 822, as in RSS).
 */
class DateTimeManager {
    /**
     * Null in, null out; the text is parsed only when present.
     */
    fun parseDateTime(dateTime: String?): Date? = dateTime?.toDate()
}
