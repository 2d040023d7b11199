/*
 * Hosts a pluggable ProgrammePlayer view inside a FrameLayout and plays either one MediaService or
 * a list of them, mirroring state into a media session. play and init record the service and
 * source, choose a bearer through selectStream, optionally expand it into a playlist through
 * PlaylistHelper, and hand it to the player with a start position restored from SharedPreferences.
 * Player events come back through playerEventReceived, which forwards them to registered
 * listeners, toggles progress polling, updates the media session, advances on completion, and on
 * error falls back to the next playlist item before reporting. setConfig creates the player; until
 * it runs, every player-backed getter returns a fallback value.
 */
package com.renvolia.framework.videoplayer

import app.videoplayer.NoOpPlayer
import com.renvolia.framework.videoplayer.R
import app.videoplayer.VideoViewListener
import app.videoplayer.getHQOrLQStream

import playback.BaseBearer
import media.MediaService
import media.MediaSource
import media.MediaURLTransformer
import media.PlaybackBearer
import media.PlaybackPosition
import media.ProgressCallback
import media.PlayerEventListener
import media.Playlist
import media.PlaylistInterceptor

import notification.MediaNotificationManager
import com.renvolia.framework.base.analytics.AnalyticsTracker
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.ErrorCode
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.player.common.ProgressProvider
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import com.renvolia.framework.player.common.playlist.PlaylistHelper
import com.renvolia.framework.utils.androidauto.AndroidAutoUtils
import com.renvolia.framework.utils.connectivity.isAudioRoutedThroughBluetooth
import com.renvolia.framework.utils.connectivity.isAudioRoutedThroughHeadphones

