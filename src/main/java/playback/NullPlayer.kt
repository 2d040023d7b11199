/*
 * Player that accepts any PlaybackBearer but plays nothing. Every getter returns a fixed value: no
 * bearer, zero volume, normal speed, UNKNOWN state, and -1 for every time position. Every command,
 * including play, seek and cleanup, returns without effect, so the player's state never changes
 * after construction apart from its config.
 */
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
     * No bearer is ever kept, even after play(bearer, ...) is called.
     */
    override fun getBearer(): PlaybackBearer? = null

    override fun getAudioSessionId(): Int? = null

    /**
     * Reports 0.0 volume whatever setVolume or setMute were given.
     */
    override fun getVolume(): Float = 0.0f

    override fun getPlaybackSpeed(): Float = 1.0f

    override fun isHandlingAudioFocus(): Boolean = false

    /**
     * Reports false here and for audio focus, whatever the config's handleRetries and
     * handleAudioFocus say.
     */
    override fun isHandlingRetries(): Boolean = false

    override fun addPlayerEventListener(listener: PlayerEventListener) {}

    override fun removePlayerEventListener(listener: PlayerEventListener) {}

    override fun cleanUp() {}

    /**
     * The bearer, source, service and start position are ignored.
     */
    override fun play(bearer: PlaybackBearer, source: MediaSource, service: MediaService, startPosition: Long) {}

    override fun play() {}

    override fun pause() {}

    override fun stop() {}

    override fun getPlaybackState(): AIMPlayerEvent.PlaybackState = AIMPlayerEvent.PlaybackState.UNKNOWN

    /**
     * The duration and the position values below return -1 to mean "no value".
     */
    override fun getDurationMs(): Long = -1

    override fun getPositionMs(): Long = -1

    /**
     * Buffer progress is 0 rather than -1.
     */
    override fun getBufferProgress(): Int = 0

    override fun getBufferedPositionMs(): Long = -1

    override fun getBufferedDurationMs(): Long = -1

    override fun getStartTimeMs(): Long = -1

    override fun setVolume(volume: Float) {}

    override fun setMute(mute: Boolean) {}

    override fun setPlaybackSpeed(speed: Float) {}

    /**
     * Seeking has no effect; getPositionMs stays -1.
     */
    override fun seekTo(to: Long) {}
}
