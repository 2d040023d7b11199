package playbar

import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.base.player.PlayerController
import media.MediaService
import media.ServiceChangeListener
import player.ui.PlayerViewModel

/**
 * The play bar's view of a player: the current service's title, description and art, whether
 * there is a next or previous service, and the playable item that plays, pauses and seeks it.
 */
open class PlayBarVM : LifecycleViewModel(), ServiceChangeListener {

    val playableItemVM = PlayerViewModel()

    val title = MutableLiveData<String?>()
    val subTitle = MutableLiveData<String?>()
    val artImageUrl = MutableLiveData<String?>()
    val artImageErrorUrl = MutableLiveData<String?>()
    val artImageErrorRes = MutableLiveData<Int?>()
    val hasNext = MutableLiveData<Boolean>()
    val hasPrevious = MutableLiveData<Boolean>()

    private var player: PlayerController? = null

    /**
     * Follows [player] from now on, starting with its current service.
     */
    fun init(player: PlayerController) {
        // Set before the listener is added and the first update runs, so hasNext and hasPrevious
        // read this player.
        this.player = player
        playableItemVM.init(player.currentService, player.serviceList, player)
        player.addServiceChangeListener(this)
        // Pushes the current service at once instead of waiting for the first change.
        onServiceChanged(player.currentService)
    }

    override fun onServiceChanged(service: MediaService?) {
        playableItemVM.setService(service)
        title.value = service?.title
        subTitle.value = service?.description
        artImageUrl.value = service?.imageUrl
        artImageErrorUrl.value = service?.imageErrorUrl
        artImageErrorRes.value = service?.imageErrorRes
        // With no player both flags read false.
        hasNext.value = player?.hasNext() ?: false
        hasPrevious.value = player?.hasPrevious() ?: false
    }

    fun seekForward() {
        player?.seekForward()
    }

    fun seekBackward() {
        player?.seekBackward()
    }

    fun skipForward() {
        player?.skipForward()
    }

    fun skipBackward() {
        player?.skipBackward()
    }

    /**
     * The listener is removed before the player reference is dropped, so the controller stops
     * calling back into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        player?.removeServiceChangeListener(this)
        playableItemVM.onCleared()
        player = null
    }
}
