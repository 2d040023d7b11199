/*
 * Player is a process-wide singleton that coordinates media playback. It holds the playlist and
 * the current service and source, binds to PlayerService, and hands playback to whichever route
 * the configured player provider router currently selects. A play request passes through the
 * pre-roll advert check in internalPlay, then to startPlayback, which either starts the service or
 * resolves a bearer and its stream playlist before playStream gives the stream to the router.
 * Router events return through playerEventReceived, which re-broadcasts them on the main thread
 * and drives notifications, media session, wearable state, progress polling, source failover and
 * completion. init(context) must run first; most transport calls do nothing until serviceBound is
 * true.
 */
package com.renvolia.framework.player

import media.MediaService
import media.MediaSource
import media.MediaURLTransformer
import media.PlaybackBearer
import media.PlaybackPosition
import media.ProgressCallback
import media.PlayerEventListener
import media.PlayerProviderRouter
import media.Playlist
import media.PlaylistInterceptor
import media.ProgressProvider2
import media.RouterEventCallback
import media.ServiceChangeListener

import advert2.AdvertAsset

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast

import androidx.mediarouter.app.MediaRouteButton

import app.device.isWearDevice
import app.locks.LockController
import app.locks.LockFactory
import app.player.network.IpStreamReconnectHandler

import com.google.gson.JsonParseException
import com.renvolia.framework.base.analytics.AnalyticsTracker
import com.renvolia.framework.base.player.AIMPlayer
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.BearerPlayer
import com.renvolia.framework.base.player.ErrorCode
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.Player2
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.download.ForegroundRestriction
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import com.renvolia.framework.player.common.ProgressProvider
import com.renvolia.framework.player.common.playlist.PlaylistHelper
import com.renvolia.templateapp.R
import com.renvolia.framework.utils.androidauto.AndroidAutoUtils
import com.renvolia.framework.utils.connectivity.isAudioRoutedThroughBluetooth
import com.renvolia.framework.utils.connectivity.isAudioRoutedThroughHeadphones

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import notification.MediaNotificationManager
import notification.merge

import analytics.AnalyticsUpdater
import audiofocus.AudioFocusHandler
import app.logging.Logger
import bluetooth.BluetoothPermissionUtils

