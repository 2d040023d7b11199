package com.renvolia.templateapp.core.playbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.templateapp.core.TemplateAppCore

/**
 * The station-level play bar content, set up at each station start: the player the play bar
 * follows and the carousel's cards, the now-playing card of the current station first, then a
 * card for each other station. The player is handed the carousel's stations, on the current one,
 * so that the play button plays it.
 */
object PlaybarRepo {

    var player: PlayerController? = null
        private set

    private val items = MutableLiveData<List<PlayBarItem>>()
    val playBarItems: LiveData<List<PlayBarItem>>
        get() = items

    fun init(player: PlayerController) {
        this.player = player
        val current = TemplateAppCore.currentStation
        // The comparison is by identity and keeps the current station out of the SERVICE cards.
        // With no current station, every station gets a SERVICE card.
        items.value = listOf(PlayBarItem(PlayBarItem.Type.NOW_PLAYING, current)) +
            TemplateAppCore.stations.filter { it !== current }.map { PlayBarItem(PlayBarItem.Type.SERVICE, it) }
        // The player gets the stations in card order, at index 0, which is the current station
        // when there is one. With no stations at all, the player is not initialised.
        items.value?.mapNotNull { it.station }?.takeIf { it.isNotEmpty() }?.let { player.init(it, 0) }
    }
}
