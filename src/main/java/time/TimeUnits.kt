package time

import java.util.concurrent.TimeUnit

/**
 * Durations as a value in nanoseconds, built from and read as common units.
 */
object TimeUnits {
    /**
     * fromSeconds(2) is 2_000_000_000; values beyond the Long range saturate.
     */
    fun fromSeconds(seconds: Long): Long = TimeUnit.SECONDS.toNanos(seconds)

    /**
     * Truncates: 1_999_999 ns gives 1 ms.
     */
    fun toMillis(duration: Long): Long = TimeUnit.NANOSECONDS.toMillis(duration)
}
