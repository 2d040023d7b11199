package playback

import media.MediaService
import media.MediaSource
import media.PlayerEventListener
import media.PlaybackBearer
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.BasePlayer

/**
 * Null player
 */
class NullPlayer(override var config: PlaybackConfig) : BasePlayer<PlaybackConfig, PlaybackBearer>() {

    /**
     * Player that does nothing: every property returns a fixed value and every call is ignored.
     */
    override val bearer: PlaybackBearer?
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

    /**
     * Listeners are not stored, so no playback events are ever delivered.
     */
    override fun addPlayerEventListener(listener: PlayerEventListener) {}

    override fun removePlayerEventListener(listener: PlayerEventListener) {}

    override fun cleanUp() {}

    /**
     * The bearer, source and service are ignored, so bearer stays null after this call.
     */
    override fun play(bearer: PlaybackBearer, source: MediaSource, service: MediaService, startPosition: Long) {}

    override fun play() {}

    override fun pause() {}

    override fun stop() {}

    override val playbackState: AIMPlayerEvent.PlaybackState
        get() = AIMPlayerEvent.PlaybackState.UNKNOWN

    /**
     * Every time value is -1, while bufferProgress is 0 and speed is 1.0.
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

    override fun setVolume(volume: Float) {}

    override fun setMute(mute: Boolean) {}

    override fun setPlaybackSpeed(speed: Float) {}

    override fun seekTo(to: Long) {}
}
