package playback

import media.LocalBearer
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
) : BasePlayer<PlaybackConfig, LocalBearer>() {

    /**
     * Player that does nothing for LocalBearer bearers: every property returns a fixed
     * value and every call is ignored.
     */
    override fun getBearer(): LocalBearer? = null
    /**
     * There is no audio session, so null is returned rather than an id.
     */
    override fun getAudioSessionId(): Int? = null
    override fun getVolume(): Float = 0.0f
    /**
     * 1.0 is normal speed. setPlaybackSpeed does not change this value.
     */
    override fun getPlaybackSpeed(): Float = 1.0f
    override fun isHandlingAudioFocus(): Boolean = false
    override fun isHandlingRetries(): Boolean = false

    /**
     * UNKNOWN is returned whatever play, pause or stop calls came before.
     */
    override fun getPlaybackState(): AIMPlayerEvent.PlaybackState = AIMPlayerEvent.PlaybackState.UNKNOWN

    /**
     * Time queries here and below return -1 as a "no value" marker, while buffer progress returns
     * 0.
     */
    override fun getDurationMs(): Long = -1
    override fun getPositionMs(): Long = -1
    override fun getBufferProgress(): Int = 0
    override fun getBufferedPositionMs(): Long = -1
    override fun getBufferedDurationMs(): Long = -1
    override fun getStartTimeMs(): Long = -1

    /**
     * Listeners are not stored, so no player events are ever delivered to them.
     */
    override fun addPlayerEventListener(listener: PlayerEventListener) {}

    override fun removePlayerEventListener(listener: PlayerEventListener) {}

    override fun cleanUp() {}
    /**
     * The bearer, source, service and start position are all discarded.
     */
    override fun play(bearer: LocalBearer, source: MediaSource, service: MediaService, startPosition: Long) {}

    override fun play() {}

    override fun pause() {}

    override fun stop() {}

    override fun setVolume(volume: Float) {}
    override fun setMute(mute: Boolean) {}

    override fun setPlaybackSpeed(speed: Float) {}

    override fun seekTo(to: Long) {}
}
