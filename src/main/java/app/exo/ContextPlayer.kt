/*
 * Plays a LocalBearer by delegating each player call to one PlayerHelper, like the bearer player.
 * It initializes the helper with a Context taken from ContextHolder rather than wiring
 * interceptors. Config changes made after construction are pushed into the existing helper.
 */
package app.exo

import media.LocalBearer
import media.MediaService
import media.MediaSource
import media.PlayerEventListener
import android.content.Context
import com.google.android.exoplayer2.Player
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.BasePlayer
import com.renvolia.framework.player.exo.common.PlayerHelper

class ContextPlayer(config: PlayerConfig) : BasePlayer<PlayerConfig, LocalBearer>(),
    Player.Listener {
    /**
     * The property initializer assigns the field without calling this setter, so reconfiguration
     * happens only on later assignments, after playerHelper is built.
     */
    override var config: PlayerConfig = config
        set(value) {
            field = value
            playerHelper.setPlayerConfig(value.handleRetries, value.retryDelayMs, value.maxRetryCount,
                value.handleAudioFocus, value.userAgent, value.headers, value.adsLoaderProviderType, value.interceptors)
        }

    /**
     * Created once from the initial config and reused; config assignments reconfigure it instead
     * of rebuilding it.
     */
    val playerHelper = with(config) {
        PlayerHelper(handleRetries, retryDelayMs, maxRetryCount,
            handleAudioFocus, userAgent, headers, adsLoaderProviderType)
    }

    /**
     * Returns null once the weakly held Context has been collected. Throws if ContextHolder.init
     * never ran, since its lateinit field is then unset.
     */
    private fun getAppContext(): Context? =
        ContextHolder.context.get()

    override fun addPlayerEventListener(listener: PlayerEventListener) =
        playerHelper.addPlayerEventListener(listener)

    /**
     * All teardown is left to the helper; this class holds no state of its own to release.
     */
    override fun cleanUp() =
        playerHelper.cleanUp()

    override fun getAudioSessionId(): Int? =
        playerHelper.getAudioSessionId()

    /**
     * Null when there is no current bearer or it is not a LocalBearer.
     */
    override fun getBearer(): LocalBearer? =
        playerHelper.getBearer() as? LocalBearer

    override fun getBufferProgress(): Int =
        playerHelper.getBufferProgress()

    override fun getBufferedDurationMs(): Long =
        playerHelper.getBufferedDurationMs()

    override fun getBufferedPositionMs(): Long =
        playerHelper.getBufferedPositionMs()

    override fun getDurationMs(): Long =
        playerHelper.getDurationMs()

    override fun getPlaybackSpeed(): Float =
        playerHelper.getPlaybackSpeed()

    override fun setPlaybackSpeed(speed: Float) =
        playerHelper.setPlaybackSpeed(speed)

    override fun getPlaybackState(): AIMPlayerEvent.PlaybackState =
        playerHelper.getPlaybackState()

    override fun getPositionMs(): Long =
        playerHelper.getPositionMs()

    override fun getStartTimeMs(): Long =
        playerHelper.getWindowStartTime()

    override fun getVolume(): Float =
        playerHelper.getVolume()

    override fun setVolume(volume: Float) =
        playerHelper.setVolume(volume)

    override fun isHandlingAudioFocus(): Boolean =
        playerHelper.isHandlingAudioFocus()

    override fun isHandlingRetries(): Boolean =
        playerHelper.isHandlingRetries()

    override fun pause() =
        playerHelper.pause()

    /**
     * The Context may be null, as getAppContext shows. The bearer, source, service and start
     * position go to the helper's init unchanged.
     */
    override fun play(
        bearer: LocalBearer,
        source: MediaSource,
        service: MediaService,
        startPosition: Long
    ) = playerHelper.init(getAppContext(),bearer, source, service, startPosition, true)

    override fun removePlayerEventListener(listener: PlayerEventListener) =
        playerHelper.removePlayerEventListener(listener)

    override fun seekTo(to: Long) =
        playerHelper.seekTo(to)

    override fun play() =
        playerHelper.play()

    override fun setMute(mute: Boolean) =
        playerHelper.setMute(mute)

    override fun stop() =
        playerHelper.stop()

}
