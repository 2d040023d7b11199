package sleeptimer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.renvolia.framework.base.player.sleeptimer.AIMSleepTimerEvent
import com.renvolia.framework.base.player.sleeptimer.AIMSleepTimerEvent.SleepTimerEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The sleep timer: counts down on the main thread, tells its listeners the time left every
 * [tickMs], and when the time runs out stops the player it holds.
 */
class PlayerSleepTimer(
    override var config: PlayerHolder,
    private val tickMs: Long = 1000L
) : SleepTimerBinder<PlayerHolder>() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write, so a listener can remove itself while it is being told.
     */
    private val listeners = CopyOnWriteArrayList<SleepTimerListener>()
    private var durationMs = 0L
    private var startedAt = 0L
    private var active = false

    /**
     * Reports the time left and elapsed, then finishes or schedules the next tick. The last wait
     * is shortened so the finish lands on time. With 2500 ms left and a 1000 ms tick, it waits
     * 1000, 1000, then 500.
     */
    private val tick = object : Runnable {
        override fun run() {
            // A tick still queued after stop or cleanUp does nothing.
            if (!active) return
            val remaining = getTimeRemaining()
            listeners.forEach { it.timeUpdated(remaining, getTimeElapsed()) }
            if (remaining <= 0L) {
                finish()
            } else {
                handler.postDelayed(this, minOf(tickMs, remaining))
            }
        }
    }

    private fun finish() {
        active = false
        handler.removeCallbacks(tick)
        config.player?.stop()
        fire(SleepTimerEvent.FINISHED)
    }

    private fun fire(event: SleepTimerEvent) {
        val evt = AIMSleepTimerEvent(this, event)
        listeners.forEach { it.sleepTimerEventReceived(evt) }
    }

    override fun start(durationMs: Long) {
        // Any pending tick is dropped, so two tick chains never run at once.
        handler.removeCallbacks(tick)
        this.durationMs = durationMs
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes.
        startedAt = SystemClock.elapsedRealtime()
        active = true
        fire(SleepTimerEvent.STARTED)
        handler.post(tick)
    }

    override fun stop() {
        if (!active) return
        active = false
        handler.removeCallbacks(tick)
        fire(SleepTimerEvent.STOPPED)
    }

    /**
     * Counts the new duration from now.
     */
    override fun update(durationMs: Long) {
        // If the timer is not running, an update is a plain start and fires STARTED, not UPDATED.
        if (!active) return start(durationMs)
        handler.removeCallbacks(tick)
        this.durationMs = durationMs
        startedAt = SystemClock.elapsedRealtime()
        fire(SleepTimerEvent.UPDATED)
        handler.post(tick)
    }

    override fun cleanUp() {
        active = false
        handler.removeCallbacks(tick)
        listeners.clear()
    }

    override fun getDuration(): Long = durationMs

    /**
     * Capped at the duration, so the time remaining never goes below 0.
     */
    override fun getTimeElapsed(): Long =
        if (active) minOf(SystemClock.elapsedRealtime() - startedAt, durationMs) else 0L

    override fun getTimeRemaining(): Long = if (active) durationMs - getTimeElapsed() else 0L

    override fun getProgress(): Float =
        if (active && durationMs > 0) getTimeElapsed().toFloat() / durationMs else 0f

    override fun isActive(): Boolean = active

    override fun addSleepTimerEventListener(listener: SleepTimerListener) {
        // A listener added twice is told only once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun removeSleepTimerEventListener(listener: SleepTimerListener) {
        listeners.remove(listener)
    }
}
