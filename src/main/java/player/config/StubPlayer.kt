/*
 * A BasePlayer that plays nothing. Every control call returns without effect, and every query
 * returns a fixed placeholder, so code that needs a player instance can run without a real one.
 * Only the config property holds state; it is taken from the constructor and can be reassigned.
 */
package player.config

import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlayerEventListener
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.BasePlayer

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
    override fun getAudioSessionId(): Int? = null
    override fun isHandlingAudioFocus(): Boolean = false
    override fun getBearer(): PlaybackBearer? = null
    /**
     * The timing getters here all return -1: position, start time, duration, buffered duration and
     * buffered position. Buffer progress and volume return zero. A caller doing arithmetic on
     * these values gets a negative result.
     */
    override fun getPositionMs(): Long = -1
    override fun getStartTimeMs(): Long = -1
    override fun getPlaybackSpeed(): Float = 1.0f
    override fun setPlaybackSpeed(speed: Float) {}
    override fun getVolume(): Float = 0f
    override fun setVolume(volume: Float) {}
    override fun getDurationMs(): Long = -1
    override fun getBufferProgress(): Int = 0
    override fun getBufferedDurationMs(): Long = -1
    override fun getBufferedPositionMs(): Long = -1
    override fun getPlaybackState(): AIMPlayerEvent.PlaybackState =
        AIMPlayerEvent.PlaybackState.UNKNOWN
    /**
     * Returns false whatever config.handleRetries says, even though PlayerConfig defaults it to
     * true.
     */
    override fun isHandlingRetries(): Boolean = false

    /**
     * Listeners are not stored, so removal has nothing to undo and this class never delivers
     * events.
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
