/*
 * Generic contract for a single programme player, with a type parameter that lets each
 * implementation narrow which PlaybackBearer it accepts in init, in the four-argument play and in
 * the bearer property. It exposes read-only playback metrics in milliseconds, full-screen and
 * speed state that can be changed, transport controls, and listener registration for player events
 * and view events.
 */
package player

import media.PlaybackBearer
import media.MediaService
import media.MediaSource
import media.PlayerEventListener
import com.renvolia.framework.base.player.AIMPlayerEvent

/**
 * BasePlayerView fixes BearerType to PlaybackBearer itself.
 */
interface ProgrammePlayer<BearerType : PlaybackBearer> {
    val volume: Float
    val positionMs: Long
    val durationMs: Long
    val startTimeMs: Long
    val bufferProgress: Int
    val bufferedPositionMs: Long
    val bufferedDurationMs: Long
    val playbackState: AIMPlayerEvent.PlaybackState
    val audioSessionId: Int?
    val isHandlingRetries: Boolean
    val isHandlingAudioFocus: Boolean
    val bearer: BearerType?

    // CONTROL
    var fullScreen: Boolean
    fun showController()

    fun hideController()

    fun init(
        bearer: BearerType,
        source: MediaSource,
        service: MediaService,
        startPositionMs: Long,
    )

    fun clearDown()

    fun stop()

    fun play()

    fun pause()

    fun setMute(mute: Boolean)

    fun seekTo(to: Long)

    fun setVideoViewListener(videoViewListener: VideoViewListener)

    fun play(
        bearer: BearerType,
        source: MediaSource,
        service: MediaService,
        startPositionMs: Long,
    )

    fun adjustForOverscan()

    var playbackSpeed: Float

    fun addPlayerEventListener(playerEventListener: PlayerEventListener)

    fun removePlayerEventListener(playerEventListener: PlayerEventListener)
}
