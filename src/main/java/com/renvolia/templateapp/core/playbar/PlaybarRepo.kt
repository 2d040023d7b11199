package com.renvolia.templateapp.core.playbar

import com.renvolia.framework.player.Player

/**
 * The player that the play bar shows and controls, set at startup.
 */
object PlaybarRepo {

    var player: Player? = null
        private set

    fun init(player: Player) {
        this.player = player
    }
}
