package app.util.time

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeFormatterTest {
    @Test
    fun showsHoursOnlyWhenNonzeroAndPadsMinutesAndSeconds() {
        // 3,725,000 ms is 1 h 2 min 5 s.
        assertEquals("01:02:05", TimeFormatter().generateTimeStr(3_725_000))
        // Under an hour the hour field is left out: 359,000 ms is 05:59.
        assertEquals("05:59", TimeFormatter().generateTimeStr(5 * 60_000 + 59_000))
    }
}
