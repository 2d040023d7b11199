package com.renvolia.framework.player

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import app.exo.BearerPlayer
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.BasePlayer
import com.renvolia.framework.base.player.Player2
import com.renvolia.framework.player.common.DefaultStreamSelectionListener
import com.renvolia.framework.player.common.StreamSelectionListener
import com.renvolia.framework.player.common.extensions.getHQOrLQStream
import com.renvolia.templateapp.R
import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlaybackPosition
import media.PlayerEventListener
import media.PlayerProviderRouter
import media.RouterEventCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Routes every stream to the local IP player (ExoPlayer by default): the router the player uses
 * when no cast device or wearable can take playback. The stream of a source is its high-quality
 * one when [streamSelection] says so (Wi-Fi), else its low-quality one.
 */
class IpStreamRouter(
    private val ipStreamingProvider: BasePlayer<*, PlaybackBearer> = BearerPlayer(app.exo.PlayerConfig.defaultConfig),
    private val streamSelection: StreamSelectionListener = DefaultStreamSelectionListener()
) : PlayerProviderRouter, PlayerEventListener {

    /**
     * Copy-on-write lists let a callback remove itself while it is being notified; each loop goes
     * over the list as it was when the loop began.
     */
    private val routerCallbacks = CopyOnWriteArrayList<RouterEventCallback>()
    private val playerEventCallbacks = CopyOnWriteArrayList<PlayerEventListener>()

    override fun init(context: Context) {}

    /**
     * There is one route: every stream, whatever its bearer, plays on the IP player.
     */
    override fun getCurrentRoute(): Player2<*> = ipStreamingProvider

    override fun getRouteForStream(stream: PlaybackBearer?): Player2<*> = ipStreamingProvider

    /**
     * A source that is not a PlaybackPosition has no streams to choose from, so it gets no bearer.
     */
    override fun getBearerForSource(context: Context, service: MediaService, source: MediaSource): PlaybackBearer? =
        (source as? PlaybackPosition)?.getHQOrLQStream(
            streamSelection.shouldSelectHQStream(context, service, source, Player)
        )

    override fun play(bearer: PlaybackBearer, source: MediaSource, service: MediaService, startPosition: Long) {
        // Added on every play because cleanUp removes it; the player's events then reach
        // playerEventCallbacks through playerEventReceived.
        ipStreamingProvider.addPlayerEventListener(this)
        ipStreamingProvider.play(bearer, source, service, startPosition)
    }

    /**
     * Callbacks hear of a pause or stop only after the player has acted on it.
     */
    override fun pause() {
        ipStreamingProvider.pause()
        routerCallbacks.forEach { it.routeShouldPause(ipStreamingProvider) }
    }

    override fun stop() {
        ipStreamingProvider.stop()
        routerCallbacks.forEach { it.routeShouldStop(ipStreamingProvider) }
    }

    /**
     * Speed belongs to the player; the router keeps no value of its own.
     */
    override fun getPlaybackSpeed(): Float = ipStreamingProvider.getPlaybackSpeed()

    override fun setPlaybackSpeed(speed: Float) = ipStreamingProvider.setPlaybackSpeed(speed)

    override fun playerEventReceived(evt: AIMPlayerEvent) {
        playerEventCallbacks.forEach { it.playerEventReceived(evt) }
    }

    override fun addRouterEventCallback(callback: RouterEventCallback) {
        // Adding a callback twice has no effect, so each one hears an event once.
        if (!routerCallbacks.contains(callback)) routerCallbacks.add(callback)
    }

    override fun removeRouterCallback(callback: RouterEventCallback) {
        routerCallbacks.remove(callback)
    }

    override fun addPlayerEventCallback(callback: PlayerEventListener) {
        if (!playerEventCallbacks.contains(callback)) playerEventCallbacks.add(callback)
    }

    override fun removeAudioEvenCallback(callback: PlayerEventListener) {
        playerEventCallbacks.remove(callback)
    }

    // No remote routes: the button, discovery and disconnect have nothing to act on.
    override fun addMediaRouterButton(mediaRouterButton: MediaRouteButton) {}

    override fun startCastDiscovery() {}

    override fun isRemoteRouteAvailable(): Boolean = false

    override fun isCurrentProviderRemoteConnection(): Boolean = false

    override fun isRemoteProviderConnected(): Boolean = false

    override fun disconnectRemote() {}

    override fun getNotificationSubTextForCurrentProvider(context: Context): String =
        context.getString(R.string.internet_stream)

    override fun cleanUp() {
        routerCallbacks.clear()
        // Unhooks from the player before cleaning it up, so this router gets no more of its
        // events.
        ipStreamingProvider.removePlayerEventListener(this)
        ipStreamingProvider.cleanUp()
    }
}
