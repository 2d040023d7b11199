package sleeptimer

import com.renvolia.framework.base.player.PlayerController

/**
 * Sleep timer config holding a reference to the player
 * @param player the player controlled by the sleep timer
 */
open class PlayerHolder(var player: PlayerController?)
