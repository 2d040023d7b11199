package sleeptimer

import android.os.Binder

/**
 * Extends Binder so a bound service can return this object and a client in the same process can
 * call the timer through it. STConfig fixes which PlayerHolder subtype the implementation uses.
 */
abstract class SleepTimerBinder<STConfig : PlayerHolder> : Binder(), SleepTimer {

    /**
     * Holds the player the timer acts on; implementations decide when it must be set.
     */
    abstract var config: STConfig

    // -- Sleep timer controls --

    /**
     * Clean up
     */
    abstract override fun cleanUp()

    /**
     * Start a sleep timer
     * @param durationMs sleep time in ms
     */
    abstract override fun start(durationMs: Long)

    /**
     * Stop sleep timer
     */
    abstract override fun stop()

    /**
     * Update sleep timer with new duration time
     * @param durationMs sleep time in ms
     */
    abstract override fun update(durationMs: Long)

    /**
     * Get the total duration of the timer
     */
    abstract override fun getDuration(): Long

    /**
     * Get the time that has elapsed since the timer started
     */
    abstract override fun getTimeElapsed(): Long

    /**
     * Get the time remaining for the timer
     */
    abstract override fun getTimeRemaining(): Long

    /**
     * Progress of the timer
     */
    abstract override fun getProgress(): Float

    /**
     * Get whether there is a sleep timer running or not.
     */
    abstract override fun isActive(): Boolean

    /**
     * Listeners get time updates and timer events; remove the same instance that was added.
     */
    abstract override fun addSleepTimerEventListener(listener: SleepTimerListener)
    abstract override fun removeSleepTimerEventListener(listener: SleepTimerListener)
}
