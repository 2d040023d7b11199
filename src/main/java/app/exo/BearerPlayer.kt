/*
 * Plays a PlaybackBearer by delegating every player call to one PlayerHelper built from the
 * PlayerConfig. Starting playback first hands the bearer, source and service to each configured
 * BearerInterceptor, then initializes the helper. Later config changes are pushed into the same
 * helper rather than replacing it.
 */
package app.exo

import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlayerEventListener
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.BasePlayer
import com.renvolia.framework.player.exo.common.PlayerHelper

class BearerPlayer(config: PlayerConfig) : BasePlayer<PlayerConfig, PlaybackBearer>() {
    /**
     * The initializer stores the constructor argument directly without running this setter, so the
     * setter only fires on later assignments, when playerHelper already exists.
     */
    override var config: PlayerConfig = config
        set(value) {
            field = value
            playerHelper.setPlayerConfig(value.handleRetries, value.retryDelayMs, value.maxRetryCount,
                value.handleAudioFocus, value.userAgent, value.headers, value.adsLoaderProviderType, value.interceptors)
        }

    /**
     * Built once from the initial config, including its interceptors, and kept for the player's
     * lifetime.
     */
    val playerHelper = with(config) {
        PlayerHelper(handleRetries, retryDelayMs, maxRetryCount,
            handleAudioFocus, userAgent, headers, adsLoaderProviderType, interceptors)
    }

    override fun addPlayerEventListener(listener: PlayerEventListener) =
        playerHelper.addPlayerEventListener(listener)

    /**
     * Nothing here clears the interceptors, so they keep the last bearer, source and service they
     * were given.
     */
    override fun cleanUp() =
        playerHelper.cleanUp()

    override fun getAudioSessionId(): Int? =
        playerHelper.getAudioSessionId()

    /**
     * Null when there is no current bearer.
     */
    override fun getBearer(): PlaybackBearer? =
        playerHelper.getBearer()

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

    override fun play(
        bearer: PlaybackBearer,
        source: MediaSource,
        service: MediaService,
        startPosition: Long
    ) {
        // Interceptors read these lateinit fields on every request, so they are set before init.
        // Each play call overwrites them with the new values, and a null list skips this step.
        config.interceptors?.forEach { interceptor ->
            interceptor.bearer = bearer
            interceptor.source = source
            interceptor.service = service
        }
        playerHelper.init(bearer, source, service, startPosition, true)
    }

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
