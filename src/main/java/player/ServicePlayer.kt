/*
 * Player-controller contract that re-declares most PlayerController members as abstract and gives
 * do-nothing defaults to the optional parts, so an implementation without those features writes
 * nothing for them. The defaults cover remote disconnect, service-change listeners and
 * notifications. lastKnownService and notificationDetail return null unless overridden.
 * fullScreen, hideController and showController are new here rather than overrides. Playback can
 * start from a single service, from a service with a source, or from a list with an index, and
 * each of these has a matching init overload.
 */
package player

import playback.BaseBearer
import media.MediaService
import media.MediaSource
import media.PlaybackPosition
import media.PlayerEventListener
import media.ProgressProvider2
import media.ServiceChangeListener
import androidx.mediarouter.app.MediaRouteButton
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.PlayerController

interface ServicePlayer :
    PlayerController {

    override fun addMediaRouterButton(button: MediaRouteButton)

    override fun addPlayerEventListener(playerEventListener: PlayerEventListener)
    override fun removePlayerEventListener(playerEventListener: PlayerEventListener)

    override fun play()
    override fun play(service: MediaService, source: MediaSource)
    override fun pause()
    override fun stop()
    override fun skipForward()
    override fun skipBackward()
    override fun seekForward()
    override fun seekBackward()
    override fun seekTo(position: Long)
    override fun persistPlaybackPosition(playbackPosition: PlaybackPosition, position: Long)

    override fun persistCurrentPlaybackPosition(position: Long)
    override fun init(list: List<MediaService>, index: Int)

    override fun setMute(mute: Boolean)
    /**
     * Only readable through this interface, while ProgrammePlayer exposes playbackSpeed as a var.
     */
    override val playbackSpeed: Float
    /**
     * Declared here without override, so callers typed only as PlayerController cannot reach
     * full-screen state.
     */
    var fullScreen: Boolean

    override fun play(list: List<MediaService>, index: Int)
    override fun play(service: MediaService)
    override fun init(service: MediaService, source: MediaSource)

    override fun clearDown()

    override fun isRemoteRouteAvailable(): Boolean

    override fun startRemoteRouteDiscovery()

    // No remote route to disconnect by default.
    override fun disconnectRemote() {}

    override fun updateControls()
    fun hideController()
    fun showController()

    override fun hasNext(): Boolean
    override fun hasPrevious(): Boolean

    override val progress: Int

    override val progressProvider: ProgressProvider2

    override val currentService: MediaService?

    override val lastKnownService: MediaService?
        get() = null

    override val serviceList: List<MediaService>?

    override val currentSource: MediaSource?
    override val currentBearer: BaseBearer?

    override val playbackState: AIMPlayerEvent.PlaybackState

    // Service change listeners are ignored by default.
    override fun addServiceChangeListener(listener: ServiceChangeListener) {}
    override fun removeServiceChangeListener(listener: ServiceChangeListener) {}

    /**
     * Notification support is opt-in: the detail reads null, and both setters below discard their
     * argument unless overridden.
     */
    override val notificationDetail: NotificationDetail?
        get() = null
    override fun setDefaultNotification(notificationDetail: NotificationDetail?) {}
    override fun updateNotification(detail: NotificationDetail) {}

    override val positionMs: Long
    override val durationMs: Long

    override val bufferedPositionMs: Long
    override val bufferedDurationMs: Long

    override val startTimeMs: Long

    override val volume: Float
    override val bufferProgress: Int
    override val audioSessionId: Int?

    override val audioRoute: String
    /**
     * Takes a service rather than the current playback, so a start position can be queried for any
     * entry in serviceList.
     */
    override fun getStartPositionForService(mediaService: MediaService): Long
}
