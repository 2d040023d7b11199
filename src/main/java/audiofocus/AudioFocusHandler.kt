package audiofocus

import android.content.Context
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.base.player.PlayerController
import java.lang.ref.WeakReference

/**
 * Holds audio focus for the player while it plays. Losing focus for good stops (or, for a source
 * that can pause, pauses) the player; a short loss pauses it and playback resumes when focus
 * comes back.
 */
class AudioFocusHandler(
    private val contextRef: WeakReference<Context?>,
    private val player: PlayerController
) : AudioManager.OnAudioFocusChangeListener {

    private var focusRequest: AudioFocusRequestCompat? = null
    private var resumeOnGain = false

    private val audioManager: AudioManager?
        get() = contextRef.get()?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    /**
     * Asks for focus before playback starts; false when the system refuses it.
     */
    fun play(): Boolean {
        // When the context is gone or there is no audio manager, playback goes ahead as if focus
        // had been granted.
        val manager = audioManager ?: return true
        // Built once and then reused, so abandon releases the same request that was granted.
        val request = focusRequest ?: AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setOnAudioFocusChangeListener(this)
            .build()
            .also { focusRequest = it }
        // A new play drops any resume still pending from an earlier short loss.
        resumeOnGain = false
        return AudioManagerCompat.requestAudioFocus(manager, request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun pause() = abandon()

    fun stop() = abandon()

    private fun abandon() {
        // Cleared first, so a focus gain that arrives later never restarts playback that was
        // paused or stopped here.
        resumeOnGain = false
        val manager = audioManager ?: return
        focusRequest?.let { AudioManagerCompat.abandonAudioFocusRequest(manager, it) }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                // A source that cannot pause is stopped instead.
                if (player.currentSource?.canPause() == true) player.pause() else player.stop()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Only playback that was running at the loss is resumed on gain. A loss that
                // allows ducking is handled as a pause, not by lowering the volume.
                if (player.playbackState == PlaybackState.PLAYING) {
                    resumeOnGain = true
                    player.pause()
                }
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (resumeOnGain) {
                    resumeOnGain = false
                    player.play()
                }
            }
        }
    }
}
