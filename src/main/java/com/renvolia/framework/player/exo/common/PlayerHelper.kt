package com.renvolia.framework.player.exo.common

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.exo.BearerInterceptor
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.base.player.ErrorCode
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.player.common.extensions.isHLSMimeType
import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlayerEventListener
import player.RetryPolicy
import okhttp3.OkHttpClient
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The ExoPlayer engine behind the app's players: plays one bearer at a time and reports what
 * happens as [AIMPlayerEvent]s (PLAYBACK on each state change, COMPLETE at the end of an item,
 * ERROR once a failure outlasts the retries). All calls must come from the main thread.
 */
class PlayerHelper(
    private var handleRetries: Boolean = true,
    private var retryDelayMs: Long = RetryPolicy.DEFAULT_RETRY_DELAY,
    private var maxRetryCount: Int = RetryPolicy.DEFAULT_MAX_RETRY_COUNT,
    private var handleAudioFocus: Boolean = true,
    private var userAgent: String? = System.getProperty("http.agent"),
    private var headers: MutableMap<String, String> = HashMap(),
    private var adsLoaderProviderType: AdsLoaderProviderType? = null,
    private var interceptors: List<BearerInterceptor>? = null
) {

    /**
     * Told when an item has been loaded and when the ExoPlayer is built or released, so that a
     * view can show the player's picture and controls.
     */
    interface Listener {
        fun onPlayerHelperInitialised()
        fun onPlayerInitialised(exoPlayer: ExoPlayer)
        fun onPlayerReleased()
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified without a
     * ConcurrentModificationException.
     */
    private val initListeners = CopyOnWriteArrayList<Listener>()

    private val listeners = CopyOnWriteArrayList<PlayerEventListener>()
    private val handler = Handler(Looper.getMainLooper())

    private var exoPlayer: ExoPlayer? = null
    private var bearer: PlaybackBearer? = null
    private var source: MediaSource? = null
    /** Stopped while nothing plays, so that a play control starts the player's item. */
    private var lastState = PlaybackState.STOPPED
    /**
     * Counts failures since the last READY or the last init; both reset it.
     */
    private var retryCount = 0
    private var volume = 1f
    private var muted = false

    /**
     * Re-prepares the same item after an error. Does nothing if the player was released in the
     * meantime.
     */
    private val retry = Runnable {
        exoPlayer?.let {
            it.prepare()
            it.playWhenReady = true
        }
    }

    private val exoListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Reaching READY ends an error streak, so the next failure gets the full number of
            // retries again.
            if (playbackState == Player.STATE_READY) retryCount = 0
            if (playbackState == Player.STATE_ENDED) {
                // STOPPED is published before COMPLETE, so listeners see the state first.
                publishState(PlaybackState.STOPPED)
                fire(AIMPlayerEvent.PlayerEvent.COMPLETE, PlaybackState.STOPPED)
            } else {
                publishState(getPlaybackState())
            }
        }

        // Pausing or resuming only changes playWhenReady, not ExoPlayer's playback state, so the
        // state is recomputed here as well.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            publishState(getPlaybackState())
        }

        override fun onPlayerError(error: PlaybackException) {
            onError(error)
        }
    }

    fun setPlayerConfig(
        handleRetries: Boolean,
        retryDelayMs: Long,
        maxRetryCount: Int,
        handleAudioFocus: Boolean,
        userAgent: String?,
        headers: MutableMap<String, String>,
        adsLoaderProviderType: AdsLoaderProviderType?,
        interceptors: List<BearerInterceptor>?
    ) {
        this.handleRetries = handleRetries
        this.retryDelayMs = retryDelayMs
        this.maxRetryCount = maxRetryCount
        this.handleAudioFocus = handleAudioFocus
        this.userAgent = userAgent
        this.headers = headers
        this.adsLoaderProviderType = adsLoaderProviderType
        this.interceptors = interceptors
        // Audio focus is applied to a live player now. User agent, headers and interceptors take
        // effect from the next init, and retry settings from the next error.
        exoPlayer?.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    fun addPlayerEventListener(listener: PlayerEventListener) {
        // Adding the same listener twice has no effect, so it is never notified twice.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removePlayerEventListener(listener: PlayerEventListener) {
        listeners.remove(listener)
    }

    fun addInitListener(listener: Listener) {
        if (!initListeners.contains(listener)) initListeners.add(listener)
    }

    /**
     * Plays the bearer's media URL with the application context the ExoInitializer stored.
     */
    fun init(
        bearer: PlaybackBearer,
        source: MediaSource,
        service: MediaService?,
        startPosition: Long,
        playWhenReady: Boolean = false
    ) = init(null, bearer, source, service, startPosition, playWhenReady)

    fun init(
        context: Context?,
        bearer: PlaybackBearer,
        source: MediaSource,
        service: MediaService?,
        startPosition: Long,
        playWhenReady: Boolean
    ) {
        // A retry queued for the previous item must not re-prepare the new one.
        handler.removeCallbacks(retry)
        retryCount = 0
        this.bearer = bearer
        this.source = source

        val mediaUrl = bearer.mediaUrl
        // Bearer and source have already been replaced when this error is fired.
        if (mediaUrl == null) {
            fireError(ErrorCode.PLAYBACK_ERROR, "No media url for $bearer", null)
            return
        }

        val appContext = context ?: ExoContextHolder.context.get()
        if (appContext == null) {
            fireError(ErrorCode.PLAYBACK_ERROR, "No context to play $mediaUrl", null)
            return
        }
        // The existing player is reused only on its own application looper, as ExoPlayer requires.
        // Otherwise a new one is built and attached.
        val player = exoPlayer?.takeIf { it.applicationLooper == Looper.myLooper() }
            ?: buildPlayer(appContext).also { attach(it) }
        // A start position of 0 or below becomes C.TIME_UNSET, which starts at the item's default
        // position.
        player.setMediaSource(
            DefaultMediaSourceFactory(dataSourceFactory(appContext)).createMediaSource(mediaItem(mediaUrl, bearer.mimeType)),
            if (startPosition > 0) startPosition else C.TIME_UNSET
        )
        player.prepare()
        player.playWhenReady = playWhenReady
        // Publishes the starting state at once instead of waiting for ExoPlayer's callback.
        publishState(getPlaybackState())
        initListeners.forEach { it.onPlayerHelperInitialised() }
    }

    /**
     * Builds the ExoPlayer ahead of the first item, with the application context the
     * ExoInitializer stored; nothing happens while one exists.
     */
    fun initPlayer() {
        // Without a stored context nothing is built, silently.
        if (exoPlayer != null) return
        ExoContextHolder.context.get()?.let { attach(buildPlayer(it)) }
    }

    /**
     * Every new player is assigned here, so init listeners learn of each one.
     */
    private fun attach(player: ExoPlayer) {
        exoPlayer = player
        initListeners.forEach { it.onPlayerInitialised(player) }
    }

    private fun buildPlayer(context: Context): ExoPlayer =
        ExoPlayer.Builder(context.applicationContext).build().apply {
            setAudioAttributes(audioAttributes, handleAudioFocus)
            // ExoPlayer does not pause by itself when the audio output becomes noisy.
            setHandleAudioBecomingNoisy(false)
            // A player built while muted starts silent; the stored volume returns on unmute.
            volume = if (muted) 0f else this@PlayerHelper.volume
            addListener(exoListener)
        }

    /**
     * Built afresh on each read: media usage, music content.
     */
    private val audioAttributes: AudioAttributes
        get() = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()

    private fun mediaItem(url: String, mimeType: String?): MediaItem =
        MediaItem.Builder()
            .setUri(Uri.parse(url))
            .apply {
                // Only HLS needs telling: ExoPlayer finds every other container by sniffing.
                if (mimeType?.isHLSMimeType() == true) setMimeType(MimeTypes.APPLICATION_M3U8)
            }
            .build()

    /**
     * Requests go through OkHttp with the bearer interceptors when there are any, else through
     * ExoPlayer's own HTTP stack; both send the configured user agent and headers.
     */
    private fun dataSourceFactory(context: Context): DataSource.Factory {
        // Copied into a local so the nullable var can be smart-cast.
        val interceptors = interceptors
        // OkHttp is used only with at least one interceptor; an empty list counts as none.
        val httpFactory = if (!interceptors.isNullOrEmpty()) {
            val client = OkHttpClient.Builder().apply {
                interceptors.forEach { addInterceptor(it) }
            }.build()
            OkHttpDataSourceFactory(client, userAgent, headers)
        } else {
            DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers)
        }
        return DefaultDataSource.Factory(context, httpFactory)
    }

    private fun onError(error: PlaybackException) {
        // Each failure within maxRetryCount is shown as BUFFERING and retried after retryDelayMs.
        // For example, with 3 allowed, the fourth failure in a row becomes ERROR.
        if (handleRetries && retryCount < maxRetryCount) {
            retryCount += 1
            publishState(PlaybackState.BUFFERING)
            handler.postDelayed(retry, retryDelayMs)
            return
        }
        // Codes from ERROR_CODE_IO_UNSPECIFIED up to, but not including,
        // ERROR_CODE_PARSING_CONTAINER_MALFORMED count as connection errors. Everything else,
        // parsing included, is a playback error.
        val code = when (error.errorCode) {
            in PlaybackException.ERROR_CODE_IO_UNSPECIFIED until PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED ->
                ErrorCode.CONNECTION_ERROR
            else -> ErrorCode.PLAYBACK_ERROR
        }
        fireError(code, error.errorCodeName, error.message)
    }

    private fun fireError(code: ErrorCode, message: String, detailedMessage: String?) {
        // Set directly, not through publishState, so no PLAYBACK event comes before the ERROR.
        lastState = PlaybackState.STOPPED
        fire(
            AIMPlayerEvent.PlayerEvent.ERROR,
            PlaybackState.STOPPED,
            Bundle().apply {
                putInt("error_code", code.value)
                putString("error_message", message)
                // Falls back to the short message, so this key always has a value.
                putString("error_detailed_message", detailedMessage ?: message)
            }
        )
    }

    private fun publishState(state: PlaybackState) {
        // Only changes are sent; repeating the current state fires nothing.
        if (state != lastState) {
            lastState = state
            fire(AIMPlayerEvent.PlayerEvent.PLAYBACK, state)
        }
    }

    private fun fire(event: AIMPlayerEvent.PlayerEvent, state: PlaybackState, data: Bundle? = null) {
        // The source type is UNKNOWN before any item and after cleanUp.
        val evt = AIMPlayerEvent(this, event, state, source?.sourceType ?: SourceType.UNKNOWN, data)
        listeners.forEach { it.playerEventReceived(evt) }
    }

    /**
     * Releases the ExoPlayer but keeps the item and the listeners, so that initPlayer and init
     * can bring it back (as a video view does when its activity stops and starts again).
     */
    fun cleanUpPlayer() {
        // Also cancels a pending retry, which would otherwise find no player.
        handler.removeCallbacks(retry)
        exoPlayer?.run {
            removeListener(exoListener)
            release()
        }
        exoPlayer = null
        initListeners.forEach { it.onPlayerReleased() }
    }

    /**
     * Unlike cleanUpPlayer, this also forgets the item and the init listeners. Event listeners
     * stay.
     */
    fun cleanUp() {
        cleanUpPlayer()
        initListeners.clear()
        bearer = null
        source = null
        lastState = PlaybackState.STOPPED
    }

    fun play() {
        // Does nothing before a player exists.
        exoPlayer?.let {
            // An idle or ended player must be prepared again before it can play. An ended one
            // first returns to its default position.
            if (it.playbackState == Player.STATE_IDLE || it.playbackState == Player.STATE_ENDED) {
                if (it.playbackState == Player.STATE_ENDED) it.seekToDefaultPosition()
                it.prepare()
            }
            it.playWhenReady = true
        }
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    fun stop() {
        handler.removeCallbacks(retry)
        exoPlayer?.let {
            it.playWhenReady = false
            it.stop()
        }
        // Published here because an IDLE player whose last state was BUFFERING keeps reporting
        // BUFFERING.
        publishState(PlaybackState.STOPPED)
    }

    fun seekTo(to: Long) {
        exoPlayer?.seekTo(to)
    }

    fun setMute(mute: Boolean) {
        muted = mute
        // The stored volume is kept, so unmuting restores it.
        exoPlayer?.volume = if (mute) 0f else volume
    }

    fun getVolume(): Float = if (muted) 0f else volume

    fun setVolume(volume: Float) {
        this.volume = volume
        // While muted, only the stored value changes.
        if (!muted) exoPlayer?.volume = volume
    }

    fun getPlaybackSpeed(): Float = exoPlayer?.playbackParameters?.speed ?: 1f

    fun setPlaybackSpeed(speed: Float) {
        exoPlayer?.playbackParameters = PlaybackParameters(speed)
    }

    fun getBearer(): PlaybackBearer? = bearer

    /**
     * Returns null rather than C.AUDIO_SESSION_ID_UNSET while there is no session.
     */
    fun getAudioSessionId(): Int? = exoPlayer?.audioSessionId?.takeIf { it != C.AUDIO_SESSION_ID_UNSET }

    /**
     * BUFFERING while loading with the intent to play, PLAYING when sound comes out, PAUSED when
     * held ready, STOPPED when idle or ended, and before anything was played.
     */
    fun getPlaybackState(): PlaybackState {
        // Without a player, the last published state stands.
        val player = exoPlayer ?: return lastState
        // IDLE keeps BUFFERING, so a player waiting for a retry is not reported as stopped.
        return when (player.playbackState) {
            Player.STATE_BUFFERING -> if (player.playWhenReady) PlaybackState.BUFFERING else PlaybackState.PAUSED
            Player.STATE_READY -> if (player.playWhenReady) PlaybackState.PLAYING else PlaybackState.PAUSED
            Player.STATE_ENDED -> PlaybackState.STOPPED
            else -> if (lastState == PlaybackState.BUFFERING) lastState else PlaybackState.STOPPED
        }
    }

    /**
     * -1 when there is no player.
     */
    fun getPositionMs(): Long = exoPlayer?.currentPosition ?: -1L

    /**
     * -1 for a live stream or while the length is not known.
     */
    fun getDurationMs(): Long = exoPlayer?.duration?.takeIf { it != C.TIME_UNSET } ?: -1L

    fun getBufferProgress(): Int = exoPlayer?.bufferedPercentage ?: 0

    fun getBufferedPositionMs(): Long = exoPlayer?.bufferedPosition ?: -1L

    fun getBufferedDurationMs(): Long = exoPlayer?.totalBufferedDuration ?: -1L

    /**
     * The wall-clock start of a live window (HLS with program date time), else -1.
     */
    fun getWindowStartTime(): Long {
        val player = exoPlayer ?: return -1L
        val timeline = player.currentTimeline
        // No window yet, for example before the item has loaded.
        if (timeline.isEmpty) return -1L
        val window = timeline.getWindow(player.currentMediaItemIndex, Timeline.Window())
        return window.windowStartTimeMs.takeIf { it != C.TIME_UNSET } ?: -1L
    }

    fun isHandlingAudioFocus(): Boolean = handleAudioFocus

    fun isHandlingRetries(): Boolean = handleRetries
}