object Player :
    AIMPlayer<PlayerConfig>(),
    ServiceConnection,
    PlayerEventListener,
    RouterEventCallback,
    ProgressCallback {

    /**
     * Set to true by startService as soon as bindService is called, and again by
     * onServiceConnected and onServiceBound. Only a successful unbind in stopService clears it.
     * While it is false, most getters return fallback values such as -1, 0 or 1.0f, and transport
     * calls do nothing.
     */
    private var serviceBound = false
    /**
     * Created in init(context). As a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException, so releaseResources, pauseAudio, play() and playStream
     * must not reach it before init.
     */
    private lateinit var audioFocusHandler: AudioFocusHandler
    /**
     * Set by onServiceBound. stopService calls stopSelf on it and then clears it.
     */
    private var playerService: PlayerService? = null
    /**
     * The ordered services being played, with playlistIndex pointing into it. The play and init
     * overloads replace it wholesale, internalPlay rewrites it when it inserts a pre-roll advert,
     * and onServiceComplete rewrites it again when that advert finishes.
     */
    private var playlist: List<MediaService>? = null
    /**
     * Written only through setCurrentService, which also persists the service and notifies
     * service-change listeners.
     */
    override var currentService: MediaService? = null
        private set

    /**
     * Written only through setCurrentSource, which notifies service-change listeners of the new
     * source.
     */
    override var currentSource: MediaSource? = null
        private set

    /**
     * Index of the current service in playlist. With a 3-item list, index 2 gives hasNext false
     * and hasPrevious true, and index 0 gives the reverse.
     */
    private var playlistIndex = 0
    /**
     * Base detail for the default notification. It is set by init(service, source), startPlayback
     * and setDefaultNotification. updateNotification merges it under an incoming detail when the
     * notification manager has no current detail.
     */
    private var defaultNotificationDetail: NotificationDetail? = null
    /**
     * Locked in playStream and play() while a stream plays, and unlocked by releaseResources.
     */
    private var wifiWakeLock: LockController? = null
    /**
     * The "player_settings" preferences, opened in init(context). They hold the last-known service
     * and the per-source playback positions. While this is null, saving is skipped and restoring
     * yields -1.
     */
    private var preferences: SharedPreferences? = null

    /**
     * Last values sent through fireProgressEvent. onProgressUpdated fires only when one of them
     * changes. updateProgressPolling resets both to 0 on pause or stop, so the first poll after
     * resuming reports again.
     */
    private var lastProgressPercent = 0
    private var lastBufferProgress = 0
    private var initialized = false
    /**
     * Held weakly so the singleton does not keep a Context alive. Every use goes through the
     * nullable context getter, and a step is skipped when that returns null.
     */
    private var contextRef = WeakReference<Context?>(null)
    /**
     * Replaced by setConfig, which also rebuilds streamSelector from the new config's selection
     * behaviour.
     */
    private var config = PlayerConfig.defaultConfig
    /**
     * Copy-on-write lists, so a listener may add or remove listeners while an event is being
     * dispatched to them, without a ConcurrentModificationException.
     */
    private val playerEventListeners: MutableList<PlayerEventListener> = CopyOnWriteArrayList()
    private var serviceChangeListeners: MutableList<ServiceChangeListener> = CopyOnWriteArrayList()

    private val notificationManager = MediaNotificationManager()
    /**
     * Gets this object as its callback. While playback is PLAYING it polls the position and calls
     * onProgressUpdated. It also computes the percentage returned by progress.
     */
    private val playbackProgressProvider = ProgressProvider(this)
    /**
     * Holds the items of a stream playlist resolved for the current bearer. handleSourceFailure
     * and PlaylistLoadListener take the next item from it, and handleTerminalError resets it.
     */
    private val playlistHelper = PlaylistHelper()
    private val analyticsUpdater = AnalyticsUpdater()
    /**
     * Built from the default config and rebuilt by setConfig. playStream calls init() on it before
     * each router play, and releaseResources calls clearDown() on it.
     */
    private var streamSelector = IpStreamReconnectHandler(config.ipStreamSelectionBehaviour)

    /**
     * Null before init(context), or once the Context has been garbage-collected.
     */
    val context: Context?
        get() = contextRef.get()

    override val audioSessionId: Int?
        get() = config.playerProviderRouter.currentRoute.getAudioSessionId()

    /**
     * This getter and the position, duration and speed getters below ask the current route only
     * while a service is bound. Otherwise they return a fixed value (0, -1L or 1.0f) that callers
     * must treat as unknown.
     */
    override val bufferProgress: Int
        get() = if (serviceBound)
            config.playerProviderRouter.currentRoute.getBufferProgress()
        else 0

    override val bufferedDurationMs: Long
        get() = if (serviceBound)
            config.playerProviderRouter.currentRoute.getBufferedDurationMs()
        else -1L

    override val bufferedPositionMs: Long
        get() = if (serviceBound)
            config.playerProviderRouter.currentRoute.getBufferedPositionMs()
        else -1L

    /**
     * Resolved again on every read, from the current service's sourceForService through the
     * router. Yields null if there is no service, no source or no context.
     */
    override val currentBearer: PlaybackBearer?
        get() = currentService?.let { service ->
            service.sourceForService?.let { source ->
                getBearerForSource(
                    config.playerProviderRouter,
                    service,
                    source
                )
            }
        }

    override val durationMs: Long
        get() = if (serviceBound)
            config.playerProviderRouter.currentRoute.getDurationMs()
        else -1L

    /**
     * Prefers a snapshot of the live service. Otherwise it reads the service saved by
     * setCurrentService. A JSON parse failure is logged and gives null instead of an exception.
     */
    override val lastKnownService: MediaService?
        get() =
            currentService?.let { LastKnownService(it) }
                ?: preferences?.let { prefs ->
                    try {
                        LastKnownService.fromSettings(prefs)
                    } catch (e: JsonParseException) {
                        // This warning is logged when a saved service cannot be read back; the
                        // getter then returns null.
                        Logger.w(
                            prefs,
                            "Could load last played service, did you forget to register a subtype?"
                        )
                        null
                    }
                }

    /**
     * Tries three sources in turn: the notification manager's current detail, then the stored
     * default, then a newly generated default (null without a context).
     */
    override val notificationDetail: NotificationDetail?
        get() = notificationManager.currentNotificationDetail
            ?: defaultNotificationDetail
            ?: createDefaultNotificationDetail()

    override val playbackSpeed: Float
        get() = if (serviceBound)
            config.playerProviderRouter.playbackSpeed
        else 1.0f

    /**
     * Unlike the getters around it, this one and volume query the route even when no service is
     * bound.
     */
    override val playbackState: AIMPlayerEvent.PlaybackState
        get() = config.playerProviderRouter.currentRoute.getPlaybackState()

    override val positionMs: Long
        get() = if (serviceBound)
            config.playerProviderRouter.currentRoute.getPositionMs()
        else -1L

    /**
     * While unbound, both position and duration are -1, and the provider computes the percentage
     * from those values.
     */
    override val progress: Int
        get() = playbackProgressProvider.getProgressPercent(positionMs, durationMs)

    override val progressProvider: ProgressProvider2
        get() = playbackProgressProvider

    override val serviceList: List<MediaService>?
        get() = playlist

    /**
     * Returns a saved position only when the bearer asks for positions to be kept and the source
     * implements PlaybackPosition. Otherwise it returns -1. For example, a saved 42000 gives a
     * start at 42000 ms, and isAtStartOfService then returns false, which suppresses the default
     * pre-roll.
     */
    override fun getStartPositionForService(service: MediaService): Long =
        service.sourceForService?.let { source ->
            getBearerForSource(config.playerProviderRouter, service, source)?.let { bearer ->
                val bearerSpecificStartPosition =
                    if (bearer.shouldPersistPlaybackPosition() && source is PlaybackPosition)
                        restorePlaybackPosition(source)
                    else null

                bearerSpecificStartPosition ?: -1L
            }
        } ?: -1L

    override val startTimeMs: Long
        get() = if (serviceBound)
            config.playerProviderRouter.currentRoute.getStartTimeMs()
        else -1L

    override val volume: Float
        get() = config.playerProviderRouter.currentRoute.getVolume()

    /**
     * With a null playlist this is false. With 3 items, index 1 gives 2 < 3, which is true.
     */
    override fun hasNext() = playlist != null && ((playlistIndex + 1) < (playlist?.size ?: 0))

    /**
     * True only for an index of 1 or more that still lies inside the playlist, so an index left
     * beyond a shorter list gives false.
     */
    override fun hasPrevious() = playlistIndex > 0 && (playlistIndex - 1) < (playlist?.size ?: 0)

    /**
     * Prepares state without starting playback. The service and source are set before the default
     * detail is generated, so the detail reflects them. A configured provider may replace the
     * generated default, and the result is posted as a service-info notification.
     */
    override fun init(service: MediaService, source: MediaSource) {
        service.setAllSourcesFailedSate(false)
        setCurrentService(service)
        setCurrentSource(source)
        defaultNotificationDetail =
            config.defaultPlayerNotificationDetailProvider
                ?.getDefaultNotificationDetailFor(service, createDefaultNotificationDetail())
                ?: createDefaultNotificationDetail()

        defaultNotificationDetail?.let { updateNotification(it) }
    }

    override fun isRemoteRouteAvailable(): Boolean =
        config.playerProviderRouter.isRemoteRouteAvailable

    /**
     * Called by the progress provider while it polls. Quartile and progress events fire only when
     * the percentage or buffer value changes, but the position is saved on every call.
     */
    override fun onProgressUpdated(
        startPositionMs: Long,
        positionMs: Long,
        durationMs: Long,
        bufferProgress: Int
    ) {
        val progressPercent = playbackProgressProvider.getProgressPercent(positionMs, durationMs)

        if (progressPercent != lastProgressPercent || bufferProgress != lastBufferProgress) {
            lastProgressPercent = progressPercent
            lastBufferProgress = bufferProgress

            // Example: when progress moves from the first quartile into the second, SECOND fires
            // once. Later polls in that range do not fire it again, because lastQuartile already
            // matches.
            val currentQuartile = quartileForProgress(progressPercent)
            if (currentQuartile != AIMPlayer.QUARTILE.NO_QUARTILE && currentQuartile != lastQuartile) {
                fireQuartileEvent(currentQuartile)
            }
            // Stored even when it is NO_QUARTILE, so a seek back below the first threshold makes
            // the next crossing fire its quartile again.
            lastQuartile = currentQuartile

            fireProgressEvent(progressPercent, bufferProgress)
        }

        // Called outside the change check, so a resumable source saves its position on every poll,
        // even when the percentage has not moved.
        persistCurrentPlaybackPosition(positionMs)
    }

    override fun onRouteChange(
        newRoute: Player2<*>,
        oldRoute: Player2<*>?,
        shouldRestartPlayback: Boolean
    ) {
        // Stops the old route. The notification and service are torn down only when notifications
        // are not dismissible.
        releaseResources(!config.dismissibleNotifications)
        if (shouldRestartPlayback) {
            // play(service) restarts through the pre-roll path, and it replaces the playlist with
            // a one-item list holding the current service.
            currentService?.let { play(it) }
        }
    }

    /**
     * Delegates to pauseAudio, which pauses audio focus as well as the route.
     */
    override fun routeShouldPause(route: Player2<*>) = pauseAudio()

    /**
     * Same teardown as a route change, but playback is not restarted.
     */
    override fun routeShouldStop(route: Player2<*>) {
        releaseResources(!config.dismissibleNotifications)
    }

    /**
     * The audio route string is recomputed for each event, so analytics record the output in use
     * at that moment.
     */
    private fun updateAnalytics(evt: AIMPlayerEvent, analytics: AnalyticsTracker) =
        analyticsUpdater.updateAnalytics(evt, analytics, this, audioRoute)

    /**
     * Completes the binding. It keeps the service instance and prepares the notification manager
     * with it. It then posts the default notification with forceForeground true (startPlayback
     * passes false), pushes metadata to the media session and wearable, and registers this object
     * for router and player events. Only after all that is serviceBound set.
     */
    fun onServiceBound(playerService: PlayerService) {
        Logger.d(this, "onServiceBound")
        this.playerService = playerService
        notificationManager.init(playerService, config)
        postDefaultNotification(true)
        updateMediaSessionMetaData(notificationManager.currentNotificationDetail)
        updateWearableMetaData(notificationManager.currentNotificationDetail)

        config.playerProviderRouter.apply {
            addRouterEventCallback(this@Player)
            addPlayerEventCallback(this@Player)
        }

        serviceBound = true
    }

    /**
     * @see ServiceConnection.onServiceConnected
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Logger.d(this, "onServiceConnected")
        serviceBound = true
    }

    /**
     * @see ServiceConnection.onServiceDisconnected
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.d(this, "onServiceDisconnected")
        // Only the current route is cleaned up; serviceBound and playerService stay as they were.
        config.playerProviderRouter.currentRoute.cleanUp()
    }

    /**
     * Releases the resources related to audio playback;
     * if {@param stopService} is true the notification is also cleared and the service stopped
     */
    private fun releaseResources(stopService: Boolean) {
        // Audio focus and the route are touched only while bound. audioFocusHandler is lateinit
        // and must exist by then.
        if (serviceBound) {
            audioFocusHandler.stop()
            config.playerProviderRouter.currentRoute.stop()
        }

        // When the route changes with dismissible notifications, this is false, so the
        // notification and service stay alive for the next route.
        if (stopService) {
            notificationManager.apply {
                cancel()
                cleanUp()
            }

            if (serviceBound) {
                stopService()
            }
        }
        // The wake lock is released and the stream selector cleared in every case, bound or not.
        wifiWakeLock?.lock(false)
        streamSelector.clearDown()
    }

    /**
     * Unbinds and terminates the player service
     */
    private fun stopService() {
        Logger.d(this, "stopService")
        // unbindService throws IllegalArgumentException for a connection that is not registered.
        // The exception is logged, and serviceBound then stays true.
        if (serviceBound) {
            context?.let { ctx ->
                try {
                    ctx.unbindService(this)
                    serviceBound = false
                } catch (e: IllegalArgumentException) {
                    Logger.w(ctx, e, "Cannot unbind")
                }
            }
        }
        // The service is told to stop even when unbinding failed or no context was available.
        playerService?.stopSelf()
        playerService = null
    }

    private fun updateListenersForPlayerEvent(evt: AIMPlayerEvent) {
        playerEventListeners.forEach { it.playerEventReceived(evt) }
    }

    private fun updateListenersForServiceChange(newService: MediaService?) {
        Logger.i(this, "updateListenersForServiceChange $newService")
        // The launch is asynchronous, so listeners run after this method has returned. By then
        // currentService may already have changed again.
        CoroutineScope(Dispatchers.Main).launch {
            serviceChangeListeners.forEach { it.onServiceChanged(newService) }
        }
    }

    private fun updateListenersForSourceChange(newSource: MediaSource?) {
        Logger.i(this, "updateListenersForSourceChange $newSource")
        CoroutineScope(Dispatchers.Main).launch {
            serviceChangeListeners.forEach { it.onSourceChanged(newSource) }
        }
    }

    /**
     * Called when all playback from the media service (including playlist and all potential bearers) has failed.
     */
    private fun failMediaSession(errorCode: Int, errorMessage: String) {
        // A connection error is reported to the media session as fatal. Playlist-parse and
        // playback errors are reported as non-fatal. An unknown code, or one fromInt cannot map,
        // leaves the session unchanged.
        when (ErrorCode.fromInt(errorCode)) {
            ErrorCode.CONNECTION_ERROR ->
                MediaSessionHandler.setFatalError(
                    errorCode,
                    errorMessage,
                    positionMs,
                    playbackSpeed
                )

            ErrorCode.PLAYLIST_PARSE_ERROR,
            ErrorCode.PLAYBACK_ERROR ->
                MediaSessionHandler.setNonFatalError(
                    errorCode,
                    errorMessage,
                    positionMs,
                    playbackSpeed
                )

            ErrorCode.UNKNOWN_ERROR,
            null -> Unit
        }
    }

    /**
     * Skipped when there is no detail or no context.
     */
    private fun updateMediaSessionMetaData(detail: NotificationDetail?) =
        detail?.let {
            context?.let { ctx ->
                MediaSessionHandler.setMediaSessionMetaData(
                    ctx,
                    config.imageRequestFactory,
                    detail
                )
            }
        }

    /**
     * Needs a current source. Skip-forward availability is asked with complete set to false, the
     * same value a user-initiated skipForward uses.
     */
    private fun updateMediaSessionPlaybackState(playbackState: AIMPlayerEvent.PlaybackState) =
        currentSource?.let {
            MediaSessionHandler.setMediaSessionPlaybackState(
                playbackState, positionMs, playbackSpeed, hasNext(),
                hasPrevious(), config.skipBehaviour.shouldSkipForward(
                    currentService,
                    playlist,
                    false
                ), it
            )
        }

    private fun postPlayerStateNotification(
        playbackState: AIMPlayerEvent.PlaybackState,
        hasNext: Boolean,
        hasPrevious: Boolean,
        isRemoteConnection: Boolean,
        duration: Long
    ) {
        context?.let { ctx ->
            notificationManager.postPlayerStateNotification(
                ctx, playbackState, config.imageRequestFactory, currentService, currentSource,
                hasNext, hasPrevious, isRemoteConnection, config.playerProviderRouter
                    .getNotificationSubTextForCurrentProvider(ctx), duration
            )
        }
    }

    /**
     * Polling runs only while PLAYING. BUFFERING and other states leave the polling and the
     * last-reported values as they are.
     */
    private fun updateProgressPolling(playbackState: AIMPlayerEvent.PlaybackState) {
        if (playbackState == AIMPlayerEvent.PlaybackState.PLAYING) {
            playbackProgressProvider.addProgressCallback(this)
            playbackProgressProvider.pollForPosition()
        } else if (playbackState == AIMPlayerEvent.PlaybackState.STOPPED ||
            playbackState == AIMPlayerEvent.PlaybackState.PAUSED
        ) {
            playbackProgressProvider.removeProgressCallback(this)
            playbackProgressProvider.stopPollingForPosition()
            lastProgressPercent = 0
            lastBufferProgress = 0
        }
    }

    private fun updateWearablePlaybackState(playbackState: AIMPlayerEvent.PlaybackState) {
        // A wear device does not mirror state to a wearable controller, so this method and the two
        // below return early there.
        if (context?.let { isWearDevice(it) } == true) {
            return
        }
        currentSource?.let { source ->
            config.wearableController?.setPlaybackState(
                playbackState,
                positionMs,
                playbackSpeed,
                hasNext(),
                hasPrevious(),
                source
            )
        }
    }

    private fun updateWearableMetaData(detail: NotificationDetail?) {
        if (context?.let { isWearDevice(it) } == true) {
            return
        }
        detail?.let {
            config.wearableController?.setMetaData(detail)
        }
    }

    internal fun updateWearablePlaylist(
        playlist: List<MediaService>,
        currentServiceIdx: Int,
        currentService: MediaService?
    ) {
        if (context?.let { isWearDevice(it) } == true) {
            return
        }
        config.wearableController?.setPlaylist(playlist, currentServiceIdx, currentService)
    }

    /**
     * Every event the player emits, whether it comes from the router or is built here, reaches
     * listeners and analytics through this method.
     */
    internal fun fireAudioEvent(evt: AIMPlayerEvent) {

        Logger.i(this, "fireAudioEvent $evt")

        // Listeners and analytics are updated on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            updateListenersForPlayerEvent(evt)
            config.analytics?.let { tracker -> updateAnalytics(evt, tracker) }
        }
    }

    /**
     * Returns null without a context. Otherwise the default detail is generated from the current
     * service, state, pause capability, skip availability and the remote-provider subtext.
     */
    private fun createDefaultNotificationDetail() = context?.let { ctx ->
        notificationManager.generateDefaultNotificationDetail(
            currentService, playbackState,
            currentSource?.canPause() ?: false, hasNext(),
            hasPrevious(), config.playerProviderRouter.isCurrentProviderRemoteConnection,
            config.playerProviderRouter.getNotificationSubTextForCurrentProvider(ctx)
        )
    }

    /**
     * Bearer lookup needs a context, so it returns null before init(context) or after the Context
     * is collected.
     */
    private fun getBearerForSource(
        router: PlayerProviderRouter,
        service: MediaService,
        source: MediaSource
    ): PlaybackBearer? =
        context?.let { ctx ->
            router.getBearerForSource(ctx, service, source)
        }

    /**
     * Advances to the next service in the playlist and returns it if there is one
     */
    private fun nextService(): MediaService? =
        if (hasNext()) playlist?.let {
            // Advances playlistIndex before returning, so calling this moves the playlist even if
            // the result is not used.
            playlistIndex += 1
            it[playlistIndex]
        } ?: null
        else null

    /**
     * @return the persisted play head time in milliseconds of the source if it exists else -1
     */
    private fun restorePlaybackPosition(source: PlaybackPosition): Long =
        (preferences?.getLong("playback_position_ms:" + source.id, -1L)
            ?: -1L)
            .also { ms -> Logger.d(this, "persistedPlaybackPosition restore :- positionMs : $ms") }

    /**
     * Both -1 (nothing saved, or no bearer) and 0 (saved after completion) count as the start.
     */
    private fun isAtStartOfService(service: MediaService): Boolean =
        getStartPositionForService(service) <= 0L

    /**
     * Reports through the callback a pair of (advert, canRetrieveAdvert). If there is no advert
     * config or provider, no pre-roll is wanted, or getAudioAdvertFor returns false, the callback
     * gets (null, false) at once. When the provider takes the request, PRE_ROLL_LOADING is emitted
     * and the provider later delivers (advert or null, true).
     */
    private fun getPreRollAdvertIfRequired(
        service: MediaService,
        callback: (Pair<AdvertAsset?, Boolean>) -> Unit
    ) {
        // Advert config on the service takes precedence over the global one.
        val advertConfig = service.advertConfig ?: config.advertConfig
        val advertProvider = advertConfig?.advertProvider
        if (advertConfig != null && advertProvider != null) {
            // A per-service predicate decides when one is set. Otherwise a pre-roll is requested
            // only when the service would start from the beginning, so resumed content gets none.
            val shouldRequestPreRoll =
                advertConfig.shouldRequestPreRollForService?.invoke(service)
                    ?: isAtStartOfService(service)
            if (shouldRequestPreRoll &&
                advertProvider.getAudioAdvertFor(advertConfig, service) {
                    callback(Pair(it, true))
                }
            ) {
                // Sent through playerEventReceived, so the notification and media session show
                // BUFFERING while the advert loads.
                playerEventReceived(
                    AIMPlayerEvent(
                        this@Player,
                        AIMPlayerEvent.PlayerEvent.PRE_ROLL_LOADING,
                        AIMPlayerEvent.PlaybackState.BUFFERING
                    )
                )
                return
            }
        }
        callback(Pair(null, false))
    }

    /**
     * Moves back to the previous service in the playlist and returns it if there is one
     */
    private fun previousService(): MediaService? =
        if (hasPrevious()) playlist?.let {
            // Moves playlistIndex back before returning, mirroring nextService.
            playlistIndex -= 1
            it[playlistIndex]
        } ?: null
        else null

    /**
     * The first two ranges include their lower bound and exclude their upper one; the third runs
     * up to and including 100. So a value equal to SECOND.percent maps to SECOND. Anything below
     * FIRST.percent, or above 100, maps to NO_QUARTILE.
     */
    private fun quartileForProgress(progress: Int): AIMPlayer.QUARTILE =
        when {
            progress in AIMPlayer.QUARTILE.FIRST.percent until AIMPlayer.QUARTILE.SECOND.percent -> AIMPlayer.QUARTILE.FIRST
            progress in AIMPlayer.QUARTILE.SECOND.percent until AIMPlayer.QUARTILE.THIRD.percent -> AIMPlayer.QUARTILE.SECOND
            progress in AIMPlayer.QUARTILE.THIRD.percent..100 -> AIMPlayer.QUARTILE.THIRD
            else -> AIMPlayer.QUARTILE.NO_QUARTILE
        }

    /**
     * Failover happens in three steps. First comes the next item of the current source's stream
     * playlist. Next, the bearer and source are marked failed and the service's sourceForService
     * is tried. If that gives nothing, the terminal error path runs.
     */
    private fun handleSourceFailure(evt: AIMPlayerEvent) {
        // The notification is refreshed before any retry, so it keeps showing service info during
        // failover.
        notificationDetail?.let { updateNotification(it) }

        val nextSource = playlistHelper.getNextItem()
        val source = currentSource
        val service = currentService
        if (nextSource != null) {
            // The next playlist item is played as a stream of the same source, which stays
            // current.
            source?.let { playStream(nextSource, it) }
        } else {
            Logger.i(
                this,
                "Playlist for source $source exhausted (Source has failed) looking for another source..."
            )
            if (service != null && source != null) {
                getBearerForSource(config.playerProviderRouter, service, source)?.let { bearer ->
                    val errorCode = (evt.data?.getInt("error_code"))
                    val errorMessage = (evt.data?.getString("error_detailed_message"))
                    // The error code and message from the event bundle are copied onto the failed
                    // bearer.
                    bearer.setFailed(true, errorCode, errorMessage)
                }
            }
            // The source is marked failed before sourceForService is read. A null result from that
            // read ends in handleTerminalError.
            source?.setFailed(true)
            service?.sourceForService?.let { newSource ->
                startPlayback(service, newSource)
            } ?: handleTerminalError(evt)
        }
    }

    private fun onPlaybackEvent(evt: AIMPlayerEvent) {
        // Extra pre-roll events are emitted only while the current service is an AdvertService.
        if (currentService is AdvertService) firePreRollEvent(evt)
        postPlayerStateNotification(
            evt.playbackState,
            hasNext(),
            hasPrevious(),
            isRemoteConnected,
            currentService?.duration ?: -1L
        )
        updateProgressPolling(evt.playbackState)
        updateMediaSessionPlaybackState(evt.playbackState)
        // Returns false both on a wear device and when there is no context, so the wearable update
        // is skipped in either case.
        if (context?.let { isWearDevice(it) } == false) {
            updateWearablePlaybackState(evt.playbackState)
        }
    }

    /**
     * A PLAYING state emits PRE_ROLL_STARTED when progress is 0 and PRE_ROLL_RESUMED otherwise,
     * and then PRE_ROLL_PLAYING as well. PAUSED and STOPPED map to their own pre-roll events. Any
     * other state emits nothing.
     */
    private fun firePreRollEvent(evt: AIMPlayerEvent) {
        when (evt.playbackState) {
            AIMPlayerEvent.PlaybackState.PLAYING -> {
                if (progress == 0) {
                    fireAudioEvent(
                        AIMPlayerEvent(
                            this,
                            AIMPlayerEvent.PlayerEvent.PRE_ROLL_STARTED
                        )
                    )
                } else {
                    fireAudioEvent(
                        AIMPlayerEvent(
                            this,
                            AIMPlayerEvent.PlayerEvent.PRE_ROLL_RESUMED
                        )
                    )
                }
                AIMPlayerEvent(
                    this,
                    AIMPlayerEvent.PlayerEvent.PRE_ROLL_PLAYING
                )
            }
            AIMPlayerEvent.PlaybackState.PAUSED -> AIMPlayerEvent(
                this,
                AIMPlayerEvent.PlayerEvent.PRE_ROLL_PAUSED
            )
            AIMPlayerEvent.PlaybackState.STOPPED -> AIMPlayerEvent(
                this,
                AIMPlayerEvent.PlayerEvent.PRE_ROLL_STOPPED
            )
            else -> null
        }?.let { fireAudioEvent(it) }
    }

    private fun onServiceComplete(completedService: MediaService?) {
        // The quartile is reset and the saved position set to 0, so the finished item starts from
        // the beginning next time.
        lastQuartile = AIMPlayer.QUARTILE.NO_QUARTILE
        persistCurrentPlaybackPosition(0L)
        if (completedService is AdvertService) {
            fireAudioEvent(
                AIMPlayerEvent(
                    this,
                    AIMPlayerEvent.PlayerEvent.PRE_ROLL_COMPLETE
                )
            )
            // After an advert, the next service is played through DirectPlayCallback, which skips
            // the pre-roll check, and the advert is removed from the playlist. Example: [ad, A, B]
            // at index 0 advances to A at index 1, and then becomes [A, B] with index 0.
            nextService().also { next ->
                next?.apply { setAllSourcesFailedSate(false) }?.play(DirectPlayCallback())
                // A null playlist becomes an empty list. Then indexOf gives -1, which is coerced
                // to 0.
                val mutableList = playlist?.toMutableList() ?: mutableListOf()
                mutableList.remove(completedService)
                playlistIndex = mutableList.indexOf(next).coerceAtLeast(0)
                updateWearablePlaylist(mutableList, playlistIndex, next)
                playlist = mutableList
            }
        } else {
            // Other services follow the skip behaviour with complete set to true, which may either
            // advance or stop at the end.
            skipForwardOrComplete(true)
        }
    }

    private fun handleTerminalError(evt: AIMPlayerEvent) {
        // A missing or unmappable code becomes UNKNOWN_ERROR, and a missing message becomes empty,
        // before the media session is failed.
        val errorCode = evt.data?.getInt("error_code")?.let { ErrorCode.fromInt(it) }
            ?: ErrorCode.UNKNOWN_ERROR
        val errorMessage = evt.data?.getString("error_message") ?: ""
        failMediaSession(errorCode.value, errorMessage)
        // Clears the stream playlist so the next start resolves a new one.
        playlistHelper.reset()

        context?.let { ctx ->
            when (errorCode) {
                ErrorCode.CONNECTION_ERROR -> config.languageStrings.connectionError
                ErrorCode.PLAYLIST_PARSE_ERROR,
                ErrorCode.PLAYBACK_ERROR,
                ErrorCode.UNKNOWN_ERROR -> config.languageStrings.playbackError
            }.run {
                Toast.makeText(ctx, this, Toast.LENGTH_SHORT).show()
            }
        }

        // An advert that fails terminally is also reported as no fill, before the general
        // TERMINAL_ERROR.
        if (currentService is AdvertService) {
            fireAudioEvent(
                AIMPlayerEvent(
                    this,
                    AIMPlayerEvent.PlayerEvent.PRE_ROLL_NO_FILL
                )
            )
        }
        fireAudioEvent(AIMPlayerEvent(this, AIMPlayerEvent.PlayerEvent.TERMINAL_ERROR))
    }

    private fun initMediaSession() {
        Logger.d(this, "initMediaSession")
        context?.let { MediaSessionHandler.initMediaSessions(it) }
    }

    /**
     * True while a remote provider is connected. The noisy-audio receiver ignores the event then,
     * and notifications are told about it.
     */
    private val isRemoteConnected: Boolean
        get() = config.playerProviderRouter.isRemoteProviderConnected

    /**
     * Pauses audio focus and the current route directly. pause() goes through the router instead.
     */
    private fun pauseAudio() {
        if (serviceBound) {
            audioFocusHandler.pause()
            config.playerProviderRouter.currentRoute.pause()
        }
    }

    /**
     * Non-null when the current route already has a bearer loaded. play() uses this to decide
     * between resuming and starting over.
     */
    private val routeBearer: PlaybackBearer?
        get() {
            return config.playerProviderRouter.currentRoute.getBearer()
        }

    /**
     * A startIdx that is not below the list size is ignored. The chosen service gets a
     * PreRollPlayCallback, so whichever source it plays goes through internalPlay and the pre-roll
     * check.
     */
    override fun play(services: List<MediaService>, startIdx: Int) {
        Logger.i(this, "play idx $startIdx of $services")
        if (startIdx < services.size) {
            playlist = services
            playlistIndex = startIdx
            services[startIdx].apply { setAllSourcesFailedSate(false) }.run {
                updateWearablePlaylist(services, startIdx, this)
                play(PreRollPlayCallback())
            }
        }
    }

    /**
     * Makes the playlist a single item and goes straight to internalPlay with the given source,
     * bypassing the service's own source choice.
     */
    override fun play(service: MediaService, source: MediaSource) {
        Logger.i(this, "play : $service")
        service.apply { setAllSourcesFailedSate(false) }.run {
            playlist = listOf(this)
            playlistIndex = 0
            internalPlay(this, source)
        }
    }

    private fun internalPlay(service: MediaService, source: MediaSource) {
        // Adverts never get a pre-roll. When unbound, startPlayback only starts the service, so no
        // pre-roll is requested either.
        if (service !is AdvertService && serviceBound) {
            getPreRollAdvertIfRequired(service) { (advert, canRetrieveAdvert) ->
                if (advert == null) {
                    startPlayback(service, source)
                    // PRE_ROLL_NO_FILL is reported only when the provider was actually asked and
                    // returned nothing.
                    if (canRetrieveAdvert)
                        fireAudioEvent(
                            AIMPlayerEvent(
                                this,
                                AIMPlayerEvent.PlayerEvent.PRE_ROLL_NO_FILL
                            )
                        )
                } else {
                    Logger.d(this, "Advert found creating a playlist for advert")

                    // The advert service borrows the content's image, title and description, so
                    // notifications show the content while the advert plays.
                    AdvertServiceFactory.toService(
                        advert,
                        advert.ID,
                        service.imageUrl,
                        service.title,
                        service.description,
                        advert.duration,
                        source.sourceType
                    ).run {
                        // The advert is inserted just before the content. Example: [A, B, C]
                        // playing B becomes [A, ad, B, C], and play(list, 1) starts the advert.
                        // Because that is an AdvertService, re-entering internalPlay skips the
                        // pre-roll check.
                        val mutableList = playlist?.let {
                            it.indexOf(service).coerceAtLeast(0).let { startIdx ->
                                val mutableList = it.toMutableList()
                                mutableList.add(startIdx, this)
                                mutableList
                            }
                        } ?: listOf(this, service)
                        mutableList.indexOf(this).coerceAtLeast(0).also { startIdx ->
                            updateWearablePlaylist(mutableList, startIdx, this)
                        }.run {
                            play(mutableList, this)
                        }
                    }
                }
            }
        } else {
            startPlayback(service, source)
        }
    }

    /**
     * Clears the source's failed flag and makes the service and source current. A provider may
     * supply the default notification detail; a null result clears the stored default, and
     * notificationDetail then falls back.
     */
    private fun startPlayback(service: MediaService, source: MediaSource) {
        source.setFailed(false)
        setCurrentService(service)
        setCurrentSource(source)

        setDefaultNotification(
            config.defaultPlayerNotificationDetailProvider
                ?.getDefaultNotificationDetailFor(service, createDefaultNotificationDetail())
        )

        if (serviceBound) {
            // addPlayerEventListener ignores duplicates, so registering the equaliser on every
            // start adds it once.
            config.equalizerManager?.let { addPlayerEventListener(it) }
            postDefaultNotification(false)
            updateNotificationMetaData()

            // Without a context or a bearer, nothing plays and no error is raised.
            getBearerForSource(config.playerProviderRouter, service, source)?.let { bearer ->
                resolvePlaylistForStream(
                    playlistHelper,
                    bearer,
                    source,
                    config.playlistInterceptor,
                    config.bearerMediaURLTransformer
                )
            }
        } else {
            // Unbound: the service is started and bound with an action built from the class name
            // plus ".action.PLAY".
            startService(PlayerService::class.java.name + ACTION_PLAY)
        }
    }

    private fun updateNotificationMetaData() {
            updateMediaSessionMetaData(notificationManager.currentNotificationDetail)
                .also { updateWearableMetaData(notificationManager.currentNotificationDetail) }
    }

    private fun playStream(stream: PlaybackBearer, source: MediaSource) {
        val router = config.playerProviderRouter

        // Routes that manage focus themselves skip the request. If focus is refused, the stream is
        // not played and the wake lock is not taken.
        if (!router.getRouteForStream(stream).isHandlingAudioFocus()) {
            if (!audioFocusHandler.play()) return
        }
        wifiWakeLock?.lock(true)
        // Needs a current service. The media session is activated, the stream selector reset, and
        // play starts from the saved position, or from -1 when none applies.
        currentService?.let { service ->
            MediaSessionHandler.setActive(this)
            router.addRouterEventCallback(this)
            streamSelector.init()
            router.play(stream, source, service, getStartPositionForService(service))
        }
    }

    private fun resolvePlaylistForStream(
        playlistHelper: PlaylistHelper,
        stream: PlaybackBearer,
        source: MediaSource,
        interceptor: PlaylistInterceptor?,
        transformer: MediaURLTransformer?
    ) {
        // Async resolution runs only for bearers that produce a playlist with sources implementing
        // PlaybackPosition. PlaylistLoadListener then plays the first item. All other bearers are
        // played directly.
        if (stream is PlaybackBearer && stream.shouldProducePlaylist() && source is PlaybackPosition) {
            playlistHelper.generatePlaylistForStream(
                stream, source,
                PlaylistLoadListener(playlistHelper, source),
                interceptor,
                transformer
            )
        } else {
            playStream(stream, source)
        }
    }

    private fun postDefaultNotification(forceForeground: Boolean) {
        // With a stored default detail, its fields build the notification. Otherwise the manager
        // builds one from the current service.
        context?.let { ctx ->
            defaultNotificationDetail?.also { detail ->
                notificationManager.postDefaultNotification(
                    ctx,
                    detail.messageTitle,
                    detail.messageText,
                    detail.largeImageUrl,
                    detail.largeImageErrorUrl,
                    detail.largeImageErrorRes,
                    playbackState,
                    config.imageRequestFactory,
                    hasNext(),
                    hasPrevious(),
                    config.playerProviderRouter.isCurrentProviderRemoteConnection,
                    config.playerProviderRouter
                        .getNotificationSubTextForCurrentProvider(ctx),
                    forceForeground,
                    currentService?.duration ?: -1L
                )
            } ?: notificationManager.postDefaultNotification(
                ctx,
                currentService,
                playbackState,
                config.imageRequestFactory,
                hasNext(),
                hasPrevious(),
                config.playerProviderRouter.isCurrentProviderRemoteConnection,
                config.playerProviderRouter.getNotificationSubTextForCurrentProvider(ctx),
                forceForeground
            )
        }
    }

    /**
     * Listeners read the values from the bundle keys "progress" and "buffer_progress".
     */
    private fun fireProgressEvent(progress: Int, bufferProgress: Int) =
        fireAudioEvent(
            AIMPlayerEvent(
                this, AIMPlayerEvent.PlayerEvent.PROGRESS, sourceType =
                currentSource?.sourceType ?: SourceType.UNKNOWN,
                data =
                Bundle().apply {
                    putInt("progress", progress)
                    putInt("buffer_progress", bufferProgress)
                }
            )
        )

    /**
     * Each quartile event carries the current source type, or UNKNOWN when there is no source.
     * NO_QUARTILE emits nothing.
     */
    private fun fireQuartileEvent(quartile: AIMPlayer.QUARTILE) {
        when (quartile) {
            AIMPlayer.QUARTILE.FIRST -> AIMPlayerEvent(this, AIMPlayerEvent.PlayerEvent.FIRST_QUARTILE, sourceType = currentSource?.sourceType ?: SourceType.UNKNOWN)
            AIMPlayer.QUARTILE.SECOND -> AIMPlayerEvent(this, AIMPlayerEvent.PlayerEvent.SECOND_QUARTILE, sourceType = currentSource?.sourceType ?: SourceType.UNKNOWN)
            AIMPlayer.QUARTILE.THIRD -> AIMPlayerEvent(this, AIMPlayerEvent.PlayerEvent.THIRD_QUARTILE, sourceType = currentSource?.sourceType ?: SourceType.UNKNOWN)
            AIMPlayer.QUARTILE.NO_QUARTILE -> null
        }?.also {
            fireAudioEvent(it)
        }
    }

    private fun setCurrentService(service: MediaService?) {
        // Equality check so that setting the same service again neither re-persists it nor
        // notifies listeners.
        if (currentService == service) {
            return
        }

        currentService = service

        // Persisted off the main thread. Null clears the saved service, and a JSON failure is
        // logged instead of thrown.
        CoroutineScope(Dispatchers.IO).launch {
            preferences?.let { prefs ->
                if (service == null)
                    LastKnownService.clear(prefs)
                else {
                    try {
                        LastKnownService(service).toSettings(prefs)
                    } catch (e: JsonParseException) {
                        Logger.w(prefs, "Could not persist last played service, did you forget to register a subtype?")
                    }
                }
            }
        }

        updateListenersForServiceChange(service)
    }

    private fun setCurrentSource(source: MediaSource?) {
        // The same equality check as setCurrentService, so listeners hear only real source
        // changes.
        if (currentSource == source) {
            return
        }

        currentSource = source
        updateListenersForSourceChange(source)
    }

    override fun addMediaRouterButton(mediaRouterButton: MediaRouteButton) {
        config.playerProviderRouter.addMediaRouterButton(mediaRouterButton)
    }

    override fun addPlayerEventListener(listener: PlayerEventListener) {
        // Duplicates are detected by equality, so an equal listener is not added twice.
        if (playerEventListeners.contains(listener)) {
            return
        }

        playerEventListeners.add(listener)
    }

    override fun addServiceChangeListener(listener: ServiceChangeListener) {
        if (serviceChangeListeners.contains(listener)) {
            return
        }

        serviceChangeListeners.add(listener)
    }

    /**
     * Full shutdown: remote disconnect, full release including the notification and service, an
     * inactive media session, all listeners dropped and the router cleaned up. Listeners must
     * register again afterwards.
     */
    override fun clearDown() {
        disconnectRemote()
        releaseResources(true)
        MediaSessionHandler.setInactive(this)
        playerEventListeners.clear()
        serviceChangeListeners.clear()
        config.playerProviderRouter.cleanUp()
    }

    override fun disconnectRemote() {
        Logger.i(this, "disconnect()")
        config.playerProviderRouter.disconnectRemote()
    }

    /**
     * Returns the current audio route as a string
     */
    override val audioRoute: String
        get() {

            // The order of checks sets precedence. A BearerPlayer route wins over every local
            // output, then a connected car, then Bluetooth (reported only when the permission
            // check passes), then headphones, and otherwise the speaker.
            return if (config.playerProviderRouter.currentRoute is BearerPlayer) "Chromecast"
            else if (context?.let { AndroidAutoUtils.isAndroidAutoConnected(it) } == true) "Android Auto"
            else if (context?.let { BluetoothPermissionUtils.hasBluetoothPermission(it) } == true &&
                context?.isAudioRoutedThroughBluetooth == true
            ) "Bluetooth"
            else if (context?.isAudioRoutedThroughHeadphones == true) "Headphones"
            else "Speaker"
        }

    override fun getConfig(): PlayerConfig = config

    /**
     * Swaps in the new config and rebuilds the stream selector from it. The router is initialised
     * only when a context exists, so calling this before init(context) skips that step.
     */
    override fun setConfig(config: PlayerConfig) {
        Logger.d(this, "setConfig")

        config.wearableController?.removePlayerEventListener(this@Player)

        this.config = config
        streamSelector = IpStreamReconnectHandler(config.ipStreamSelectionBehaviour)

        context?.let { config.playerProviderRouter.init(it) }

        // On a wear device, the wearable controller also causes the service to be started, with an
        // empty action.
        config.wearableController?.let {
            it.addPlayerEventListener(this@Player)
            it.init()

            context?.takeIf {
                isWearDevice(it)
            }?.also {
                startService("")
            }
        }

        // Called with the possibly null context.
        config.languageStrings.init(context)
    }

    private val audioBecomingNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignored while a remote provider is connected, since local output changes do not
            // affect it. Only PLAYING and BUFFERING react: pausable sources pause and the rest
            // stop.
            if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY && !isRemoteConnected) when (playbackState) {
                AIMPlayerEvent.PlaybackState.PLAYING, AIMPlayerEvent.PlaybackState.BUFFERING -> {
                    if (currentSource?.canPause() == true) {
                        Logger.i(
                            this,
                            "Audio becoming noisy, headset may have disconnected, pausing playback..."
                        )
                        pause()
                    } else {
                        Logger.i(
                            this,
                            "Audio becoming noisy, headset may have disconnected, stopping playback..."
                        )
                        stop()
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun skipForwardOrComplete(complete: Boolean) {
        Logger.i(this, "skipForward")
        // nextService advances the index, and play(list, index) then restarts with the same list.
        // indexOf finds the first equal entry, so with duplicates the index moves to the first
        // occurrence.
        if (config.skipBehaviour.shouldSkipForward(currentService, playlist, complete))
            nextService()?.let { play(playlist ?: listOf(), playlist?.indexOf(it) ?: 0) }
        else {
            Logger.i(this, "skipping forward not possible based on defined skip behaviour")
        }
    }

    /**
     * Goes through the router and leaves audio focus untouched, unlike pauseAudio.
     */
    override fun pause() {
        Logger.i(this, "pause")
        if (serviceBound) {
            config.playerProviderRouter.pause()
        }
    }

    /**
     * Saves only when the route's bearer asks for positions to be kept and the current source
     * implements PlaybackPosition.
     */
    override fun persistCurrentPlaybackPosition(positionMs: Long) {
        config.playerProviderRouter.currentRoute.getBearer()?.let {
            if (it.shouldPersistPlaybackPosition()) {
                currentSource?.let { source ->
                    if (source is PlaybackPosition) {
                        persistPlaybackPosition(source, positionMs)
                    }
                }
            }
        }
    }

    override fun persistPlaybackPosition(source: PlaybackPosition, positionMs: Long) {
        preferences?.edit()?.apply {
            Logger.d(this, "persistPlaybackPosition save :- positionMs : $positionMs")
            // The key is "playback_position_ms:" plus the source id, the same key
            // restorePlaybackPosition reads. SharedPreferences.apply writes asynchronously.
            putLong("playback_position_ms:" + source.id, positionMs)
            apply()
        }
    }

    override fun play(service: MediaService) {
        // Goes through the one-item playlist path, so the pre-roll check applies.
        play(listOf(service), 0)
    }

    override fun playerEventReceived(evt: AIMPlayerEvent) {
        // Listeners hear the event before it is handled here. PRE_ROLL_LOADING is treated like
        // PLAYBACK so that notifications show buffering.
        fireAudioEvent(evt)
        when (evt.event) {
            AIMPlayerEvent.PlayerEvent.PLAYBACK, AIMPlayerEvent.PlayerEvent.PRE_ROLL_LOADING -> onPlaybackEvent(evt)
            AIMPlayerEvent.PlayerEvent.COMPLETE -> onServiceComplete(currentService)
            AIMPlayerEvent.PlayerEvent.ERROR -> handleSourceFailure(evt)
            else -> {
            }
        }
    }

    override fun removePlayerEventListener(listener: PlayerEventListener) {
        playerEventListeners.remove(listener)
    }

    override fun removeServiceChangeListener(listener: ServiceChangeListener) {
        serviceChangeListeners.remove(listener)
    }

    override fun seekBackward() {
        Logger.i(this, "seekBackward")

        if (serviceBound) {
            if (currentSource?.canSeek() == true) {
                val currentPosition = config.playerProviderRouter.currentRoute.getPositionMs()
                // Example: at 8000 ms with a 10000 ms interval, the target would be -2000, so the
                // player skips to the previous service instead of seeking.
                if (currentPosition - config.seekBackwardIntervalMs < 0)
                    skipBackward()
                else {
                    config.playerProviderRouter.currentRoute.seekTo(currentPosition - config.seekBackwardIntervalMs)
                    fireAudioEvent(
                        AIMPlayerEvent(
                            this,
                            AIMPlayerEvent.PlayerEvent.SEEK
                        )
                    )
                }
            }
        }
    }

    override fun seekForward() {
        Logger.i(this, "seekForward")

        if (serviceBound) {
            if (currentSource?.canSeek() == true) {
                val currentPosition = config.playerProviderRouter.currentRoute.getPositionMs()
                val maxDuration = config.playerProviderRouter.currentRoute.getDurationMs()
                // Example: at 55000 ms of 60000 with a 10000 ms interval, 65000 is past the end,
                // so the player skips to the next service instead.
                if (currentPosition + config.seekForwardIntervalMs > maxDuration)
                    skipForward()
                else {
                    config.playerProviderRouter.currentRoute.seekTo(currentPosition + config.seekForwardIntervalMs)
                    fireAudioEvent(
                        AIMPlayerEvent(
                            this,
                            AIMPlayerEvent.PlayerEvent.SEEK
                        )
                    )
                }
            }
        }
    }

    override fun seekTo(to: Long) {
        Logger.i(this, "seekTo $to")
        if (serviceBound) {
            if (currentSource?.canSeek() == true) {
                // The target is passed to the route unchanged, with no clamping to the duration.
                config.playerProviderRouter.currentRoute.seekTo(to)
                fireAudioEvent(
                    AIMPlayerEvent(
                        this,
                        AIMPlayerEvent.PlayerEvent.SEEK
                    )
                )
            }
        }
    }

    override fun setDefaultNotification(notificationDetail: NotificationDetail?) {
        // Used for later notifications. Nothing is posted here.
        this.defaultNotificationDetail = notificationDetail
    }

    override fun setMute(mute: Boolean) {
        Logger.i(this, "setMute $mute")
        // Applied to the current route whether or not a service is bound.
        config.playerProviderRouter.currentRoute.setMute(mute)
    }

    override fun setPlaybackSpeed(speed: Float) {
        if (serviceBound) {
            config.playerProviderRouter.setPlaybackSpeed(speed)
        }
    }

    override fun skipBackward() {
        Logger.i(this, "skipBackward")
        if (config.skipBehaviour.shouldSkipBackward(currentService, playlist))
            // previousService moves the index back. play(list, index) then restarts there through
            // the pre-roll path.
            previousService()?.let { play(playlist ?: listOf(), playlist?.indexOf(it) ?: 0) }
        else {
            Logger.i(this, "skipping backward not possible based on defined skip behaviour")
        }
    }

    override fun skipForward() {
        skipForwardOrComplete(false)
    }

    override fun startRemoteRouteDiscovery() {
        config.playerProviderRouter.startCastDiscovery()
    }

    override fun stop() {
        Logger.i(this, "stop")
        if (serviceBound) {
            config.playerProviderRouter.stop()
        }
    }

    /**
     * Re-posts the notification and media-session state for the current playback state without any
     * new event, for example after the playlist or skip rules change.
     */
    override fun updateControls() {
        postPlayerStateNotification(
            playbackState,
            hasNext(),
            hasPrevious(),
            isRemoteConnected,
            currentService?.duration ?: -1L
        )
        updateMediaSessionPlaybackState(playbackState)
        if (context?.let { isWearDevice(it) } == false) {
            updateWearablePlaybackState(playbackState)
        }
    }

    override fun updateNotification(detail: NotificationDetail) {
        // Posts a service-info notification. The metadata then comes from the manager's current
        // detail if there is one; otherwise from the stored default merged with the given detail,
        // or from the given detail alone.
        context?.let { ctx ->
            notificationManager.postServiceInfoNotification(
                ctx,
                detail.messageTitle,
                detail.messageText,
                detail.largeImage,
                detail.largeImageUrl,
                detail.largeImageErrorUrl,
                detail.largeImageErrorRes, config.imageRequestFactory
            )
            notificationManager.currentNotificationDetail?.also {
                MediaSessionHandler.setMediaSessionMetaData(
                    ctx,
                    config.imageRequestFactory,
                    it
                )
                updateWearableMetaData(it)
            } ?: run {
                (defaultNotificationDetail?.merge(detail) ?: detail)
                    .also {
                        MediaSessionHandler.setMediaSessionMetaData(
                            ctx,
                            config.imageRequestFactory,
                            it
                        )
                        updateWearableMetaData(it)
                    }
            }
        }
    }

    /**
     * Appended to the PlayerService class name to form the bind-intent action.
     */
    private const val ACTION_PLAY = ".action.PLAY"
    /**
     * Last quartile reported, reset when a service completes so the next service reports its
     * quartiles afresh.
     */
    private var lastQuartile = AIMPlayer.QUARTILE.NO_QUARTILE

    fun init(context: Context) {
        Logger.d(this, "init")
        // Runs only once, so the first context passed in is the one kept. Later calls only log.
        if (!initialized) {
            initialized = true
            contextRef = WeakReference(context)

            initMediaSession()
            audioFocusHandler = AudioFocusHandler(contextRef, this)
            wifiWakeLock = LockFactory(
                contextRef,
                "AimPlayerWifiWakeLock",
                "AimPlayerWakeLock"
            ).create()

            // Private "player_settings" preferences, holding the last service and the saved
            // positions.
            preferences = context.getSharedPreferences("player_settings", Context.MODE_PRIVATE)

            // Playback pauses or stops when audio output is about to switch back to the speaker,
            // for example when headphones are unplugged.
            context.registerReceiver(
                audioBecomingNoisyReceiver,
                IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            )

            config.languageStrings.init(context)

            // Without Bluetooth permission, audioRoute can never report Bluetooth.
            if(!BluetoothPermissionUtils.hasBluetoothPermission(context)) {
                Logger.w(this, "Bluetooth permission has not been given to the app")
                if(!BluetoothPermissionUtils.bluetoothPermissionExistsInManifest(context)) {
                    Logger.w(this, "Nor is it present in the manifest")
                }
                Logger.w(this, "It will not be possible to detect if the device audio root is a bluetooth device")
            }
        }
    }

    /**
     * Sets up the playlist and the current service without starting playback
     */
    override fun init(services: List<MediaService>, startIdx: Int) {
        if (startIdx < services.size) {
            playlist = services
            playlistIndex = startIdx
            services[startIdx].apply { setAllSourcesFailedSate(false) }.run {
                // A service without a source is not initialised, but the wearable playlist is
                // still updated.
                sourceForService?.let { init(this, it) }
                updateWearablePlaylist(services, startIdx, this)
            }
        }
    }

    override fun play() {
        Logger.i(this, "play")
        if (serviceBound) {
            // A loaded bearer is resumed on the current route. Focus is taken first, unless the
            // route handles it, and the call gives up if focus is refused.
            if (routeBearer != null) {
                if (!config.playerProviderRouter.currentRoute.isHandlingAudioFocus()) {
                    if (!audioFocusHandler.play()) return
                }
                wifiWakeLock?.lock(true)
                config.playerProviderRouter.currentRoute.play()
            } else {
                // With nothing loaded, the current service restarts within its playlist if it is
                // still there, and otherwise as a one-item list.
                currentService?.let { service ->
                    playlist?.takeIf { it.contains(service) }?.let { list ->
                        play(list, list.indexOf(service))
                    } ?: run {
                        play(listOf(service), 0)
                    }
                }
            }
        } else if (currentService != null) {
            // When unbound, the service is started only if there is a current service to play.
            startService(PlayerService::class.java.name + ACTION_PLAY)
        }
    }

    private fun startService(action: String) {
        Logger.d(this, "startService")
        context?.let { ctx ->
            try {
                // On API 26 and later, starting from the background needs startForegroundService.
                // Binding then uses a separate intent that carries the action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ctx.startForegroundService(Intent(ctx, PlayerService::class.java))
                } else {
                    ctx.startService(Intent(ctx, PlayerService::class.java))
                }
                val intent = Intent(ctx, PlayerService::class.java)
                intent.action = action
                ctx.bindService(intent, this, Context.BIND_AUTO_CREATE)
                // Set right after bindService returns, before onServiceConnected arrives.
                serviceBound = true
            } catch (e: Exception) {
                // On API 31 and later, a blocked background start is logged as a warning. Any
                // other failure is logged as an error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ForegroundRestriction.isForegroundRestricted(
                        e
                    )
                ) {
                    Logger.w(
                        ctx,
                        "Cannot start foreground service whilst app is in the background API 31+"
                    )
                } else {
                    Logger.e(ctx, e)
                }
            }
        }
    }

    /**
     * Receives the result of async stream-playlist generation for one source.
     */
    private class PlaylistLoadListener(
        private val helper: PlaylistHelper,
        private val source: MediaSource
    ) : PlaylistHelper.PlaylistCallback {
        override fun onComplete(playlist: Playlist?, e: Throwable?) {
            e?.let {
                val data = Bundle().apply {
                    putInt("error_code", ErrorCode.PLAYLIST_PARSE_ERROR.value)
                    putString("error_message", Player.context?.getString(R.string.playlist_parse_error))
                }
                // A parse error is routed through playerEventReceived as ERROR, so
                // handleSourceFailure tries the next item or source; only when the service has no
                // source left does this listener stop what still plays.
                Player.playerEventReceived(
                    AIMPlayerEvent(
                        this@PlaylistLoadListener,
                        AIMPlayerEvent.PlayerEvent.ERROR,
                        data = data
                    )
                )
                if (Player.currentService?.hasFailed() == true) Player.stop()
                return
            }
            // On success the first item is played as a stream of this source. An empty playlist
            // stops playback.
            helper.getNextItem()?.let {
                Player.playStream(it, source)
            } ?: Player.stop()
        }
    }

    /**
     * Starts the chosen source without a pre-roll check. Used for the service that follows a
     * finished advert.
     */
    private class DirectPlayCallback : PlayCallback() {
        override fun play(service: MediaService, source: MediaSource) =
            Player.startPlayback(service, source)
    }

    /**
     * Sends the chosen source through internalPlay, so a pre-roll advert may be inserted first.
     */
    private class PreRollPlayCallback : PlayCallback() {
        override fun play(service: MediaService, source: MediaSource) =
            Player.internalPlay(service, source)
    }
}
