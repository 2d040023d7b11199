package media

import com.renvolia.framework.base.player.AIMPlayerEvent

/**
 * Receives the events of a player, route or controller.
 */
interface PlayerEventListener {
    /**
     * Called for each event from the player, route or controller it was added to.
     */
    fun playerEventReceived(evt: AIMPlayerEvent)
}
