package youtube.player

import androidx.lifecycle.MutableLiveData
import com.renvolia.templateapp.App
import com.renvolia.templateapp.R
import com.renvolia.templateapp.ViewIds
import disposable.Disposable

/**
 * What a detail page gives its YouTube player view: the player config, and a listener that takes
 * the player's controller, cues the page's video ([videoId], [title]) in it and follows its state.
 * Disposing it releases the player.
 */
class YouTubeVideoListener(private val videoId: () -> String?, private val title: () -> String?) :
    PlayerInitialisationListener, FullScreenListener, PlaybackListener, Disposable {

    /**
     * The key falls back to an empty string when App has no instance or context yet.
     */
    val playerConfig = PlayerConfig(
        apiKey = App.instance?.context?.getString(R.string.youtube_api_key) ?: "",
        fullScreenContainerId = ViewIds.full_screen_container
    )

    var controller: PlayerController? = null
        private set

    val playing = MutableLiveData(false)
    val fullScreen = MutableLiveData(false)
    val error = MutableLiveData<String?>(null)

    /**
     * The controller is kept even without a video id, so dispose can still release the player.
     */
    override fun acquire(controller: PlayerController) {
        this.controller = controller
        // The video is cued, not played, so playback waits for the user to start it.
        videoId()?.let { controller.cueVideo(it, title()) }
    }

    /**
     * A failed start drops the controller, so dispose has nothing to release. error then holds the
     * failure's name.
     */
    override fun onInitializationFailure(name: String, userRecoverableError: Boolean?, errorCode: Int?) {
        controller = null
        error.value = name
    }

    override fun onInitializationSuccess(wasRestored: Boolean) {
        error.value = null
    }

    override fun onFullscreen(isFullscreen: Boolean) {
        fullScreen.value = isFullscreen
    }

    override fun onPlaying() {
        playing.value = true
    }

    override fun onPaused() {
        playing.value = false
    }

    /**
     * Seeks and buffering change neither playing nor fullScreen.
     */
    override fun onSeekTo(newPositionMillis: Int) {}

    override fun onStopped() {
        playing.value = false
    }

    override fun onBuffering(isBuffering: Boolean) {}

    /**
     * A second call does nothing, since controller is already null.
     */
    override fun dispose() {
        controller?.releasePlayer()
        controller = null
    }
}
