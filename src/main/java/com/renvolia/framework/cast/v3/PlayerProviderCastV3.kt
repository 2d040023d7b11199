/*
 * Drives playback on a Google Cast receiver as a ConfigurablePlayer. It listens for Cast session
 * changes, attaches a callback to the session's RemoteMediaClient, and turns remote status updates
 * into AIMPlayerEvent notifications for registered listeners. Loading a stream first resolves
 * redirects on an IO coroutine, then builds MediaInfo tagged with a per-instance session GUID, so
 * status updates about media from other senders can be recognised and can end the session while
 * this player holds content. Remote client calls happen on the main looper: commands are posted
 * there from other threads, while getters block the calling thread on a latch until the main
 * thread has read the value. The last bearer, source and service are kept so a stopped stream can
 * be started again.
 */
package com.renvolia.framework.cast.v3

import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlayerEventListener
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import app.math.isGreaterThan
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.ConfigurablePlayer
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.player.common.ContextHolder
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.google.android.gms.common.GoogleApiAvailability
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import com.google.android.gms.common.images.WebImage
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CountDownLatch
import app.logging.Logger

class PlayerProviderCastV3(
    config: CastConfig = CastConfig.getDefaultConfig()
) : ConfigurablePlayer<CastConfig, PlaybackBearer>(),
    SessionManagerListener<CastSession> {

    companion object {
        /**
         * Key under which each loaded MediaInfo's custom data carries sessionGuid;
         * isForeignSession reads it back to tell this instance's media from any other sender's.
         */
        const val KEY_SESSION_GUID = "session_guid"
    }

    private var mediaRouteSelector: MediaRouteSelector? = null
    private var bearer: PlaybackBearer? = null
    private var source: MediaSource? = null
    private var service: MediaService? = null
    private var remoteMediaClient: RemoteMediaClient? = null
    /**
     * Set by onApplicationConnected and cleared by onApplicationDisconnected; isConnected() needs
     * both this flag and a non-null castSession.
     */
    private var applicationConnected: Boolean = false
    /**
     * Set by play() when a client exists and the new media is this instance's own. While true,
     * status updates for foreign media are dispatched instead of ending the session, and the first
     * update whose media is this instance's clears it.
     */
    private var hijacked: Boolean = false

    private var config: CastConfig = config
    override fun getConfig(): CastConfig = config
    override fun setConfig(config: CastConfig) {
        this.config = config
    }

    /**
     * State seen at the previous status update; the callback compares it with the new state to
     * detect a PLAYING to STOPPED change.
     */
    private var lastPlaybackState: AIMPlayerEvent.PlaybackState = AIMPlayerEvent.PlaybackState.UNKNOWN

    override fun getBearer(): PlaybackBearer? = bearer
    private var playbackSpeed: Float = 1.0F
    private val playerEventListeners: MutableList<PlayerEventListener> = mutableListOf()

    /**
     * Last values read on the main thread, -1 meaning no media session; getters called on other
     * threads return these once their latch releases.
     */
    private var lastPositionMs: Long = -1
    private var cachedDurationMs: Long = -1
    /**
     * Written only by play() when its start position is above -1; resume() reuses it to restart a
     * stopped stream.
     */
    private var startPositionMs: Long = -1

    private inner class MainLooperHandler(mainLooper: Looper) : Handler(mainLooper)

    /**
     * Each handler posts onto the main looper, so the reads done through it touch
     * RemoteMediaClient only on the main thread.
     */
    private val positionHandler: MainLooperHandler = MainLooperHandler(Looper.getMainLooper())

    private val durationHandler: MainLooperHandler = MainLooperHandler(Looper.getMainLooper())

    private val speedHandler: MainLooperHandler = MainLooperHandler(Looper.getMainLooper())

    private var castContext: CastContext? = null
    private var castSession: CastSession? = null
    /**
     * Assigned at the end of init with a fresh random UUID, so each instance has its own value.
     */
    private var sessionGuid: String
    /**
     * When the remote reports STOPPED, restarts the stored stream with a full play(), which needs
     * bearer, source and service all non-null; after stop() has cleared bearer and service nothing
     * happens. In any other state it asks the remote client to resume.
     */
    private fun resume() {
        if (getPlaybackState() == AIMPlayerEvent.PlaybackState.STOPPED) {
            // if we've stopped whilst casting, then resume should start new stream
            val b = bearer
            val s = source
            val ms = service
            if (b != null && s != null && ms != null) play(
                b, s, ms, startPositionMs
            )
        } else remoteMediaClient?.play()
    }



    override fun removePlayerEventListener(listener: PlayerEventListener) {
        playerEventListeners.remove(listener)
    }

    /**
     * Returns false whenever there is no session, even if applicationConnected is still true.
     */
    override fun isConnected(): Boolean = if (castSession != null) applicationConnected else false

    override fun isHandlingAudioFocus(): Boolean = true

    override fun isHandlingRetries(): Boolean = config.handleRetries

    override fun setMediaRouteSelector(mediaRouteSelector: MediaRouteSelector) {
        this.mediaRouteSelector = mediaRouteSelector
    }

    /**
     * A single category built from the configured receiver application id, so route discovery
     * matches only that receiver.
     */
    override fun getRouteControlCategories(): MutableCollection<String> =
        mutableListOf<String>().apply {
            add(CastMediaControlIntent.categoryForCast(config.castApplicationId))
        }

    override fun addMediaRouterButton(mediaRouterButton: MediaRouteButton) {
        Logger.d(this, "addMediaRouterButton")
        getAppContext()?.let { CastButtonFactory.setUpMediaRouteButton(it, mediaRouterButton) }
    }

    /**
     * Sets up the media route button on the given menu item.
     */
    fun addMediaRouterButton(menu: Menu, buttonRes: Int) {
        getAppContext()?.let { CastButtonFactory.setUpMediaRouteButton(it, menu, buttonRes) }
    }

    /**
     * A null session is ignored. The callback is unregistered from the current client first, so no
     * earlier client keeps calling it. The new client may be null, in which case nothing is
     * registered. Speed resets to 1.0 for the new session.
     */
    private fun attachSession(castSession: CastSession?) {
        castSession ?: return
        this.detachCallback()
        remoteMediaClient = castSession.remoteMediaClient.apply {
            this?.registerCallback(remoteClientCallback)
        }
        playbackSpeed = 1.0F
    }

    /**
     * Returns -1 when there is no client or no media session, and caches the result for the
     * off-main path of getDurationMs.
     */
    private fun readStreamDuration(): Long {
        cachedDurationMs = if (remoteMediaClient?.hasMediaSession() == true) {
            remoteMediaClient?.streamDuration ?: -1
        } else -1L
        return cachedDurationMs
    }

    private fun readPosition(): Long {
        lastPositionMs = if (remoteMediaClient?.hasMediaSession() == true) {
            remoteMediaClient?.approximateStreamPosition ?: -1
        } else -1L
        return lastPositionMs
    }

    private fun readPlaybackRate() {
        // Falls back to 1.0 when there is no client or no media status.
        playbackSpeed = remoteMediaClient?.mediaStatus?.playbackRate?.toFloat() ?: 1.0F
    }

    override fun addPlayerEventListener(listener: PlayerEventListener) {
        // Duplicate registrations are ignored, so a listener receives each event once.
        if (playerEventListeners.contains(listener)) return
        playerEventListeners.add(listener)
    }

    /**
     * Only unregisters the callback; the remoteMediaClient field keeps its reference until
     * attachSession replaces it.
     */
    private fun detachCallback() {
        remoteMediaClient ?: return
        remoteMediaClient?.unregisterCallback(remoteClientCallback)
    }

    /**
     * Follows redirects by hand: each redirect's Location header becomes the next request until a
     * non-redirect response arrives, whose request URL is returned. It returns null when a
     * redirect has no Location header or an IOException occurs. The last response is closed in
     * finally, where a failure to close is only logged. Runs on the IO dispatcher while the caller
     * suspends.
     */
    private suspend fun getFinalUrl(initialUrl: String): String? = coroutineScope {
        val response = async(Dispatchers.IO) {
            val client = OkHttpClient()
            var request = Request.Builder().url(initialUrl).build()
            var response: Response? = null

            try {
                while (true) {
                    response = client.newCall(request).execute()
                    if (response.isRedirect) {
                        request = Request.Builder()
                            .url(response.header("Location") ?: return@async null)
                            .build()
                    } else return@async response.request.url.toString()
                }
            } catch (e: IOException) {
                Logger.e(this@PlayerProviderCastV3, e)
            } finally {
                try {
                    response?.close()
                } catch (e: Exception) {
                    Logger.e(this@PlayerProviderCastV3, e)
                }
            }

            null
        }
        response.await()
    }

    /**
     * Wraps the arguments in one AIMPlayerEvent tagged SourceType.IP and delivers it
     * synchronously, on the calling thread, to each listener in registration order.
     */
    private fun dispatchEvent(
        event: AIMPlayerEvent.PlayerEvent = AIMPlayerEvent.PlayerEvent.UNKNOWN,
        playbackState: AIMPlayerEvent.PlaybackState = AIMPlayerEvent.PlaybackState.UNKNOWN,
        data: Bundle? = null
    ) {
        val playerEvent = AIMPlayerEvent(
            this,
            event,
            playbackState,
            SourceType.IP,
            data
        )
        for (playerEventListener in playerEventListeners) playerEventListener.playerEventReceived(
            playerEvent
        )
    }

    private fun dispatchPlaybackState(state: AIMPlayerEvent.PlaybackState, data: Bundle? = null) {
        dispatchEvent(AIMPlayerEvent.PlayerEvent.PLAYBACK, playbackState = state, data = data)
    }
    /**
     * Runs on every remote status change, with three cases. Foreign media outside a hijack ends
     * the session when connected with a bearer, passing false so the receiver is not stopped, and
     * dispatches nothing. During a hijack it dispatches the state and keeps hijacked only while
     * the media is still foreign. For own media it dispatches, plus COMPLETE when PLAYING turns
     * STOPPED with idle reason FINISHED.
     */
    private val remoteClientCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            super.onStatusUpdated()
            val state = getPlaybackState()
            remoteMediaClient?.let { client ->
                val isForeign = isForeignSession(client.mediaInfo)
                try {
                    if (isForeign && !hijacked) {
                        Logger.d(client, "CHROMECAST_HIJACK")
                        if (isConnected() && bearer != null) {
                            castContext?.let { it.sessionManager.endCurrentSession(false) }
                        }
                    } else if (hijacked) {
                        hijacked = isForeign
                        Logger.d(client, state.name)
                        dispatchPlaybackState(state)
                    } else {
                        Logger.d(client, state.name)
                        dispatchPlaybackState(state)
                        if (lastPlaybackState == AIMPlayerEvent.PlaybackState.PLAYING && state == AIMPlayerEvent.PlaybackState.STOPPED) {
                            if (remoteMediaClient?.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                                dispatchEvent(AIMPlayerEvent.PlayerEvent.COMPLETE)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.e(client, e)
                }
            }
            lastPlaybackState = state
        }
    }

    override fun getBufferedPositionMs(): Long = -1

    override fun getBufferedDurationMs(): Long = -1

    // not supported
    override fun getVolume(): Float = 0.0f

    /**
     * IDLE and any unknown code map to STOPPED; getPlaybackState also passes IDLE when there is no
     * client.
     */
    private fun mapPlayerState(playerState: Int): AIMPlayerEvent.PlaybackState =
        when (playerState) {
            MediaStatus.PLAYER_STATE_BUFFERING -> AIMPlayerEvent.PlaybackState.BUFFERING
            MediaStatus.PLAYER_STATE_PAUSED -> AIMPlayerEvent.PlaybackState.PAUSED
            MediaStatus.PLAYER_STATE_PLAYING -> AIMPlayerEvent.PlaybackState.PLAYING
            else -> AIMPlayerEvent.PlaybackState.STOPPED
        }

    private fun getAppContext(): Context? = ContextHolder.context.get()

    private fun hasSession(): Boolean = castSession != null

    /**
     * Null media counts as not foreign. Custom data without the key counts as foreign. With the
     * key present, the media is foreign when its value differs from this instance's GUID, for
     * example a stored value "b" against an own value "a". An unreadable value is logged and
     * treated as own.
     */
    private fun isForeignSession(mediaInfo: MediaInfo?): Boolean =
        if (mediaInfo == null) false else if (mediaInfo.customData?.has(KEY_SESSION_GUID) == true)
            try {
                mediaInfo.customData?.getString(KEY_SESSION_GUID) != sessionGuid
            } catch (e: JSONException) {
                Logger.e(this, e)
                false
            }
        else true

    /**
     * Stores the session, sets the flag and attaches the callback before announcing, so listeners
     * that receive CAST_DEVICE_CONNECTED already see isConnected() return true.
     */
    private fun onApplicationConnected(castSession: CastSession) {
        Logger.i(this, "onApplicationConnected")
        this.castSession = castSession
        applicationConnected = true
        attachSession(castSession)
        dispatchEvent(AIMPlayerEvent.PlayerEvent.CAST_DEVICE_CONNECTED)
    }

    /**
     * The flag is cleared before dispatching, so listeners see isConnected() return false.
     * castSession is nulled only after both events, so getPlaybackState called during dispatch
     * still queries the client.
     */
    private fun onApplicationDisconnected() {
        Logger.i(this, "onApplicationDisconnected")
        applicationConnected = false
        dispatchPlaybackState(AIMPlayerEvent.PlaybackState.STOPPED)
        dispatchEvent(AIMPlayerEvent.PlayerEvent.CAST_DEVICE_DISCONNECTED)
        castSession = null
    }

    /**
     * Clears only the listeners; the session listener and the remote callback stay registered.
     */
    override fun cleanUp() {
        playerEventListeners.clear()
    }

    override fun disconnect() {
        Logger.i(this, "disconnect()")
        // Passes true, unlike the foreign-media path in the callback, so the receiver application
        // is asked to stop as well.
        castContext?.let { it.sessionManager.endCurrentSession(true) }
    }

    override fun getAudioSessionId(): Int? {
        // not supported
        return null
    }

    override fun getBufferProgress(): Int = 0

    /**
     * Off the main thread, it posts the read and blocks on the latch until the main looper runs
     * it, then returns the cached value. A thread the main looper is itself waiting on would
     * therefore block forever. On the main thread it reads directly.
     */
    override fun getDurationMs(): Long =
        if (Looper.getMainLooper() != Looper.myLooper()) {
            val latch = CountDownLatch(1)
            durationHandler.post {
                readStreamDuration()
                latch.countDown()
            }
            latch.await()
            cachedDurationMs
        } else readStreamDuration()

    /**
     * Uses the same latch pattern and returns playbackSpeed refreshed from the remote status.
     */
    override fun getPlaybackSpeed(): Float {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            val latch = CountDownLatch(1)
            speedHandler.post {
                readPlaybackRate()
                latch.countDown()
            }
            latch.await()
        } else readPlaybackRate()
        return playbackSpeed
    }

    /**
     * Returns STOPPED without a session and without touching the main thread. Otherwise the local
     * variable is written inside the posted block, and awaiting the latch makes that write visible
     * before the return.
     */
    override fun getPlaybackState(): AIMPlayerEvent.PlaybackState {
        var playbackState: AIMPlayerEvent.PlaybackState = AIMPlayerEvent.PlaybackState.STOPPED
        if (!hasSession()) return playbackState
        if (Looper.getMainLooper() != Looper.myLooper()) {
            val latch = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post {
                playbackState = mapPlayerState(
                    remoteMediaClient?.playerState ?: MediaStatus.PLAYER_STATE_IDLE
                )
                latch.countDown()
            }
            latch.await()
        } else {
            playbackState =
                mapPlayerState(remoteMediaClient?.playerState ?: MediaStatus.PLAYER_STATE_IDLE)
        }
        return playbackState
    }

    /**
     * Same latch pattern as getDurationMs; the result is -1 when there is no media session.
     */
    override fun getPositionMs(): Long =
        if (Looper.getMainLooper() != Looper.myLooper()) {
            val latch = CountDownLatch(1)
            positionHandler.post {
                readPosition()
                latch.countDown()
            }
            latch.await()
            lastPositionMs
        } else readPosition()

    override fun getStartTimeMs(): Long = -1

    /**
     * Commands are fire-and-forget: off the main thread the call is posted and returns before the
     * remote pause runs. It is ignored without a session.
     */
    override fun pause() {
        if (!hasSession()) return
        Logger.d(this, "pause")
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post {
                remoteMediaClient?.pause()
            }
        } else remoteMediaClient?.pause()
    }

    /**
     * The posted resume() may trigger a full reload through play(bearer, source, service,
     * startPositionMs).
     */
    override fun play() {
        if (!hasSession()) return
        Logger.d(this, "play")
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post {
                resume()
            }
        } else resume()
    }

    /**
     * The start position is recorded only when above -1, so passing -1 keeps the earlier value for
     * resume(). Bearer, source and service are stored even when no client exists yet.
     */
    override fun play(
        bearer: PlaybackBearer,
        source: MediaSource,
        service: MediaService,
        startPosition: Long
    ) {
        Logger.d(this, "play $bearer")
        if (startPosition > -1) this.startPositionMs = startPosition
        this.bearer = bearer
        this.source = source
        this.service = service

        // Title and artist fall back to "" so putString never receives null.
        val mediaMetadata = MediaMetadata(3).apply {
            putString("com.google.android.gms.cast.metadata.TITLE", service.title ?: "")
            putString("com.google.android.gms.cast.metadata.ARTIST", service.description ?: "")
            service.imageUrl?.let { imageUrl -> addImage(WebImage(Uri.parse(imageUrl))) }
        }

        // Tags the custom data with sessionGuid so the status callback classifies this load as the
        // instance's own.
        val customData = service.additionalMetaData.apply { put(KEY_SESSION_GUID, sessionGuid) }

        // Launched on the main dispatcher: URL resolution suspends onto IO and the rest resumes on
        // main, where the client is used. A null or unresolvable URL falls back to "" and the load
        // still proceeds.
        CoroutineScope(Dispatchers.Main).launch {
            val finalUrl = bearer.mediaUrl?.let { getFinalUrl(it) } ?: ""

            // The stream type is buffered when service.duration passes isGreaterThan(-1L) or the
            // source type is IP_OD, and live otherwise. For example, a null duration with a non-OD
            // source gives live. The HLS segment format comes from the bearer extras and defaults
            // to CastExtras.AAC.
            val mediaInfo =
                MediaInfo.Builder(finalUrl).setContentType(bearer.mimeType ?: "")
                    .setStreamType(
                        if (service.duration?.isGreaterThan(-1L) == true
                            || source.sourceType == SourceType.IP_OD
                        ) MediaInfo.STREAM_TYPE_BUFFERED
                        else MediaInfo.STREAM_TYPE_LIVE
                    ).setCustomData(customData).setMetadata(mediaMetadata).setHlsSegmentFormat(
                        bearer.extras?.get(CastExtras.EXTRA_CC_HLS_SEGMENT_FORMAT) as String?
                            ?: CastExtras.AAC
                    ).build()

            // Autoplay is requested in the load options, and play() is also called after load
            // below.
            val loadOptions = MediaLoadOptions.Builder().setCustomData(customData)
                .setPlayPosition(startPosition).setAutoplay(true).build()

            // With a client present, this marks a hijack so the callback does not end the session
            // while the receiver still reports the previous, foreign media.
            if (remoteMediaClient != null) if (!isForeignSession(mediaInfo)) hijacked = true

            // BUFFERING is dispatched before the load request is sent.
            dispatchPlaybackState(AIMPlayerEvent.PlaybackState.BUFFERING)

            if (Looper.getMainLooper() != Looper.myLooper()) {
                Handler(Looper.getMainLooper()).post {
                    remoteMediaClient?.load(mediaInfo, loadOptions)
                    remoteMediaClient?.play()
                }
            } else {
                remoteMediaClient?.load(mediaInfo, loadOptions)
                remoteMediaClient?.play()
            }
        }
    }


    override fun seekTo(to: Long) {
        if (!hasSession()) return
        Logger.d(this, "seekTo($to)")
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post {
                remoteMediaClient?.seek(MediaSeekOptions.Builder().setPosition(to).build())
            }
        } else remoteMediaClient?.seek(MediaSeekOptions.Builder().setPosition(to).build())
    }

    override fun setMute(mute: Boolean) {
        if (!hasSession()) return
        Logger.d(this, "setMute($mute)")
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post {
                remoteMediaClient?.setStreamMute(mute)
            }
        } else remoteMediaClient?.setStreamMute(mute)
    }

    /**
     * Clamps the speed to 0.5..2.0 before sending it: 3.0 becomes 2.0, 0.25 becomes 0.5 and 1.5 is
     * unchanged. The playbackSpeed field takes the requested value until getPlaybackSpeed rereads
     * the remote status.
     */
    override fun setPlaybackSpeed(speed: Float) {
        if (!hasSession()) return
        Logger.d(this, "setPlaybackSpeed : $speed")
        val mSpeed: Double = when {
            speed.toDouble() < 0.5 -> {
                Logger.w(
                    this@PlayerProviderCastV3,
                    "speed $speed, is too low for chromecast, increasing to 0.5"
                )
                0.5
            }

            speed.toDouble() > 2.0 -> {
                Logger.w(
                    this@PlayerProviderCastV3,
                    "speed $speed, is too high for chromecast, reducing to 2.0"
                )
                2.0
            }

            else -> speed.toDouble()
        }
        playbackSpeed = speed
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post {
                remoteMediaClient?.setPlaybackRate(mSpeed)
            }
        } else remoteMediaClient?.setPlaybackRate(mSpeed)
    }

    // not supported
    override fun setVolume(volume: Float) = Unit

    /**
     * Bearer and service are cleared right away, even if the posted remote stop runs later, so a
     * later resume() cannot restart the stream; source is kept.
     */
    override fun stop() {
        if (!hasSession()) return
        Logger.d(this, "stop")
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post {
                remoteMediaClient?.stop()
            }
        } else remoteMediaClient?.stop()
        playbackSpeed = 1.0f
        this.service = null
        this.bearer = null
    }

    /**
     * Disconnection is handled in onSessionEnding, so this callback does nothing.
     */
    override fun onSessionEnded(session: CastSession, error: Int) = Unit

    override fun onSessionEnding(session: CastSession) {
        onApplicationDisconnected()
    }

    /**
     * Resumed and started sessions share the connect path, while ending and both failure callbacks
     * share the disconnect path.
     */
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        onApplicationConnected(session)
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        onApplicationDisconnected()
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) = Unit

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        onApplicationConnected(session)
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        onApplicationDisconnected()
    }

    override fun onSessionStarting(session: CastSession) = Unit

    override fun onSessionSuspended(session: CastSession, reason: Int) = Unit

    /**
     * Without an application context nothing is set up: castContext stays null and session
     * callbacks never arrive. An availability result other than 0 (success) is only logged.
     */
    init {
        getAppContext()?.let { context ->
            val isPlayServicesAvailable =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

            if (isPlayServicesAvailable != 0) {
                Logger.w(
                    this, "This device does not have the required Google Play Services to enabled casting"
                )
            } else {
                // Picks up an already running session, but applicationConnected stays false, so
                // isConnected() reports false until a started or resumed callback arrives.
                castContext = CastContext.getSharedInstance(context)
                castSession = castContext?.sessionManager?.currentCastSession
                castContext?.sessionManager?.addSessionManagerListener(this@PlayerProviderCastV3, CastSession::class.java)
                castContext?.setReceiverApplicationId(config.castApplicationId)
                attachSession(castSession)
            }
        }
        // Generated after the session setup; each instance gets a new value, so two instances
        // treat each other's media as foreign.
        sessionGuid = UUID.randomUUID().toString()
    }
}
