package playback

import player.DrawableMetadataRequest
import media.MediaService
import media.MediaSource
import media.PlayerEventListener
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.BasePlayer

/**
 * NullPlayback
 */
class NullPlaybackEngine(
        override var config: PlaybackConfig
) : BasePlayer<PlaybackConfig, DrawableMetadataRequest>() {

    /**
     * Player that does nothing for DrawableMetadataRequest bearers: every property returns a fixed
     * value and every call is ignored.
     */
    override val bearer: DrawableMetadataRequest?
        get() = null
    override val audioSessionId: Int?
        get() = null
    override val volume: Float
        get() = 0.0f
    override val playbackSpeed: Float
        get() = 1.0f
    override val isHandlingAudioFocus: Boolean
        get() = false
    override val isHandlingRetries: Boolean
        get() = false

    override val playbackState: AIMPlayerEvent.PlaybackState
        get() = AIMPlayerEvent.PlaybackState.UNKNOWN

    /**
     * Every time value is -1, while bufferProgress is 0 and volume is 0.
     */
    override val durationMs: Long
        get() = -1
    override val positionMs: Long
        get() = -1
    override val bufferProgress: Int
        get() = 0
    override val bufferedPositionMs: Long
        get() = -1
    override val bufferedDurationMs: Long
        get() = -1
    override val startTimeMs: Long
        get() = -1

    /**
     * Listeners are not stored, so no playback events are ever delivered.
     */
    override fun addPlayerEventListener(listener: PlayerEventListener) {}

    override fun removePlayerEventListener(listener: PlayerEventListener) {}

    override fun cleanUp() {}
    /**
     * Nothing is loaded, so bearer stays null and playbackState stays UNKNOWN.
     */
    override fun play(bearer: DrawableMetadataRequest, source: MediaSource, service: MediaService, startPosition: Long) {}

    override fun play() {}

    override fun pause() {}

    override fun stop() {}

    override fun setVolume(volume: Float) {}
    override fun setMute(mute: Boolean) {}

    override fun setPlaybackSpeed(speed: Float) {}

    override fun seekTo(to: Long) {}
}
