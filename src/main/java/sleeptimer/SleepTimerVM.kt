package sleeptimer

import androidx.lifecycle.MutableLiveData
import com.renvolia.framework.base.player.sleeptimer.AIMSleepTimerEvent
import com.renvolia.framework.player.Player
import java.util.Locale

/**
 * The app's sleep timer as pages show it: whether it runs and the time left as a clock
 * ("1:05:09", "4:59"). Every page shares the one [timer], which stops the player when it runs out.
 */
class SleepTimerVM(private val timer: SleepTimer = appTimer) : SleepTimerListener {

    companion object {
        /** The app's one sleep timer, on the app's player. */
        val appTimer: SleepTimer by lazy { PlayerSleepTimer(PlayerHolder(Player)) }

        fun formatClock(ms: Long): String {
            val seconds = (ms + 999) / 1000
            val h = seconds / 3600
            val m = seconds / 60 % 60
            val s = seconds % 60
            return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
            else String.format(Locale.US, "%d:%02d", m, s)
        }
    }

    val active = MutableLiveData(timer.isActive())
    val timeRemaining = MutableLiveData(formatClock(timer.getTimeRemaining()))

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
        timeRemaining.value = formatClock(remainingMs)
    }

    override fun sleepTimerEventReceived(evt: AIMSleepTimerEvent) {
        timeRemaining.value = formatClock(timer.getTimeRemaining())
        active.value = timer.isActive()
    }

    fun cleanUp() {
        timer.removeSleepTimerEventListener(this)
    }
}
