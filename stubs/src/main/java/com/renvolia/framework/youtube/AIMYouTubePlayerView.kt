// Stand-in for the framework's YouTube player view, which wraps the YouTube Android Player API
// (served by no registry): with no YouTube player on this machine, initialising it fails as the
// API does when the YouTube service is missing. Only the members the app's bindings call.
package com.renvolia.framework.youtube

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import youtube.player.FullScreenListener
import youtube.player.PlaybackListener
import youtube.player.PlayerConfig
import youtube.player.PlayerInitialisationListener

class AIMYouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var fullScreenListener: FullScreenListener? = null
        private set
    var playbackListener: PlaybackListener? = null
        private set

    fun setPlayerFullScreenListener(listener: FullScreenListener?) {
        fullScreenListener = listener
    }

    fun setPlayerPlaybackEventListener(listener: PlaybackListener?) {
        playbackListener = listener
    }

    /** Reports the YouTube API's SERVICE_MISSING result: no player can be made here. */
    fun initialiseView(config: PlayerConfig, listener: PlayerInitialisationListener) {
        listener.onInitializationFailure("SERVICE_MISSING", false, null)
    }
}
