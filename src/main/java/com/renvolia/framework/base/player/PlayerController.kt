package com.renvolia.framework.base.player

import androidx.mediarouter.app.MediaRouteButton
import media.PlaybackBearer
import media.MediaService
import media.MediaSource
import media.PlaybackPosition
import media.PlayerEventListener
import media.ProgressProvider2
import media.ServiceChangeListener
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState

/**
 * Player controller...
 * this defines an interface that a music player controller needs to support
 * so that the UI can interact with the player via a controller
 */
interface PlayerController {

    /**
     * Sits in front of one or more Player2 instances and a list of services, so the UI never
     * drives a player directly.
     */
    fun clearDown()

    // current...
    val currentService: MediaService?
    val currentBearer: PlaybackBearer?
    val currentSource: MediaSource?

    // controller for progress...
    val progressProvider: ProgressProvider2

    // initialise...
    fun init(service: MediaService, source: MediaSource)
    /**
     * startIdx picks the first service in the list; it is expected to be a valid index.
     */
    fun init(services: List<MediaService>, startIdx: Int)

    // start playing...
    fun play()
    fun play(service: MediaService)
    fun play(service: MediaService, source: MediaSource)
    /**
     * With the default startIdx of 0 the first service in the list plays.
     */
    fun play(services: List<MediaService>, startIdx: Int = 0)

    // pause etc...
    fun stop()
    fun pause()

    // playback position...
    val durationMs: Long

    val positionMs: Long

    val startTimeMs: Long
    val bufferedPositionMs: Long
    val bufferedDurationMs: Long
    val bufferProgress: Int

    /**
     * Int progress, unlike the Long millisecond getters around it.
     */
    val progress: Int

    fun seekTo(to: Long)
    /**
     * seekForward/seekBackward and skipForward/skipBackward are separate calls, so seeking inside
     * the current item is kept apart from moving between items.
     */
    fun seekForward()
    fun seekBackward()
    fun skipForward()
    fun skipBackward()
    val audioSessionId: Int?

    // playback state
    val playbackState: PlaybackState

    // start position
    fun getStartPositionForService(service: MediaService): Long

    // services
    val serviceList: List<MediaService>?
    /**
     * Can still return a service after the current one is cleared, so the UI can offer to resume
     * it.
     */
    val lastKnownService: MediaService?

    fun addServiceChangeListener(listener: ServiceChangeListener)
    fun removeServiceChangeListener(listener: ServiceChangeListener)

    // player...
    fun addPlayerEventListener(listener: PlayerEventListener)
    fun removePlayerEventListener(listener: PlayerEventListener)

    // has next / previous
    fun hasNext(): Boolean
    fun hasPrevious(): Boolean

    // playback speed
    val playbackSpeed: Float
    fun setPlaybackSpeed(speed: Float)

    // volume...
    val volume: Float

    // mute
    fun setMute(mute: Boolean)

    // media router button
    fun addMediaRouterButton(mediaRouterButton: MediaRouteButton)

    // Notifications...
    fun setDefaultNotification(notificationDetail: NotificationDetail?)
    /**
     * setDefaultNotification gives the base detail; updateNotification applies the current one.
     */
    fun updateNotification(detail: NotificationDetail)
    val notificationDetail: NotificationDetail?

    fun updateControls()

    // audio route
    val audioRoute: String

    // remote route
    fun startRemoteRouteDiscovery()
    fun disconnectRemote()
    fun isRemoteRouteAvailable(): Boolean

    // persist playback position
    fun persistPlaybackPosition(source: PlaybackPosition, positionMs: Long)
    /**
     * Saves a position for the current source; the other overload names the source itself.
     */
    fun persistCurrentPlaybackPosition(positionMs: Long)

}
