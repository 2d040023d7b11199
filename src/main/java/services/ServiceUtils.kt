package services

import com.renvolia.framework.base.player.PlayerController
import com.renvolia.templateapp.core.od.ODItem

/**
 * Questions about what the player is playing.
 */
object ServiceUtils {

    /** True when the player's current service is an on-demand episode (a podcast or catch-up). */
    fun currentServiceIsCatchupOrPodcast(player: PlayerController): Boolean = player.currentService is ODItem
}
