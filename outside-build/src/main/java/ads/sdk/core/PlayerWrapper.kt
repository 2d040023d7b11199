/*
 * Wraps one ad playback source behind a single API: either an AdPlayer that is driven directly, or
 * a PlayerEvents stream that is only observed. The secondary constructors pick the source; with a
 * PlayerEvents source, init starts a coroutine that stores each event as lastState, updates the
 * playing flag and hands the event to every forwarder. Listeners are wrapped in
 * PlayerEventForwarder objects tagged with this wrapper's instanceId, and with an AdPlayer each
 * forwarder is also registered on the player. Commands such as play, seek or enqueue act only on
 * an AdPlayer, while reads fall back from one source to the other.
 */
package ads.sdk.core

import android.view.Surface
import app.player3.PlayerEventForwarder
import com.ad.core.adBaseManager.AdEvent
import com.obleno.common.AdPlayer
import com.obleno.common.Utils
import com.obleno.common.macro.PlayerCapabilities
import com.obleno.common.macro.PlayerState
import com.obleno.common.video.AdVideoState
import com.obleno.core.player.ListenerType
import com.google.android.gms.common.util.VisibleForTesting
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import state.PlayerEvents

/**
 * The primary constructor takes both sources as nullable; each secondary constructor passes
 * exactly one of them.
 */
