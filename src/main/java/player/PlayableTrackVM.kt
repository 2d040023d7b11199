package player

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvolia.framework.base.player.AIMPlayerEvent

/**
 * The preview clip of a track: [toggle] starts it (buffering, then playing) or stops it, and
 * [progress] follows its position in percent while it plays.
 */
class PlayableTrackVM(private val previewUrl: String?) {

    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null

    private val state = MutableLiveData(AIMPlayerEvent.PlaybackState.STOPPED)
    val playerState: LiveData<AIMPlayerEvent.PlaybackState>
        get() = state

    private val percent = MutableLiveData(0)
    val progress: LiveData<Int>
        get() = percent

    /**
     * Runs on the main thread every 250 ms while a player exists, and ends itself once mediaPlayer
     * is null. For example, a 30000 ms clip at 15000 ms shows 50.
     */
    private val tick = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            // A duration of 0 or less means it is not known yet. The percent is then left as it
            // was rather than divided by it.
            if (player.duration > 0) percent.value = player.currentPosition * 100 / player.duration
            handler.postDelayed(this, 250)
        }
    }

    fun toggle() {
        // The player is set from the start of buffering until stop, so a press while buffering
        // also stops it.
        if (mediaPlayer != null) stop() else start()
    }

    private fun start() {
        val url = previewUrl ?: return
        state.value = AIMPlayerEvent.PlaybackState.BUFFERING
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            setOnPreparedListener {
                it.start()
                state.value = AIMPlayerEvent.PlaybackState.PLAYING
                handler.post(tick)
            }
            setOnCompletionListener { stop() }
            setOnErrorListener { _, _, _ ->
                stop()
                true
            }
            setDataSource(url)
            prepareAsync()
        }
    }

    fun stop() {
        handler.removeCallbacks(tick)
        mediaPlayer?.release()
        mediaPlayer = null
        percent.value = 0
        state.value = AIMPlayerEvent.PlaybackState.STOPPED
    }
}
