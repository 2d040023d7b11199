package sleeptimer

import androidx.lifecycle.MutableLiveData
import app.util.time.TimeFormatter
import com.renvolia.framework.base.player.sleeptimer.AIMSleepTimerEvent
import com.renvolia.framework.player.Player

/**
 * The app's one sleep timer, over the player, as the pages show it: [active] while it runs and
 * [timeRemaining] as "MM:SS" (or "HH:MM:SS").
 */
class SleepTimerVM private constructor(private val timer: SleepTimer) : SleepTimerListener {

    companion object {
        val instance: SleepTimerVM by lazy { SleepTimerVM(PlayerSleepTimer(PlayerHolder(Player))) }
    }

    private val formatter = TimeFormatter()

    val active = MutableLiveData(false)
    val timeRemaining = MutableLiveData<String>()

    init {
        timer.addSleepTimerEventListener(this)
    }

    fun start(durationMs: Long) = timer.start(durationMs)

    fun stop() = timer.stop()

    override fun timeUpdated(timeRemainingMs: Long, timeElapsedMs: Long) {
        timeRemaining.value = formatter.generateTimeStr(timeRemainingMs)
    }

    override fun sleepTimerEventReceived(event: AIMSleepTimerEvent) {
        active.value = timer.isActive()
        if (!timer.isActive()) timeRemaining.value = formatter.generateTimeStr(0)
    }
}
