package player2

import playback.BaseBearer
import media.MediaService
import media.MediaSource
import media.PlaybackPosition
import media.PlayerEventListener
import media.ProgressProvider2
import media.ServiceChangeListener
import android.support.v4.media.session.MediaSessionCompat
import androidx.mediarouter.app.MediaRouteButton
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.CustomActionProvider
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.PlayerController

/**
 * Adds media session, connection monitoring and Android Auto hooks on top of PlayerController.
 */
interface PlayerApi : PlayerController {
    override val currentSource: MediaSource?
    override val currentService: MediaService?
    override val lastKnownService: MediaService?
    var mediaSessionQueue: List<MediaSessionCompat.QueueItem>
    /**
     * Nullable; null means no custom actions are offered.
     */
    var mediaSessionCustomActionProvider: CustomActionProvider?
    var pendingPlayFromMediaId: String

    fun onPageView(pageName: String)

    /**
     * Set the app implementation for [AIMPlayer]
     */
    fun setService(service: AppInitialiser)

    /**
     * Release all player services and objects
     */
    override fun clearDown()

    /**
     * Initialise the app
     *
     */
    fun initialiseApp()

    /**
     * Init Player with single item
     */
    override fun init(service: MediaService, source: MediaSource)

    /**
     * Init Player with a list
     */
    override fun init(items: List<MediaService>, index: Int)

    /**
     * Play the given service
     */
    override fun play(service: MediaService)

    /**
     * Play specific service
     */
    override fun play(service: MediaService, source: MediaSource)

    /**
     * Start playback with a list
     */
    override fun play(items: List<MediaService>, index: Int)

    /**
     * Start playback
     */
    override fun play()

    /**
     * Pause playback
     */
    override fun pause()

    /**
     * Stop playback
     */
    override fun stop()

    /**
     * skip backward to previous [MediaService]
     */
    override fun skipBackward()

    /**
     * skip forward to next [MediaService]
     *
     */
    override fun skipForward()

    /**
     * Returns if the [MediaSource] has a next [MediaService] or not
     */
    override fun hasNext(): Boolean

    /**
     * Returns if the [MediaSource] has a previous [MediaService] or not
     */
    override fun hasPrevious(): Boolean

    /**
     * Seek backward
     */
    override fun seekBackward()

    /**
     * Seek forward
     */
    override fun seekForward()

    /**
     * Seek to position in ms
     */
    override fun seekTo(positionMs: Long)

    // ---------------------------
    // Mute
    // ---------------------------

    override fun setMute(mute: Boolean)

    // ---------------------------
    // Playback speed
    // ---------------------------

    override val playbackSpeed: Float

    // ---------------------------
    // Playback history list
    // ---------------------------

    /**
     * Returns the list of [MediaService]s
     */
    override val serviceList: List<MediaService>?

    // ---------------------------
    // Playback listeners
    // ---------------------------

    /**
     * Add a [PlayerEventListener]
     */
    override fun addPlayerEventListener(listener: PlayerEventListener)

    /**
     * Remove a [PlayerEventListener]
     */
    override fun removePlayerEventListener(listener: PlayerEventListener)

    /**
     * Add a [ConnectionCallback]
     */
    fun addConnectionCallback(callback: ConnectionCallback)

    /**
     * Remove a [ConnectionCallback]
     */
    fun removeConnectionCallback(callback: ConnectionCallback)

    /**
     * Add a [ServiceChangeListener]
     */
    override fun addServiceChangeListener(listener: ServiceChangeListener)

    /**
     * Remove a [ServiceChangeListener]
     */
    override fun removeServiceChangeListener(listener: ServiceChangeListener)

    /**
     * Get the current [AIMPlayerEvent.PlaybackState]
     */
    override val playbackState: AIMPlayerEvent.PlaybackState

    // ---------------------------
    // Duration & playback position
    // ---------------------------

    override val positionMs: Long

    /**
     * Like the other position getters, values are in milliseconds.
     */
    override val durationMs: Long

    /**
     * Returned in milliseconds, like getPositionMs.
     */
    override val startTimeMs: Long

    /**
     * An Int progress value, unlike the millisecond Longs around it.
     */
    override val progress: Int

    override val progressProvider: ProgressProvider2

    /**
     * Stores the given millisecond position so that getStartPositionForService can resume from it
     * later.
     */
    override fun persistPlaybackPosition(position: PlaybackPosition, positionMs: Long)

    override fun persistCurrentPlaybackPosition(positionMs: Long)

    /**
     * Start position for the service in milliseconds, as saved by the persist calls.
     */
    override fun getStartPositionForService(service: MediaService): Long

    // ---------------------------
    // Buffering
    // ---------------------------

    override val bufferProgress: Int

    /**
     * Returned in milliseconds.
     */
    override val bufferedPositionMs: Long

    /**
     * Returned in milliseconds.
     */
    override val bufferedDurationMs: Long

    override val volume: Float

    /**
     * Nullable, so callers must allow for no audio session id being available.
     */
    override val audioSessionId: Int?

    // ---------------------------
    // Bearer
    // ---------------------------

    override val currentBearer: BaseBearer?

    fun startMonitoringConnection()

    /**
     * Pairs with startMonitoringConnection.
     */
    fun stopMonitoringConnection()

    // ---------------------------
    // Media router
    // ---------------------------

    override fun addMediaRouterButton(mediaRouteButton: MediaRouteButton)

    /**
     * Discovery feeds isRemoteRouteAvailable.
     */
    override fun startRemoteRouteDiscovery()

    /**
     * Ends the current remote route.
     */
    override fun disconnectRemote()

    override fun isRemoteRouteAvailable(): Boolean

    override val audioRoute: String

    // ---------------------------
    // Notification
    // ---------------------------
    override fun setDefaultNotification(notificationDetail: NotificationDetail?)

    /**
     * The detail in use now, which setDefaultNotification or updateNotification set.
     */
    override val notificationDetail: NotificationDetail

    /**
     * Replaces the detail that getNotificationDetail returns.
     */
    override fun updateNotification(notificationDetail: NotificationDetail)

    /**
     * Refreshes the controls without changing the detail.
     */
    override fun updateControls()

    /**
     * Resets pendingPlayFromMediaId.
     */
    fun clearPendingPlayFromMedia()

    // ---------------------------
    // Media session and android auto
    // ---------------------------
    fun onAndroidAutoConnected()

    /**
     * Pairs with onAndroidAutoConnected.
     */
    fun onAndroidAutoDisconnected()

    /**
     * The callback can be reverted with resetMediaSessionCallback.
     */
    fun setMediaSessionCallback(mediaSessionCallback: MediaSessionCompat.Callback)

    /**
     * The defaults give normal speed (1.0), no next or previous item and skipping allowed, so
     * callers pass only what differs.
     */
    fun setMediaSessionPlaybackState(
        playbackState: AIMPlayerEvent.PlaybackState,
        currentSource: MediaSource?,
        positionMs: Long,
        playbackSpeed: Float = 1.0f,
        hasNext: Boolean = false,
        hasPrevious: Boolean = false,
        canSkip : Boolean = true
    )

    /**
     * Takes the same NotificationDetail type as the notification methods.
     */
    fun setMediaSessionMetadata(detail: NotificationDetail)

    /**
     * Marks the media session active.
     */
    fun setMediaSessionActive()

    /**
     * Undoes setMediaSessionCallback.
     */
    fun resetMediaSessionCallback()
}
