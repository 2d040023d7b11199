package player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState

/**
 * A finished recording that can be played back: play starts it from the top, a second press stops
 * it; it stops by itself at its end.
 */
class RecordedItem(private val context: Context, val uri: Uri) {

    val playerState = MutableLiveData(PlaybackState.STOPPED)
    val canPause = MutableLiveData(false)
    val canSeek = MutableLiveData(false)

    private var player: MediaPlayer? = null

    fun togglePlayback() {
        // A player exists only while playing, so a second press stops it instead of starting
        // another.
        if (player != null) return stop()
        player = MediaPlayer().apply {
            setDataSource(context, uri)
            setOnCompletionListener { stop() }
            // prepare() is synchronous and blocks the calling thread until the file is ready.
            prepare()
            start()
        }
        playerState.value = PlaybackState.PLAYING
    }

    fun stop() {
        player?.release()
        player = null
        playerState.value = PlaybackState.STOPPED
    }
}
