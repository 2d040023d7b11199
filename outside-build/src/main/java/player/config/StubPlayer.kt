package player.config

import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlayerEventListener
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.BasePlayer

/**
 * No-op player: every command is ignored and every query returns a fixed placeholder, so it can
 * stand in wherever a BasePlayer is required.
 */
class StubPlayer(config: PlayerConfig) : BasePlayer<PlayerConfig, PlaybackBearer>() {

    override var config: PlayerConfig = config

    override fun cleanUp() {}
    override fun pause() {}
    override fun play() {}
    override fun play(
        bearer: PlaybackBearer,
        source: MediaSource,
        service: MediaService,
        startPosition: Long
    ) {
    }

    override fun stop() {}
    override val audioSessionId: Int? = null
    override val isHandlingAudioFocus: Boolean = false
    override val bearer: PlaybackBearer? = null
    /**
     * Minus one marks position, start, duration and buffer values as unknown rather than zero.
     */
    override val positionMs: Long = -1
    override val startTimeMs: Long = -1
    /**
     * Setter discards the value, so the getter always reports normal speed.
     */
    override var playbackSpeed: Float
        get() = 1.0f
        set(value) {}
    /**
     * Volume always reads as zero regardless of what is set.
     */
    override var volume: Float
        get() = 0f
        set(value) {}
    override val durationMs: Long = -1
    override val bufferProgress: Int = 0
    override val bufferedDurationMs: Long = -1
    override val bufferedPositionMs: Long = -1
    override val playbackState: AIMPlayerEvent.PlaybackState =
        AIMPlayerEvent.PlaybackState.UNKNOWN
    override val isHandlingRetries: Boolean = false

    /**
     * Listeners are never stored, so no playback events are ever delivered.
     */
    override fun addPlayerEventListener(listener: PlayerEventListener) {

    }

    override fun removePlayerEventListener(listener: PlayerEventListener) {

    }

    override fun seekTo(to: Long) {

    }

    override fun setMute(mute: Boolean) {

    }

}
