/*
 * Connects one Android MediaSessionCompat to the app's player as a singleton, and
 * initMediaSessions must run first, because every other member reaches the session or controller
 * through null-safe calls that do nothing until then. Incoming session callbacks go to an
 * app-supplied MediaSessionCompat.Callback when one is set, and otherwise to the active
 * PlayerController. Outgoing commands such as play() are sent through a controller bound to the
 * session's own token, so they come back into those same callbacks. State and metadata are pushed
 * into the session after MediaSessionMapper turns player values into session action masks, state
 * codes and metadata.
 */
package com.renvolia.framework.player.common.mediasession

import media.MediaSource
import playback.PlaybackStates
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.VolumeProviderCompat
import app.image.ImageRequestFactory
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.CustomActionProvider
import com.renvolia.framework.base.player.DefaultCustomActionProvider
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.PlayerMediaSessionCallback
import com.renvolia.templateapp.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.logging.Logger

object MediaSessionHandler : PlayerMediaSessionCallback() {

    /**
     * Stays null until the first initMediaSessions call, and after that it is never replaced.
     */
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Bound to this session's own token, so transport commands sent through it come back as this
     * object's on* callbacks. It stays null if building it throws RemoteException, and then
     * play(), pause() and the other commands do nothing.
     */
    private var mediaController: MediaControllerCompat? = null
    /**
     * Set by setActive and cleared by setInactive. The on* callbacks fall back to this player when
     * no external callback is set.
     */
    private var activePlayer: PlayerController? = null
    /**
     * Written by setPendingPlayFromMediaId. It keeps its value until it is overwritten or
     * clearPendingPlayFromMediaId is called.
     */
    private var pendingMediaId: String? = null
    /**
     * Holds the last metadata load so that a newer setMediaSessionMetaData call can cancel it.
     */
    private var metadataJob: Job? = null

    /**
     * While this is non-null, it receives the on* callbacks, and the default handling below is
     * skipped.
     */
    private var mediaSessionCallback: MediaSessionCompat.Callback? = null

    private val sessionMapper: MediaSessionMapper = MediaSessionMapper()

    /**
     * Held weakly so the singleton does not keep the context alive. When the context is empty or
     * has been collected, custom actions are left out of published states.
     */
    private var contextRef: WeakReference<Context?> = WeakReference(null)
    private val appContext get() = contextRef.get()

    override var mediaSessionCustomActionProvider: CustomActionProvider = DefaultCustomActionProvider()
        set(customActionProvider) {
            field = customActionProvider
        }

    override val controller: MediaControllerCompat?
        get() = mediaSession?.controller

    override val pendingPlayFromMediaId: String?
        get() = pendingMediaId

    /**
     * Falls back to PlaybackStates.EMPTY_PLAYBACK_STATE while there is no session or controller.
     */
    override val playbackState: PlaybackStateCompat
        get() = controller?.playbackState ?: PlaybackStates.EMPTY_PLAYBACK_STATE

    override val queue: MutableList<MediaSessionCompat.QueueItem>?
        get() = mediaSession?.controller?.queue

    override val sessionToken: MediaSessionCompat.Token?
        get() = mediaSession?.sessionToken

    /**
     * Only an error state is reset; any other state is left as it is.
     */
    override fun clearFatalError() {
        if (playbackState.state == PlaybackStateCompat.STATE_ERROR) {
            mediaSession?.setPlaybackState(PlaybackStates.EMPTY_PLAYBACK_STATE)
        }
    }

    override fun clearPendingPlayFromMediaId() {
        Logger.d(this, "clearPendingPlayFromMediaId")
        pendingMediaId = null
    }

    override fun fastForward() {
        mediaController?.transportControls?.fastForward()
    }