import player.ProgrammePlayer
import player.VideoViewListener as VideoViewCallback
import disposable.Disposable
import app.logging.Logger
import bluetooth.BluetoothPermissionUtils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.mediarouter.app.MediaRouteButton

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class AIMVideoView : FrameLayout, VideoPlayer, PlayerEventListener, ProgressCallback {

    /**
     * Private setter ignores assignments equal to the current value; only init and loadService
     * change it.
     */
    override var currentService: MediaService? = null
        private set(value) {
            if (field == value) return
            field = value
        }

    override var currentSource: MediaSource? = null
        private set(value) {
            if (field == value) return
            field = value
        }

    /**
     * Null after play(service, source); set by the list-based init and play, and indexed by
     * serviceIndex for skip and next/previous navigation.
     */
    override var serviceList: List<MediaService>? = null
        private set

    private var adjustForOverscan = false
    /**
     * Stays null until setConfig supplies a view; every delegating member uses safe calls, so
     * earlier calls do nothing or return fallbacks.
     */
    private var player: ProgrammePlayer<PlaybackBearer>? = null

    private var listener: VideoViewListener? = null

    /**
     * One helper is shared across streams: it holds the items generated for the current stream, is
     * consumed by getNextItem on playlist completion and on errors, and is reset after an error is
     * reported.
     */
    private var playlistHelper: PlaylistHelper = PlaylistHelper()
    private var config: VideoPlayerConfig = VideoPlayerConfig.defaultConfig

    /**
     * Position within serviceList; moved by getNextService and getPreviousService and checked by
     * hasNext and hasPrevious.
     */
    private var serviceIndex = 0

    /**
     * Copy-on-write lets a listener add or remove listeners while dispatchPlayerEvent is
     * iterating, without a ConcurrentModificationException.
     */
    private var playerEventListeners: MutableList<PlayerEventListener> = CopyOnWriteArrayList(ArrayList())

    override val progressProvider = ProgressProvider(this)
    private var notificationHelper = MediaNotificationManager()

    constructor(context: Context) : super(context) {
        // Without an AttributeSet only theme values are read, so overscan adjustment stays false
        // unless the theme sets it.
        val a = context.obtainStyledAttributes(R.styleable.AIMVideoView)
        val newAdjust = readOverscanAdjust(a)
        a.recycle()
        initPreferences(newAdjust)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AIMVideoView, 0, 0)
        val newAdjust = readOverscanAdjust(a, attrs)
        a.recycle()
        initPreferences(newAdjust)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AIMVideoView, 0, 0)
        val newAdjust = readOverscanAdjust(a, attrs)
        a.recycle()
        initPreferences(newAdjust)
    }

    /**
     * Listeners receive the event before analytics, and analytics runs only when the config
     * supplies a tracker.
     */
    private fun fireAudioEvent(evt: AIMPlayerEvent) {
        Logger.i(this, "fireAudioEvent $evt")
        dispatchPlayerEvent(evt)
        val analytics = config.analytics
        if (analytics != null) {
            trackAnalyticsEvent(evt, analytics)
        }
    }

    /**
     * Returns null without a context; canPause falls back to false when there is no current
     * source.
     */
    private fun buildNotificationDetail(): NotificationDetail? {
        return context?.run {
            notificationHelper.generateDefaultNotificationDetail(
                currentService,
                playbackState,
                currentSource?.canPause() ?: false,
                hasNext = hasNext(),
                hasPrevious = hasPrevious()
            )
        }
    }

    /**
     * Only PlaybackPosition sources yield a bearer; any other source gives null, which makes init
     * and loadService do nothing. The config decides whether the HQ or LQ stream is taken.
     */
    private fun selectStream(service: MediaService, source: MediaSource): BaseBearer? {
        return context?.let {
            if (source is PlaybackPosition) {
                val bearer = source.getHQOrLQStream(
                    config.ipStreamSelectionBehaviour.shouldSelectHQStream(
                        context = it,
                        service = service,
                        source = source,
                        player = this
                    )
                )
                bearer
            } else null
        }
    }

    private fun readOverscanAdjust(a: TypedArray, attrs: AttributeSet? = null): Boolean {
        return a.getBoolean(R.styleable.AIMVideoView_vv_overscan_adjust, false)
    }

    /**
     * The key joins the constant and the source id, e.g. "playback_position_ms:42"; -1 is returned
     * when no value is stored or the preferences were never created, and that -1 is passed on to
     * the player as the start position.
     */
    private fun getPersistedPlaybackPosition(source: PlaybackPosition): Long {
        val positionMs = sharedPrefs?.getLong(
            "$PLAYBACK_POSITION_KEY:${source.id}",
            -1
        ) ?: -1
        Logger.d(this, "persistedPlaybackPosition restore :- positionMs : $positionMs")
        return positionMs
    }

    /**
     * The saved position is reset to 0 so that replaying the finished item starts from the
     * beginning; skipForward then does nothing at the end of the list or in single-service mode.
     */
    private fun onServiceComplete(currentService: MediaService?) {
        persistCurrentPlaybackPosition(0)
        skipForward()
    }

    /**
     * Pre-increment moves the index before the lookup, e.g. index 1 of three services becomes 2
     * and returns services[2].
     */
    private fun getNextService(): MediaService? =
        if (hasNext()) serviceList?.get(++serviceIndex) else null

    private fun getPreviousService(): MediaService? =
        if (hasPrevious()) serviceList?.get(--serviceIndex) else null

    private fun initPreferences(adjustForOverscan: Boolean) {
        // sharedPrefs lives in the companion object, so the first view constructed creates it and
        // later instances reuse it.
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
        }

        this.adjustForOverscan = adjustForOverscan
    }

    private fun startStream(
        stream: PlaybackBearer,
        source: MediaSource,
        playbackImmediately: Boolean = false
    ) {
        // Nothing starts without a current service; the media session is marked active before the
        // player is asked to play or only prepare.
        currentService?.also { service ->
            MediaSessionHandler.setActive(this)
            when (stream) {
                is PlaybackBearer -> if (playbackImmediately) {
                    player?.play(stream, source, service, getStartPositionForService(service))
                } else {
                    player?.init(stream, source, service, getStartPositionForService(service))
                }
            }
        }
    }

    /**
     * Only a PlaybackBearer that asks for a playlist, paired with a PlaybackPosition source, goes
     * through asynchronous playlist generation; everything else is started directly.
     */
    private fun startStreamWithPlaylist(
        playlistHelper: PlaylistHelper,
        stream: BaseBearer,
        source: MediaSource,
        playlistInterceptor: PlaylistInterceptor? = null,
        mediaURLTransformer: MediaURLTransformer? = null,
        playbackImmediately: Boolean = false
    ) = if (stream is PlaybackBearer && stream.shouldProducePlaylist() && source is PlaybackPosition) playlistHelper.generatePlaylistForStream(
        stream,
        source,
        object : PlaylistHelper.PlaylistCallback {
            // A parse failure is pushed through playerEventReceived as an ERROR event carrying
            // PLAYLIST_PARSE_ERROR; afterwards the next available item is started, or playback is
            // stopped when the playlist yields none.
            override fun onComplete(playlist: Playlist?, exception: Throwable?) {
                exception?.also {
                    playerEventReceived(
                        AIMPlayerEvent(
                            sender = this,
                            AIMPlayerEvent.PlayerEvent.ERROR,
                            data = Bundle().apply {
                                putInt(
                                    "error_code",
                                    ErrorCode.PLAYLIST_PARSE_ERROR.value
                                )
                                putString(
                                    "error_message", context?.getString(
                                        R.string.playlist_parse_error
                                    )
                                )
                            }
                        )
                    )
                }
                playlistHelper.getNextItem()?.also { nextStream ->
                    startStream(nextStream, source, playbackImmediately)
                } ?: stop()
            }
        },
        interceptor = playlistInterceptor,
        mediaURLTransformer = mediaURLTransformer
    ) else startStream(stream, source, playbackImmediately)

    /**
     * Unlike init, this pushes media session metadata before the stream starts and asks the player
     * to begin playing at once instead of only preparing.
     */
    private fun loadService(service: MediaService, source: MediaSource) {
        currentService = service
        currentSource = source

        updateMediaSessionMetadata(buildNotificationDetail())

        selectStream(service, source)?.also {
            startStreamWithPlaylist(
                playlistHelper = playlistHelper,
                stream = it,
                source = source,
                playlistInterceptor = config.playlistInterceptor,
                mediaURLTransformer = config.mediaURLTransformer,
                playbackImmediately = true
            )
        }
    }

    override fun addMediaRouterButton(mediaRouterButton: MediaRouteButton) {
        //No op
    }

    override fun addPlayerEventListener(listener: PlayerEventListener) {
        // A listener already registered is not added twice, so it never receives an event more
        // than once.
        if (playerEventListeners.contains(listener)) return

        playerEventListeners.add(listener)
    }

    /**
     * Deactivates the session, releases the player, detaches the controller from the listener and
     * unregisters from player events; the player reference itself is kept.
     */
    override fun clearDown() {
        MediaSessionHandler.setInactive(this)
        player?.clearDown()
        listener?.setController(null)
        player?.removePlayerEventListener(this)
        listener = null
    }

    /**
     * Checked in priority order: Android Auto, then Bluetooth only when the permission is granted,
     * then headphones, otherwise "Speaker".
     */
    override val audioRoute: String
        get() = if (context?.let { AndroidAutoUtils.isAndroidAutoConnected(it) } == true) {
            "Android Auto"
        } else if (context?.let { BluetoothPermissionUtils.hasBluetoothPermission(it) } == true && context?.isAudioRoutedThroughBluetooth == true) {
            "Bluetooth"
        } else
            if (context?.isAudioRoutedThroughHeadphones == true) {
                "Headphones"
            } else "Speaker"

    override val audioSessionId: Int? get() = player?.audioSessionId

    override val bufferProgress: Int get() = player?.bufferProgress ?: 0

    /**
     * -1 marks an unknown value here and in the other Long getters when there is no player.
     */
    override val bufferedDurationMs: Long get() = player?.bufferedDurationMs ?: -1

    override val bufferedPositionMs: Long get() = player?.bufferedPositionMs ?: -1

    /**
     * Recomputes the bearer on each read from the service's own sourceForService rather than from
     * currentSource.
     */
    override val currentBearer: BaseBearer? get() = currentService?.run {
        sourceForService?.let { source ->
            selectStream(this, source)
        }
    }

    override val durationMs: Long get() = player?.durationMs ?: -1

    override var fullScreen: Boolean
        get() = player?.fullScreen ?: false
        set(isFullScreen) {
            player?.fullScreen = isFullScreen
        }

    override val playbackSpeed: Float get() = player?.playbackSpeed ?: 1.0f

    override fun setPlaybackSpeed(speed: Float) {
        player?.playbackSpeed = speed
    }

    override val playbackState: AIMPlayerEvent.PlaybackState
        get() = player?.playbackState ?: AIMPlayerEvent.PlaybackState.UNKNOWN

    override val positionMs: Long get() = player?.positionMs ?: -1

    /**
     * Without a player both inputs are -1, so the percent depends on how ProgressProvider treats
     * those values.
     */
    override val progress: Int get() = progressProvider.getProgressPercent(positionMs, durationMs)

    /**
     * Gives -1 when the service has no source, no bearer is selected, the bearer does not persist
     * positions, or nothing has been saved.
     */
    override fun getStartPositionForService(service: MediaService): Long = service.sourceForService?.let {
        selectStream(service, it)?.let { bearer ->
            if (bearer.shouldPersistPlaybackPosition() && it is PlaybackPosition)
                getPersistedPlaybackPosition(source = it) else -1L
        }
    } ?: -1

    override val startTimeMs: Long get() = player?.startTimeMs ?: -1

    override val volume: Float get() = player?.volume ?: 0f

    /**
     * With three services, index 1 gives true and index 2 gives false; a null list counts as size
     * 0, so the answer is false.
     */
    override fun hasNext(): Boolean = (serviceIndex + 1) < (serviceList?.size ?: 0)

    /**
     * True for any index above 0 while a list is present.
     */
    override fun hasPrevious(): Boolean = (serviceIndex > 0) && (serviceIndex - 1) < (serviceList?.size ?: 0)

    override fun hideController() {
        player?.hideController()
    }

    /**
     * Prepares the stream without starting it, because playbackImmediately keeps its false
     * default, and does not update media session metadata.
     */
    override fun init(service: MediaService, source: MediaSource) {
        currentService = service
        currentSource = source

        selectStream(service, source)?.also {
            startStreamWithPlaylist(
                playlistHelper = playlistHelper,
                stream = it,
                source = source,
                playlistInterceptor = config.playlistInterceptor,
                mediaURLTransformer = config.mediaURLTransformer
            )
        }
    }

    override fun isRemoteRouteAvailable(): Boolean = false

    override fun onProgressUpdated(
        startPositionMS: Long,
        playerPositionMS: Long,
        totalDurationMS: Long,
        bufferProgress: Int
    ) {
        // Progress events fire only when the percent or the buffer value changes, which keeps
        // frequent polling from flooding listeners; the position is still saved on every tick.
        val proposedProgress =
            progressProvider.getProgressPercent(playerPositionMS, totalDurationMS)
        if (proposedProgress != lastProgressPercent || bufferProgress != lastBufferProgress) {
            lastProgressPercent = proposedProgress
            lastBufferProgress = bufferProgress
            notifyProgress(proposedProgress, bufferProgress)
        }
        persistCurrentPlaybackPosition(playerPositionMS)
    }

    override fun pause() {
        player?.pause()
    }

    override fun persistCurrentPlaybackPosition(positionMs: Long) {
        // Saves only when the player's current bearer allows persistence and the current source is
        // a PlaybackPosition.
        player?.bearer?.run {
            if (shouldPersistPlaybackPosition()) {
                this@AIMVideoView.currentSource?.also {
                    if (it is PlaybackPosition) {
                        persistPlaybackPosition(it, positionMs)
                    }
                }
            }
        }
    }

    override fun persistPlaybackPosition(source: PlaybackPosition, positionMs: Long) {
        // Skipped when the preferences were never created; apply() writes to disk asynchronously.
        sharedPrefs?.also { prefs ->
            prefs.edit().apply {
                Logger.d(this, "persistPlaybackPosition save :- positionMs : $positionMs")
                putLong("$PLAYBACK_POSITION_KEY:${source.id}", positionMs)
                apply()
            }
        }
    }

    override fun play(service: MediaService) {
        // The service answers through a NoOpPlayer adapter whose only override routes
        // play(service, source) into loadService. serviceList is left alone, so list navigation
        // keeps working after a skip.
        service.play(player = object : NoOpPlayer() {
            override fun play(service: MediaService, source: MediaSource) {
                loadService(service = service, source = source)
            }
        })
    }

    override fun playerEventReceived(evt: AIMPlayerEvent) {
        // Every event reaches external listeners before it is handled here.
        fireAudioEvent(evt)
        when (evt.event) {
            AIMPlayerEvent.PlayerEvent.PLAYBACK -> {
                updateProgressPolling(evt.playbackState)
                updatePlaybackState(evt.playbackState)
            }

            AIMPlayerEvent.PlayerEvent.COMPLETE -> onServiceComplete(currentService)

            // When the playlist still has items, the error is absorbed and the next item is
            // prepared via startStream with its default of false; otherwise the error is reported
            // and the playlist cleared.
            AIMPlayerEvent.PlayerEvent.ERROR -> playlistHelper.getNextItem()?.also { nextStream ->
                currentSource?.also {
                    startStream(nextStream, it)
                }
            } ?: run {
                // Missing event data falls back to UNKNOWN_ERROR and an empty message.
                val errorCode = evt.data?.getInt("error_code")
                    ?: ErrorCode.UNKNOWN_ERROR.value
                val errorMessage = evt.data?.getString("error_message") ?: ""
                reportError(errorCode, errorMessage)

                playlistHelper.reset()
            }

            else -> {
                //No op
            }
        }
    }

    override fun removePlayerEventListener(listener: PlayerEventListener) {
        playerEventListeners.remove(listener)
    }

    /**
     * Inside apply, positionMs and seekTo resolve to the player. Example: position 5000 with a
     * 10000 interval gives -5000, so the view moves to the previous service instead of seeking.
     */
    override fun seekBackward() {
        Logger.i(this, "seekBackward")
        player?.apply {
            if (currentSource?.canSeek() == true) {
                val pos = positionMs
                if ((pos - config.seekBackwardIntervalMs) < 0)
                    skipBackward()
                else
                    seekTo(pos - config.seekBackwardIntervalMs)
            }
        }
    }

    /**
     * Position and duration are read from this view. Example: 55000 plus 10000 exceeds a 60000
     * duration, so it skips to the next service; with an unknown duration of -1, every forward
     * seek skips.
     */
    override fun seekForward() {
        Logger.i(this, "seekForward")
        player?.apply {
            if (currentSource?.canSeek() == true) {
                val pos = this@AIMVideoView.positionMs
                val dur = this@AIMVideoView.durationMs
                if ((pos + config.seekForwardIntervalMs) > dur)
                    skipForward()
                else
                    seekTo(pos + config.seekForwardIntervalMs)
            }
        }
    }

    override fun seekTo(to: Long) {
        Logger.i(this, "seekTo $to")
        // seekTo inside apply calls the player's method, not this one, so there is no recursion;
        // sources that cannot seek ignore the request.
        player?.apply {
            if (currentSource?.canSeek() == true) {
                seekTo(to)
            }
        }
    }

    fun setConfig(config: VideoPlayerConfig) {
        this.config = config
        // The config can only turn overscan adjustment on; a flag already set by XML stays set.
        if (config.adjustForOverscan)
            adjustForOverscan = true

        // The old player is released and its view removed before a new one is obtained; when the
        // provider returns null, player becomes null and playback calls do nothing.
        player?.clearDown()
        removeAllViews()

        val videoView = config.videoPlayerViewProvider.getVideoViewFor(context, config)
        videoView?.also {
            addView(it)
        } ?: Logger.i(this, "No video view found for $config")
        player = videoView
        videoView?.addPlayerEventListener(this)
        // Re-attaches this view as the listener's controller and relays the new player's view
        // callbacks to the current listener.
        listener?.setController(this)
        player?.setVideoViewListener(object : VideoViewCallback {
            override fun onFullScreenSelected(isFullScreen: Boolean) {
                listener?.onFullScreenSelected(isFullScreen)
            }

            override fun onVideoViewClicked() {
                listener?.onVideoViewClicked()
            }

            override fun onVideoViewInit() {
                listener?.onVideoViewInit()
            }

        })

        // Applied after the view is installed so the new player receives the adjustment.
        if (adjustForOverscan)
            player?.adjustForOverscan()
    }

    fun setListener(listener: VideoViewListener) {
        // The listener gets a Disposable whose dispose() calls clearDown, tying teardown to the
        // listener's lifecycle.
        this.listener = listener
        listener.acquire(object : Disposable {
            override fun dispose() {
                clearDown()
            }
        })
    }

    override fun setMute(mute: Boolean) {
        player?.setMute(mute)
    }

    override fun showController() {
        player?.showController()
    }

    override fun skipBackward() {
        Logger.i(this, "skipBackward")
        val previousService = getPreviousService()
        previousService?.also {
            play(it)
        }
    }

    override fun skipForward() {
        Logger.i(this, "skipForward")
        val nextService = getNextService()
        nextService?.also {
            play(it)
        }
    }

    override fun startRemoteRouteDiscovery() {
        //no op
    }

    override fun stop() {
        player?.stop()
    }

    override fun updateControls() {
        updatePlaybackState(playbackState)
    }

    companion object {
        /**
         * Preference file name and key prefix; sharedPrefs below is shared by every instance.
         */
        private const val SHARED_PREFS = "video_player_settings"
        private const val PLAYBACK_POSITION_KEY = "playback_position_ms"

        private var sharedPrefs: SharedPreferences? = null
    }

    /**
     * Leaves list mode, so hasNext and hasPrevious are false until a list is supplied again.
     */
    override fun play(service: MediaService, source: MediaSource) {
        Logger.i(this, "play : $service")
        serviceList = null
        serviceIndex = 0
        loadService(service = service, source = source)
    }

    override fun play() {
        player?.play()
    }

    override fun init(services: List<MediaService>, startIdx: Int) {
        // A start index beyond the list is ignored; when the chosen service has no source, the
        // list state is still stored but nothing is prepared.
        if (startIdx < services.size) {
            serviceList = services
            serviceIndex = startIdx
            val service = services[startIdx]
            service.sourceForService?.let { source ->
                init(service = service, source = source)
            }
        }
    }

    override fun play(services: List<MediaService>, startIdx: Int) {
        Logger.i(this, "play idx $startIdx of $services")
        // Same bounds check as the list-based init, but starts playback through the service's own
        // play callback.
        if (startIdx < services.size) {
            serviceList = services
            serviceIndex = startIdx
            play(services[startIdx])
        }
    }

    /**
     * Called from fireAudioEvent for player events and for locally generated progress events
     * alike.
     */
    private fun dispatchPlayerEvent(evt: AIMPlayerEvent) {
        playerEventListeners.forEach {
            it.playerEventReceived(evt)
        }
    }

    /**
     * Reset to 0 when polling stops, so after a resume the next progress event fires as soon as
     * either value differs from zero.
     */
    private var lastProgressPercent = 0
    private var lastBufferProgress = 0

    private fun notifyProgress(progress: Int, bufferProgress: Int) {
        fireAudioEvent(
            AIMPlayerEvent(
                sender = this,
                AIMPlayerEvent.PlayerEvent.PROGRESS,
                sourceType = currentSource?.sourceType ?: SourceType.UNKNOWN,
                data = Bundle().apply {
                    putInt(
                        "progress",
                        progress
                    )
                    putInt("buffer_progress", bufferProgress)
                }
            )
        )
    }

    private fun trackAnalyticsEvent(evt: AIMPlayerEvent, analytics: AnalyticsTracker) {
    }

    /**
     * Parse and playback errors are sent to the media session as non-fatal, connection errors as
     * fatal; any other code is not forwarded.
     */
    private fun reportError(errorCode: Int, errorMessage: String) {
        when (ErrorCode.fromInt(errorCode)) {
            ErrorCode.PLAYLIST_PARSE_ERROR,
            ErrorCode.PLAYBACK_ERROR -> MediaSessionHandler.setNonFatalError(
                errorCode = errorCode,
                errorMessage = errorMessage,
                positionMs = positionMs,
                playbackSpeed = playbackSpeed
            )

            ErrorCode.CONNECTION_ERROR -> MediaSessionHandler.setFatalError(
                errorCode = errorCode,
                errorMessage = errorMessage,
                positionMs = positionMs,
                playbackSpeed = playbackSpeed
            )

            else -> Unit // Unhandled
        }
    }

    private fun updateMediaSessionMetadata(detail: NotificationDetail?) {
        detail?.also { notificationDetail ->
            context?.also {
                MediaSessionHandler.setMediaSessionMetaData(
                    context = it,
                    imageRequestFactory = config.imageRequestFactory,
                    detail = notificationDetail
                )
            }
        }
    }

    private fun updatePlaybackState(playbackState: AIMPlayerEvent.PlaybackState) {
        // Nothing is published without a current source; canSkip asks the configured skip
        // behaviour with complete set to false.
        currentSource?.also {
            MediaSessionHandler.setMediaSessionPlaybackState(
                playbackState = playbackState,
                positionMs = positionMs,
                playbackSpeed = this.playbackSpeed,
                hasNext = hasNext(),
                hasPrevious = hasPrevious(),
                canSkip = config.skipBehaviour.shouldSkipForward(
                    current = currentService,
                    playlist = serviceList,
                    complete = false
                ),
                source = it
            )
        }
    }

    /**
     * Polling starts on PLAYING and stops on PAUSED or STOPPED; any other state leaves the current
     * polling as it is.
     */
    private fun updateProgressPolling(playbackState: AIMPlayerEvent.PlaybackState?) = when (playbackState) {
            AIMPlayerEvent.PlaybackState.PLAYING -> {
                progressProvider.addProgressCallback(this)
                progressProvider.pollForPosition()
            }

            AIMPlayerEvent.PlaybackState.STOPPED,
            AIMPlayerEvent.PlaybackState.PAUSED -> {
                progressProvider.removeProgressCallback(this)
                progressProvider.stopPollingForPosition()
                lastProgressPercent = 0
                lastBufferProgress = 0
            }

            else -> Unit
        }
}
