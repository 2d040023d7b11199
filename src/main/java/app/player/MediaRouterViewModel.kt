/*
 * Exposes as LiveData whether a remote media route is available. init seeds the value from the
 * player, registers for player events and starts route discovery. Cast-device events then change
 * the value, and onCleared unregisters the listener and drops the player.
 */
package app.player

import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.PlayerController
import media.PlayerEventListener

class MediaRouterViewModel : LifecycleViewModel(), PlayerEventListener {

    var mediaRouterVisible: MutableLiveData<Boolean> = MutableLiveData()

    private var player: PlayerController? = null

    fun init(player: PlayerController) {
        this.player = player
        mediaRouterVisible.value = player.isRemoteRouteAvailable()
        player.addPlayerEventListener(this)
        player.startRemoteRouteDiscovery()
    }

    override fun onCleared() {
        super.onCleared()
        player?.removePlayerEventListener(this)
        player = null
    }

    /**
     * Other event types leave visibility unchanged. Setting value requires this method to run on
     * the main thread.
     */
    override fun playerEventReceived(evt: AIMPlayerEvent) {
        if (evt.event == AIMPlayerEvent.PlayerEvent.CAST_DEVICES_PRESENT)
            mediaRouterVisible.value = true
        else if (evt.event == AIMPlayerEvent.PlayerEvent.NO_CAST_DEVICES_PRESENT)
            mediaRouterVisible.value = false
    }
}