    /**
     * Only the first call does anything: later calls keep the first session and the first context.
     */
    override fun initMediaSessions(context: Context) {
        if (mediaSession == null) {
            mediaSession =
                MediaSessionCompat(context, context.getString(R.string.app_name) + " Media Session")
            // These extras ask system and car media UIs to keep space for the skip and queue
            // buttons, even while those actions are not in the current action mask.
            val sessionExtras = Bundle()
            sessionExtras.putBoolean(
                "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT",
                true
            )
            sessionExtras.putBoolean(
                "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS",
                true
            )
            sessionExtras.putBoolean(
                "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_QUEUE",
                true
            )
            sessionExtras.putBoolean(
                "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT",
                true
            )
            sessionExtras.putBoolean(
                "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS",
                true
            )
            mediaSession?.setExtras(sessionExtras)
            // If RemoteException is thrown, it is printed and mediaController stays null.
            try {
                mediaController = mediaSession?.sessionToken?.let {
                    MediaControllerCompat(
                        context,
                        it
                    )
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            // The callback is registered before the first state is published, so commands arrive
            // here from the start.
            mediaSession?.setCallback(this)
            // The initial state is STATE_NONE at position 0 and speed 1, and only the search
            // actions are enabled.
            val playbackState = PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, 0, 1f, SystemClock.elapsedRealtime())
                .setActions(sessionMapper.defaultActions)
                .build()
            setPlaybackState(playbackState)
            contextRef = WeakReference(context)
        }
    }

    /**
     * Custom action names are compared exactly. Without an external callback, only the rewind and
     * fast-forward names do anything.
     */
    override fun onCustomAction(action: String, extras: Bundle?) {
        super.onCustomAction(action, extras)
        // The callback method returns Unit, so the ?. result is non-null whenever a callback is
        // set. The run block therefore runs only when the callback is null.
        mediaSessionCallback?.onCustomAction(action, extras) ?: kotlin.run {
            if (action == ".action.AIM_REWIND") {
                onRewind()
            } else if (action == ".action.AIM_FAST_FORWARD") {
                onFastForward()
            }
        }
    }

    override fun onFastForward() {
        super.onFastForward()
        mediaSessionCallback?.onFastForward() ?: kotlin.run {
            activePlayer?.seekForward()
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.d(this, "onPause")
        mediaSessionCallback?.onPause() ?: kotlin.run {
            activePlayer?.pause()
        }
    }

    override fun onPlay() {
        super.onPlay()
        Logger.d(this, "onPlay")
        mediaSessionCallback?.onPlay() ?: kotlin.run {
            activePlayer?.play()
        }
    }

    /**
     * Without an external callback, the id is only stored, not played, and the player has to read
     * pendingPlayFromMediaId to act on it.
     */
    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
        mediaSessionCallback?.onPlayFromMediaId(mediaId, extras) ?: kotlin.run {
            Logger.d(this, "playFromMediaId mediaId: $mediaId  extras= $extras")
            setPendingPlayFromMediaId(mediaId)
        }
    }

    /**
     * Without an external callback, a search is only logged.
     */
    override fun onPlayFromSearch(query: String?, extras: Bundle?) {
        mediaSessionCallback?.onPlayFromSearch(query, extras) ?: kotlin.run {
            Logger.d(this, "onPlayFromSearch query: $query  extras= $extras")
        }
    }

    override fun onPrepareFromSearch(query: String?, extras: Bundle?) {
        mediaSessionCallback?.onPrepareFromSearch(query, extras) ?: kotlin.run {
            Logger.d(this, "onPrepareFromSearch query: $query  extras= $extras")
        }
    }

    override fun onRewind() {
        super.onRewind()
        mediaSessionCallback?.onRewind() ?: kotlin.run {
            activePlayer?.seekBackward()
        }
    }

    override fun onSkipToNext() {
        super.onSkipToNext()
        mediaSessionCallback?.onSkipToNext() ?: kotlin.run {
            activePlayer?.skipForward()
        }
    }

    override fun onSkipToPrevious() {
        super.onSkipToPrevious()
        mediaSessionCallback?.onSkipToPrevious() ?: kotlin.run {
            activePlayer?.skipBackward()
        }
    }

    /**
     * Without an external callback, a queue skip is only logged.
     */
    override fun onSkipToQueueItem(queueId: Long) {
        mediaSessionCallback?.onSkipToQueueItem(queueId) ?: kotlin.run {
            Logger.d(this, "skipToQueueItem queueId: $queueId")
        }
    }

    override fun onStop() {
        super.onStop()
        mediaSessionCallback?.onStop() ?: kotlin.run {
            activePlayer?.stop()
        }
    }

    override fun pause() {
        mediaController?.transportControls?.pause()
    }

    override fun play() {
        mediaController?.transportControls?.play()
    }

    override fun rewind() {
        mediaController?.transportControls?.rewind()
    }

    /**
     * Any previously active player is replaced without being notified. The session is switched on
     * only when it is currently inactive.
     */
    override fun setActive(player: PlayerController?) {
        activePlayer = player
        if (mediaSession?.isActive?.not() == true) {
            mediaSession?.isActive = true
        }
    }

    override fun setFatalError(
        errorCode: Int,
        errorMessage: String?,
        positionMs: Long,
        playbackSpeed: Float
    ) {
        Logger.d(this, "setFatalError :- errorCode : $errorCode errorMessage : $errorMessage")
        // The state is STATE_ERROR with the given position and speed. setPlaybackState then
        // refuses any STOPPED state until a state other than STOPPED replaces this one.
        val playbackState = PlaybackStateCompat.Builder()
            .setErrorMessage(errorCode, errorMessage)
            .setState(
                PlaybackStateCompat.STATE_ERROR,
                positionMs,
                playbackSpeed,
                SystemClock.elapsedRealtime()
            )
            .build()
        setPlaybackState(playbackState)
    }

    /**
     * A call from a player that is not the active one is ignored. A null player matches when there
     * is no active player, and the session is then deactivated.
     */
    override fun setInactive(player: PlayerController?) {
        if (activePlayer == player) {
            activePlayer = null
            mediaSession?.isActive = false
        }
    }

    override fun setMediaSessionCallback(mediaSessionCallback: MediaSessionCompat.Callback?) {
        this.mediaSessionCallback = mediaSessionCallback
    }

    override fun setMediaSessionMetaData(
        context: Context,
        imageRequestFactory: ImageRequestFactory?,
        detail: NotificationDetail
    ) {
        // A new IO scope is made for each call. Only the job reference is kept, and it is
        // cancelled by the next call.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        metadataJob?.cancel()
        metadataJob = coroutineScope.launch {
            val url: String? = detail.largeImageUrl
            var uri: Uri? = null
            if (url != null) {
                // A missing error URL becomes "" and a missing error resource becomes -1. uri
                // stays null when there is no image URL or no factory, so the metadata carries no
                // art URI.
                uri = imageRequestFactory?.newInstance()?.setErrorImageUrl(
                    detail.largeImageErrorUrl ?: ""
                )
                    ?.setErrorImageRes(
                        detail.largeImageErrorRes ?: -1
                    )
                    ?.loadBlocking(context, url)
            }
            val metadata = sessionMapper.getMediaSessionMetaData(detail, uri)
            // This is checked after the blocking image load, so a job cancelled by a newer call
            // does not overwrite the newer metadata.
            if (isActive) {
                setMetadata(metadata)
            }
        }
    }

    /**
     * For example, PLAYING with a pausable source, hasNext true and canSkip true gives the search
     * actions plus skip-to-next and pause, with STATE_PLAYING.
     */
    override fun setMediaSessionPlaybackState(
        playbackState: AIMPlayerEvent.PlaybackState,
        positionMs: Long,
        playbackSpeed: Float,
        hasNext: Boolean,
        hasPrevious: Boolean,
        canSkip: Boolean,
        source: MediaSource?
    ) {
        // A null source counts as not pausable, which adds ACTION_STOP while playing or buffering.
        val stateActions = sessionMapper.getActionsForState(
            playbackState,
            source?.canPause() ?: false,
            hasNext,
            hasPrevious,
            canSkip
        )

        val mediaSessionState = sessionMapper.getSessionPlaybackState(playbackState)

        val stateBuilder = PlaybackStateCompat.Builder()
            .setState(mediaSessionState, positionMs, playbackSpeed, SystemClock.elapsedRealtime())
            .setActions(stateActions)

        // Custom actions are added only while the stored context is still reachable.
        appContext?.let {
            mediaSessionCustomActionProvider.getCustomActions(
                it,
                playbackState,
                positionMs,
                playbackSpeed,
                hasNext,
                hasPrevious,
                source
            ).forEach { customAction ->
                stateBuilder.addCustomAction(customAction)
            }
        }

        val state = stateBuilder.build()
        setPlaybackState(state)
    }

    override fun setMetadata(metaData: MediaMetadataCompat) {
        mediaSession?.setMetadata(metaData)
    }

    override fun setNonFatalError(
        errorCode: Int,
        errorMessage: String?,
        positionMs: Long,
        playbackSpeed: Float
    ) {
        // this.playbackState is the session's current state, because the local value shadows that
        // name. The state code is kept, and only the error message, position and speed change.
        val playbackState = PlaybackStateCompat.Builder()
            .setErrorMessage(errorCode, errorMessage)
            .setState(
                this.playbackState.state,
                positionMs,
                playbackSpeed,
                SystemClock.elapsedRealtime()
            )
            .build()
        setPlaybackState(playbackState)
    }

    override fun setPendingPlayFromMediaId(mediaId: String?) {
        Logger.d(
            this, "setPendingPlayFromMediaId $mediaId"
        )
        pendingMediaId = mediaId
    }

    override fun setPlaybackState(state: PlaybackStateCompat) {
        Logger.d(this, "setPlaybackState : $state")
        // A stop must not replace an error state that is still shown
        if (state.state == PlaybackStateCompat.STATE_STOPPED && playbackState.state == PlaybackStateCompat.STATE_ERROR) {
            return
        }
        // An IllegalStateException from the session is logged, and that state is dropped.
        try {
            mediaSession?.setPlaybackState(state)
        } catch (e: IllegalStateException) {
            Logger.w(this, e)
        }
    }

    override fun setPlaybackToLocal() {
        // Local playback reports volume on the music stream.
        mediaSession?.setPlaybackToLocal(AudioManager.STREAM_MUSIC)
    }

    override fun setPlaybackToRemote(volumeProvider: VolumeProviderCompat) {
        mediaSession?.setPlaybackToRemote(volumeProvider)
    }

    override fun setQueue(queueItems: MutableList<MediaSessionCompat.QueueItem>?) {
        mediaSession?.setQueue(queueItems)
    }

    /**
     * These controller commands return through the session into onSkipToNext and the other
     * callbacks, so they reach the external callback or the active player.
     */
    override fun skipToNext() {
        mediaController?.transportControls?.skipToNext()
    }

    override fun skipToPrevious() {
        mediaController?.transportControls?.skipToPrevious()
    }

    override fun stop() {
        mediaController?.transportControls?.stop()
    }

}
