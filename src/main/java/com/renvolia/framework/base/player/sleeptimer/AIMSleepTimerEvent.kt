package com.renvolia.framework.base.player.sleeptimer

/**
 * An event of a sleep timer: started, updated with a new duration, stopped by the user, or
 * finished (the time ran out and playback was stopped).
 */
class AIMSleepTimerEvent(val sender: Any?, val event: SleepTimerEvent) {

    enum class SleepTimerEvent {
        STARTED,
        UPDATED,
        STOPPED,
        FINISHED
    }

    /**
     * Prints only the event; the sender is left out.
     */
    override fun toString(): String = "AIMSleepTimerEvent(event=$event)"
}
