/*
 * Receives sleep timer progress as remaining and elapsed milliseconds, and timer events.
 */
package sleeptimer

import com.renvolia.framework.base.player.sleeptimer.AIMSleepTimerEvent

interface SleepTimerListener {
    fun timeUpdated(remainingMs: Long, elapsedTimeMs: Long)
    fun sleepTimerEventReceived(evt: AIMSleepTimerEvent)
}
