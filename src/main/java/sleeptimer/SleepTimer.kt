package sleeptimer

/**
 * Contract for a sleep timer; all durations and times are in milliseconds.
 */
interface SleepTimer {

    /**
     * Clean up
     */
    fun cleanUp()

    /**
     * Start a sleep timer
     * @param durationMs sleep time in ms
     */
    fun start(durationMs: Long)

    /**
     * Stop sleep timer
     */
    fun stop()

    /**
     * Update sleep timer with new duration time
     * @param durationMs sleep time in ms
     */
    fun update(durationMs: Long)

    /**
     * Get the total duration of the timer
     */
    fun getDuration(): Long

    /**
     * Get the time that has elapsed since the timer started
     */
    fun getTimeElapsed(): Long

    /**
     * Get the time remaining for the timer
     */
    fun getTimeRemaining(): Long

    /**
     * Progress of the timer
     */
    fun getProgress(): Float

    /**
     * Get whether there is a sleep timer running or not.
     */
    fun isActive(): Boolean

    /**
     * Registers a listener for time updates and timer events.
     */
    fun addSleepTimerEventListener(listener: SleepTimerListener)

    /**
     * Stops events to a listener registered before.
     */
    fun removeSleepTimerEventListener(listener: SleepTimerListener)

}
