package alarms

/**
 * An alarm the user sets: its time of day, the days it repeats on (0 Sunday to 6 Saturday; none
 * means once), its snooze length in minutes (zero or less: no snooze) and whether it is on.
 */
open class Alarm(
    val id: Int,
    var hour: Int = 0,
    var minute: Int = 0,
    var snoozeMin: Int = 0,
    private val days: BooleanArray = BooleanArray(7),
    enabled: Boolean = false
) {
    /**
     * After construction, only setEnabled changes it.
     */
    var isEnabled: Boolean = enabled
        private set

    /** The snooze that a snoozed alarm waits for. */
    val alarmSnoozeMin: Int
        get() = snoozeMin

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * Returns the array itself, so a caller's changes change the alarm's days.
     */
    fun repeatDays(): BooleanArray = days
}
