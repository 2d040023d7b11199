package com.renvolia.templateapp.viewmodel.view

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.base.player.PlayerController
import media.MediaService
import media.ServiceChangeListener

/**
 * The toolbar's live indicator: shown while the player's service is a live one (a service without
 * a duration); a tap takes the player back to the live end of the stream.
 */
class LiveIndicatorVM : LifecycleViewModel(), ServiceChangeListener {

    val visible = MutableLiveData<Boolean>()
    var primaryColor: PrimaryColor? = null

    private var player: PlayerController? = null

    fun init(player: PlayerController, primaryColor: PrimaryColor?) {
        this.player = player
        this.primaryColor = primaryColor
        player.addServiceChangeListener(this)
        // Sets visibility for the service already playing, rather than waiting for the next
        // change.
        onServiceChanged(player.currentService)
    }

    override fun onServiceChanged(service: MediaService?) {
        // Null means nothing is playing, so the indicator is hidden. A service without a duration
        // counts as live.
        visible.value = service != null && service.duration == null
    }

    /**
     * Seeks to the end of the stream's window, its live position.
     */
    fun switchToLive() {
        val player = player ?: return
        // With no player set yet, or after clearing, the tap does nothing.
        player.seekTo(player.durationMs)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistered so the player stops calling a cleared view model.
        player?.removeServiceChangeListener(this)
        player = null
    }
}