class PlayerWrapper(
    adPlayer: AdPlayer?,
    mediaPlayerState: PlayerEvents?,
    coroutineDispatcher: CoroutineDispatcher
) {
    internal val mediaPlayerState: PlayerEvents? = mediaPlayerState

    @VisibleForTesting
    internal var lastState: PlayerEvents.PlayerEvent? = null

    @VisibleForTesting
    internal val proxyListeners = CopyOnWriteArrayList<PlayerEventForwarder>()
    private val isPlayingFlag = AtomicBoolean(false)

    internal val adPlayer: AdPlayer? = adPlayer

    // With a media player state, playing is tracked from its events; otherwise from the ad player's status
    val isPlaying: Boolean
        get() = if (mediaPlayerState != null) isPlayingFlag.get() else adPlayer?.status() == AdPlayer.Status.PLAYING

    /**
     * Clamps the playhead to the range 0 to duration; for example a playhead of 31.2 s with a
     * duration of 30 s gives 30.0, and a duration of 0 gives 0.0.
     */
    val currentPlayHeadWithDurationCap: Double
        get() {
            val duration: Double = duration
            return if (duration <= 0) 0.0 else currentTime.coerceIn(0.0, duration)
        }

    /**
     * The observed playhead is preferred and converted from milliseconds to seconds, so 12,345 ms
     * becomes 12.345; duration below prefers the AdPlayer instead.
     */
    val currentTime: Double
        get() = mediaPlayerState?.currentPlayhead?.inWholeMilliseconds?.toDouble()?.div(1000)
            ?: adPlayer?.getCurrentTime() ?: 0.0

    val duration: Double
        get() = adPlayer?.getDuration() ?: mediaPlayerState?.currentDuration?.inWholeMilliseconds?.toDouble()
            ?.div(1000) ?: 0.0

    /**
     * Builds "player/version package/appVersion"; without an AdPlayer the player name is a fixed
     * placeholder and the app version is reused, and with no context the package and app version
     * are "unknown".
     */
    val clientUA: String
        get() {
            val packageName = ContextHolder.applicationContext?.packageName ?: "unknown"
            val appVersion = ContextHolder.applicationContext?.let { Utils.getPackageVersionName(it) } ?: "unknown"
            val playerName = adPlayer?.getName() ?: "mediaPlayerStatePlayer"
            val playerVersion = adPlayer?.getVersion() ?: appVersion
            return "$playerName/$playerVersion $packageName/$appVersion"
        }

    val enqueueEnabledHint: Boolean
        get() = adPlayer?.getEnqueueEnabledHint() ?: true

    /**
     * Reports an error when the AdPlayer status is FAILED or the last observed event was Failed;
     * lastState is only written by the event collection, so for an AdPlayer source only the status
     * counts.
     */
    val errorEventType: AdEvent.AdEventType
        get() = if (adPlayer?.status() == AdPlayer.Status.FAILED) {
            AdEvent.AdEventType.ErrorGroup.Error
        } else if (lastState is PlayerEvents.PlayerEvent.Failed) {
            AdEvent.AdEventType.ErrorGroup.Error
        } else {
            AdEvent.AdEventType.NonErrorGroup.Ok
        }

    /**
     * Random for each wrapper and given to every forwarder it creates.
     */
    val instanceId = UUID.randomUUID().toString()

    constructor(
        adPlayer: AdPlayer,
        coroutineDispatcher: CoroutineDispatcher = try {
            Dispatchers.Main.immediate
        } catch (e: Exception) {
            Dispatchers.Main
        }
    ) : this(adPlayer, null, coroutineDispatcher)

    constructor(
        mediaPlayerState: PlayerEvents,
        coroutineDispatcher: CoroutineDispatcher = try {
            Dispatchers.Main.immediate
        } catch (e: Exception) {
            Dispatchers.Main
        }
    ) : this(null, mediaPlayerState, coroutineDispatcher)

    @VisibleForTesting
    internal var job: Job? = null

    init {
        if (mediaPlayerState != null) {
            job = CoroutineScope(coroutineDispatcher).launch {
                mediaPlayerState.playerEvents.collect { event ->
                    lastState = event
                    processPlayerEvents(event)
                }
            }
        }
    }

    fun load(url: String) {
        adPlayer?.load(url)
    }

    fun play() {
        adPlayer?.play()
    }

    fun pause() {
        adPlayer?.pause()
    }

    private fun processPlayerEvents(event: PlayerEvents.PlayerEvent) {
        // Paused, Ended and Failed clear the flag; any other event leaves it as it is.
        if (event is PlayerEvents.PlayerEvent.PlayStarted || event is PlayerEvents.PlayerEvent.Resumed) {
            isPlayingFlag.set(true)
        } else if (event is PlayerEvents.PlayerEvent.Paused || event is PlayerEvents.PlayerEvent.Ended ||
            event is PlayerEvents.PlayerEvent.Failed
        ) {
            isPlayingFlag.set(false)
        }
        // Forwarders are called after the flag update, so a listener reading isPlaying sees the
        // new state.
        proxyListeners.forEach {
            it.processPlayerEvents(event)
        }
    }

    fun addListener(listener: PlayerListener, forUrl: List<String> = listOf()) {
        // A listener that is already wrapped is ignored, compared by the forwarder's
        // outEventListener; forUrl is handed to the forwarder unchanged.
        if (proxyListeners.firstOrNull { it.outEventListener == listener } != null) return
        val listenerType = if (mediaPlayerState != null) ListenerType.MEDIA_PLAYER_STATE else ListenerType.AD_PLAYER
        val proxyListener = PlayerEventForwarder(listener, listenerType, forUrl, instanceId)
        proxyListeners.add(proxyListener)
        adPlayer?.addListener(proxyListener)
    }

    fun removeListener(listener: PlayerListener) {
        // Only the first matching forwarder is removed and, with an AdPlayer, unregistered from
        // it; an unknown listener is ignored.
        val index = proxyListeners.indexOfFirst {
            it.outEventListener == listener
        }
        if (index != -1) {
            proxyListeners.removeAt(index).let {
                adPlayer?.removeListener(it)
            }
        }
    }

    fun release() {
        // A media player state is only observed, so only the event collection is stopped
        if (mediaPlayerState != null) job?.cancel()
        else adPlayer?.release()
    }

    fun reset() {
        adPlayer?.reset()
    }

    fun getVolume(): Float {
        // The AdPlayer is asked first, then the observed volume, with 0 when neither gives a
        // value.
        return adPlayer?.getVolume() ?: mediaPlayerState?.playerVolume ?:  0F
    }


    fun getPlayerState(): List<PlayerState>? {
       // Returns null when neither source reports a state.
       return (adPlayer?.getPlayerState() ?: mediaPlayerState?.playerState)
    }

    fun getPlayerCapabilities(): List<PlayerCapabilities>? {
        return (adPlayer?.getPlayerCapabilities() ?: mediaPlayerState?.playerCapabilities)
    }

    fun seekTo(position: Double) {
        adPlayer?.seekTo(position)
    }

    fun seekToTrackEnd() {
        adPlayer?.seekToTrackEnd()
    }

    fun setVideoState(videoState: AdVideoState?) {
        adPlayer?.setVideoState(videoState)
    }

    fun setVideoSurface(surface: Surface) {
        adPlayer?.setVideoSurface(surface)
    }

    fun clearVideoSurface(surface: Surface) {
        adPlayer?.clearVideoSurface(surface)
    }

    fun enqueue(url: String, index: Int) {
        adPlayer?.enqueue(url, index)
    }

    fun dequeue(index: Int) {
        adPlayer?.dequeue(index)
    }

    fun isBufferingWhilePaused(): Boolean {
        return adPlayer?.isBufferingWhilePaused() ?: false
    }

    fun getCacheAssetsHint(): Boolean {
        return adPlayer?.getCacheAssetsHint() ?: false
    }
}
