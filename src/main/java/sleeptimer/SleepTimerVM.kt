package sleeptimer

import androidx.lifecycle.MutableLiveData
import com.renvolia.framework.base.player.sleeptimer.AIMSleepTimerEvent
import com.renvolia.framework.player.Player
import app.util.time.TimeFormatter

/**
 * The app's sleep timer as pages show it: whether it runs and the time left as a clock
 * ("01:05:09", "04:59"). Every page shares the one [timer], which stops the player when it runs out.
 */
class SleepTimerVM(private val timer: SleepTimer = appTimer) : SleepTimerListener {

    companion object {
        /** The app's one sleep timer, on the app's player. */
        val appTimer: SleepTimer by lazy { PlayerSleepTimer(PlayerHolder(Player)) }

        private val formatter = TimeFormatter()
    }

    val active = MutableLiveData(timer.isActive())
    /**
     * Filled at construction, so a page opened mid-countdown shows the time left at once.
     */
    val timeRemaining = MutableLiveData(formatter.generateTimeStr(timer.getTimeRemaining()))

    /** The duration that the running timer was started with, 0 when none runs. */
    val duration: Long
        get() = if (timer.isActive()) timer.getDuration() else 0L

    init {
        timer.addSleepTimerEventListener(this)
    }

    fun start(durationMs: Long) {
        timer.start(durationMs)
    }

    fun stop() {
        timer.stop()
    }

    override fun timeUpdated(remainingMs: Long, elapsedTimeMs: Long) {
        timeRemaining.value = formatter.generateTimeStr(remainingMs)
    }

    override fun sleepTimerEventReceived(evt: AIMSleepTimerEvent) {
        // Events carry no time, so the time left is read from the timer. When the event ends the
        // timer, this clears the clock.
        timeRemaining.value = formatter.generateTimeStr(timer.getTimeRemaining())
        active.value = timer.isActive()
    }

    fun cleanUp() {
        // Must be called when the page goes. The shared timer keeps its listeners until they are
        // removed.
        timer.removeSleepTimerEventListener(this)
    }
}
