/*
 * Chooses which player handles each stream: a connected cast provider, a wearable player, the IP
 * or local streaming player, or a no-op fallback. It keeps that choice in currentRoute and sends
 * play, pause, stop and speed calls to it. Cast providers, the wearable manager and MediaRouter
 * all report back into this router; a cast connect or disconnect, or a wearable node change, makes
 * it pick the route again, tell the RouterEventCallbacks and update the media session. Other
 * player events go on to the PlayerEventListeners. init(context) has to run before cast discovery
 * or a route button can do anything, since both return early while routeSelector is still null.
 */
package app.cast

import playback.BaseBearer
import media.LocalBearer
import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlaybackPosition
import media.PlayerEventListener
import media.RouteProvider
import media.RouterEventCallback
import android.content.Context
import android.os.Bundle
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.renvolia.framework.base.player.AIMCastPlayerProviderType
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.base.player.AIMPlayerEvent.PlayerEvent
import com.renvolia.framework.base.player.BasePlayer
import com.renvolia.framework.base.player.ConfigurablePlayer
import com.renvolia.framework.base.player.Player2
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.base.wearable.WearableListener
import com.renvolia.framework.base.wearable.WearableManager
import com.renvolia.framework.base.wearable.WearableNode
import com.renvolia.framework.base.wearable.WearableNodeKey
import com.renvolia.framework.base.wearable.player.AIMWearablePlaybackRoute
import com.renvolia.framework.player.CastRoute
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.NoOpPlayer
import com.renvolia.framework.player.R
import com.renvolia.framework.player.common.DefaultStreamSelectionListener
import com.renvolia.framework.player.common.StreamSelectionListener
import com.renvolia.framework.player.common.extensions.getHQOrLQStream
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import app.logging.Logger

/**
 * Every provider is optional; whenever the needed provider is null, route lookups return
 * fallbackRoute instead of null, so currentRoute is never null.
 */
class PlaybackRouter(
    private var ipStreamingProvider: BasePlayer<*, PlaybackBearer>? = null,
    private var localStreamingProvider: BasePlayer<*, LocalBearer>? = null,
    private var ipRensaViaBehaviour: StreamSelectionListener = DefaultStreamSelectionListener(),
    private var castStreamingProviders: List<ConfigurablePlayer<*, PlaybackBearer>>? = null,
    private var wearablePlayerProvider: BasePlayer<*, PlaybackBearer>? = null,
    private var wearableManager: WearableManager<*>? = null
) : RouteProvider, PlayerEventListener, WearableListener {

    /**
     * MediaRouter and selector stay null until init(context) and rebuildRouteSelector set them.
     */
    private var mediaRouter: MediaRouter? = null
    private var routeSelector: MediaRouteSelector? = null
    private var remoteRouteAvailable = false
    /**
     * The route last reported as selected by MediaRouter, cleared on unselect; it supplies the
     * cast device name and the media session's remote route.
     */
    private var remoteRouteInfo: MediaRouter.RouteInfo? = null

    /**
     * Whether a wearable node was connected at the last check, so onConnectedNodesChanged can tell
     * a node that has just appeared from one that was already there.
     */
    private var wasNodeConnected = false

    /** Fallback route when no provider applies */
    private val fallbackRoute = NoOpPlayer()

    /** The current route being played to */
    private var currentRoute: Player2<*> = fallbackRoute

    /** List of [RouterEventCallback] */
    private val routerCallbacks = mutableListOf<RouterEventCallback>()

    /** List of [PlayerEventListener] */
    private val playerEventCallbacks = mutableListOf<PlayerEventListener>()

    /** Preferred wearable playback route */
    private var preferredWearableRoute = AIMWearablePlaybackRoute.REMOTE

    /**
     * Listening to every cast provider is what routes CAST_DEVICE_CONNECTED and
     * CAST_DEVICE_DISCONNECTED into playerEventReceived and so into re-routing.
     */
    init {
        castStreamingProviders?.forEach { it.addPlayerEventListener(this) }
    }

    /**
     * Check if a Cast device is connected
     */
    private fun isCastConnected(): Boolean = findConnectedCastProvider() != null

    private fun dispatchPlayerEvent(
        playerEvent: PlayerEvent,
        playbackState: PlaybackState,
        data: Bundle?
    ) {
        // Router-level events always carry this router as their origin and SourceType.IP, whatever
        // the current route is.
        val evt = AIMPlayerEvent(this, playerEvent, playbackState, SourceType.IP, data)
        routerCallbacks.forEach { it.playerEventReceived(evt) }
    }

    /**
     * Find connected provider
     */
    private fun findConnectedCastProvider(): ConfigurablePlayer<*, PlaybackBearer>? {
        // Providers are checked in list order, so if two report connected the earlier one in the
        // list wins.
        return castStreamingProviders?.firstNotNullOfOrNull { if (it.isConnected()) it else null }
    }

    /**
     * Get local stream route
     */
    private fun getLocalRoute(source: LocalBearer): Player2<*> {
        // Local files play on the local provider only while no cast device is connected; while
        // casting, a local bearer resolves to the no-op fallback.
        return if (!isCastConnected()) (localStreamingProvider ?: fallbackRoute) else fallbackRoute
    }

    /**
     * Get IP stream route
     */
    private fun getIpRoute(source: PlaybackBearer): Player2<*> {
        // Priority order: a connected cast provider first, then the wearable player, but only on a
        // wear device with a connected node and the REMOTE preference, and otherwise the IP
        // provider. For example, a phone with no cast connection gets ipStreamingProvider.
        return when {
            isCastConnected() -> findConnectedCastProvider() ?: fallbackRoute
            isWearDevice() && isWearableNodeConnected() && preferredWearableRoute == AIMWearablePlaybackRoute.REMOTE -> (wearablePlayerProvider ?: fallbackRoute)
            else -> ipStreamingProvider ?: fallbackRoute
        }
    }

    private fun getSelectedRouteInfo(): MediaRouter.RouteInfo? = remoteRouteInfo


    /**
     * A cast connection change alters what getIpRoute returns, so the route is worked out again
     * for the bearer already loaded on the current route.
     */
    private fun handleCastDeviceEvent(evt: AIMPlayerEvent) {
        val newRoute = getRouteForStream(currentRoute.getBearer())

        // Check if this is an active stream so we can resume playback
        val currentState = currentRoute.getPlaybackState()
        val isActiveStream = currentState == PlaybackState.PLAYING || currentState == PlaybackState.BUFFERING

        // Playback is resumed on the new route only on connect and only if something was playing
        // or buffering; on disconnect the flag is false, so the local player does not start on its
        // own.
        val startNewStream = isActiveStream && evt.getEvent() == PlayerEvent.CAST_DEVICE_CONNECTED

        // Callbacks are told before currentRoute changes, while the outgoing route is still the
        // current one.
        notifyRouteChange(newRoute, currentRoute, startNewStream)

        currentRoute = newRoute
        updateMediaSessionRoute()
    }

    private fun rebuildRouteSelector() {
        // Availability is checked against the selector in place before this rebuild; on the first
        // call from init that selector is null, so the result is false.
        remoteRouteAvailable = mediaRouter?.let { isRouteAvailable(it) } ?: false

        val builder = MediaRouteSelector.Builder()
        for (category in getRouteControlCategories()) {
            builder.addControlCategory(category)
        }
        val newSelector = builder.build()
        // Cast providers receive the new selector before it is stored, and discovery then
        // registers the MediaRouter callback with it.
        setSelectorOnProviders(newSelector)
        routeSelector = newSelector
        startCastDiscovery()
    }

    /**
     * Ignoring the default route and requiring a selector match means only routes matching the
     * providers' control categories count. With no selector yet this returns false.
     */
    private fun isRouteAvailable(router: MediaRouter): Boolean {
        return routeSelector?.let {
            router.isRouteAvailable(
                it,
                MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE or MediaRouter.AVAILABILITY_FLAG_REQUIRE_MATCH
            )
        } ?: false
    }

    private fun isWearDevice(): Boolean = wearableManager?.isWearDevice() ?: false

    private fun isWearableNodeConnected(): Boolean = wearableManager?.isNodeConnected() ?: false

    private fun forwardPlayerEvent(evt: AIMPlayerEvent) = playerEventCallbacks.forEach { it.playerEventReceived(evt) }

    /**
     * MediaRouter callback that keeps remoteRouteAvailable and remoteRouteInfo current; it is
     * registered in startCastDiscovery and removed in cleanUp.
     */
    private var routerCallback: MediaRouter.Callback = object : MediaRouter.Callback() {
        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteAdded(router, route)
            Logger.d(this, "onRouteAdded :- ${route.name}")
            // Adding the device's own default route is not a cast device appearing, so no
            // availability event is sent for it.
            if (router.defaultRoute == route) return
            updateRouteAvailability(router)
        }

        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteChanged(router, route)
            Logger.d(this, "onRouteChanged :- ${route.name}")
            updateRouteAvailability(router)
        }

        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
            super.onRouteSelected(router, route, reason)
            Logger.d(this, "onRouteSelected :- ${router.selectedRoute.name}")
            updateRouteAvailability(router)
            // The router's selectedRoute is stored, not the route argument; the notification text
            // and media session read it.
            remoteRouteInfo = router.selectedRoute
        }

        override fun onRouteUnselected(router: MediaRouter?, route: MediaRouter.RouteInfo?, reason: Int) {
            super.onRouteUnselected(router, route, reason)
            Logger.d(this, "onRouteUnSelected :- ${route?.name}")
            remoteRouteInfo = null
        }
    }

    /**
     * Registers for wearable node changes, which arrive in onConnectedNodesChanged.
     */
    init {
        wearableManager?.addListener(this)
    }

    /**
     * An event goes out on every route add, change or select, even when availability is unchanged,
     * so listeners can get repeated PRESENT or NOT_PRESENT events.
     */
    private fun updateRouteAvailability(router: MediaRouter) {
        val isRouteAvailable = isRouteAvailable(router)
        if (isRouteAvailable != remoteRouteAvailable) {
            remoteRouteAvailable = isRouteAvailable
        }

        if (isRouteAvailable) {
            Logger.d(this@PlaybackRouter, "Notify route available")
            dispatchPlayerEvent(PlayerEvent.CAST_DEVICES_PRESENT, PlaybackState.UNKNOWN, null)
        } else {
            Logger.d(this@PlaybackRouter, "Notify route not available")
            dispatchPlayerEvent(PlayerEvent.NO_CAST_DEVICES_PRESENT, PlaybackState.UNKNOWN, null)
        }
    }

    /**
     * shouldRestartPlayback tells callbacks whether to start the stream again on newRoute.
     */
    private fun notifyRouteChange(newRoute: Player2<*>, oldRoute: Player2<*>, shouldRestartPlayback: Boolean) {
        Logger.i(this@PlaybackRouter, "notifyRouteChange newRoute:$newRoute oldRoute:$oldRoute")
        routerCallbacks.forEach { it.onRouteChange(newRoute, oldRoute, shouldRestartPlayback) }
    }

    private fun notifyRouteShouldPause(lastPlayedRoute: Player2<*>) = routerCallbacks.forEach { it.routeShouldPause(lastPlayedRoute) }

    private fun notifyRouteShouldStop(lastPlayedRoute: Player2<*>) = routerCallbacks.forEach { it.routeShouldStop(lastPlayedRoute) }

    private fun setSelectorOnProviders(mediaRouteSelector: MediaRouteSelector) =
        castStreamingProviders?.forEach { it.setMediaRouteSelector(mediaRouteSelector) }

    /**
     * The session is set to remote only when a cast device is connected and a selected route is
     * known; if cast is connected but remoteRouteInfo is null, the session is left as it is.
     */
    private fun updateMediaSessionRoute() {
        if (isCastConnected()) {
            getSelectedRouteInfo()?.let {
                MediaSessionHandler.setPlaybackToRemote(CastRoute(it))
            }
        } else {
            MediaSessionHandler.setPlaybackToLocal()
        }
    }

    override fun addMediaRouterButton(mediaRouterButton: MediaRouteButton) {
        // Before init there is no selector, so the button is left untouched.
        val routeSelector = routeSelector ?: return

        Logger.d(this@PlaybackRouter, "addMediaRouterButton")
        castStreamingProviders?.forEach { it.addMediaRouterButton(mediaRouterButton) }
        mediaRouterButton.routeSelector = routeSelector
        startCastDiscovery()
    }

    override fun addPlayerEventCallback(callback: PlayerEventListener) {
        // Duplicate registrations are ignored, so each listener gets each event once.
        if (playerEventCallbacks.contains(callback)) return
        playerEventCallbacks.add(callback)
    }

    override fun addRouterEventCallback(callback: RouterEventCallback) {
        if (routerCallbacks.contains(callback)) return
        routerCallbacks.add(callback)
    }

    /**
     * Releases the providers and fallback and detaches from the wearable manager and MediaRouter;
     * the router should not be reused afterwards.
     */
    override fun cleanUp() {
        routerCallbacks.clear()
        ipStreamingProvider?.cleanUp()
        castStreamingProviders?.forEach { it.cleanUp() }
        localStreamingProvider?.cleanUp()
        fallbackRoute.cleanUp()
        wearableManager?.removeListener(this)
        mediaRouter?.removeCallback(routerCallback)
    }

    override fun disconnectRemote() {
        // When the current route is a cast provider, every cast provider in the list is
        // disconnected, not just the current one.
        if (castStreamingProviders?.contains(getCurrentRoute()) == true) castStreamingProviders?.forEach { it.disconnect() }
    }

    /**
     * Only PlaybackPosition sources yield a bearer; any other source type returns null.
     */
    override fun getBearerForSource(context: Context, service: MediaService, source: MediaSource): BaseBearer? {
        var bearer: BaseBearer? = null
        if (source is PlaybackPosition) {
            bearer = when {
                // While casting, the network stream is always chosen, since an offline copy is
                // skipped in this branch; the listener decides between the high- and low-quality
                // stream.
                isCastConnected() -> source.getHQOrLQStream(ipRensaViaBehaviour.shouldSelectHQStream(context, service, source, Player))

                else -> {
                    val offlineStream = source.getOfflineStream()
                    // When not casting, an offline copy that exists on disk takes precedence over
                    // streaming.
                    if (offlineStream != null && offlineStream.exists()) offlineStream
                    else source.getHQOrLQStream(ipRensaViaBehaviour.shouldSelectHQStream(context, service, source, Player))
                }
            }
        }
        return bearer
    }

    override fun getCurrentRoute(): Player2<*>? = currentRoute

    /**
     * Cast routes are matched by list membership and the others by equality; the wearable and
     * fallback routes get an empty string, as does casting when no selected route is known.
     */
    override fun getNotificationSubTextForCurrentProvider(context: Context): String = when (currentRoute) {
        in castStreamingProviders.orEmpty() -> getSelectedRouteInfo()?.let { "${context.getString(R.string.casting_to)} ${it.name}" } ?: ""
        ipStreamingProvider -> context.getString(R.string.internet_stream)
        localStreamingProvider -> context.getString(R.string.local_file)
        else -> ""
    }

    override fun getPlaybackSpeed(): Float = currentRoute.getPlaybackSpeed()

    /**
     * Name and route info are given only while the current route is a cast provider, so a selected
     * route left over after switching away is not reported.
     */
    override fun getRemoteConnectionName(): String = if (castStreamingProviders?.contains(currentRoute) == true) getSelectedRouteInfo()?.name ?: "" else ""

    override fun getRemoteRouteInfo(): MediaRouter.RouteInfo? = if (castStreamingProviders?.contains(currentRoute) == true) getSelectedRouteInfo() else null

    /**
     * Joins every cast provider's categories in list order, keeping duplicates; with no providers
     * the list is empty, so the selector matches no remote routes.
     */
    override fun getRouteControlCategories(): List<String> {
        val castRouteCategories = mutableListOf<String>()
        castStreamingProviders?.forEach { castRouteCategories.addAll(it.getRouteControlCategories()) }
        return castRouteCategories
    }

    /**
     * Chooses the route by bearer type; a null or unknown bearer gets the fallback.
     */
    override fun getRouteForStream(stream: BaseBearer?): Player2<*> = when (stream) {
        is PlaybackBearer -> getIpRoute(stream)
        is LocalBearer -> getLocalRoute(stream)
        else -> fallbackRoute
    }

    /**
     * Must be called before any cast discovery. On a wear device with a node already connected, it
     * starts on the wearable route directly, without a route-change notification.
     */
    override fun init(context: Context) {
        mediaRouter = MediaRouter.getInstance(context)
        rebuildRouteSelector()

        // Check if wearable is connected
        if (isWearDevice() && isWearableNodeConnected()) {
            wasNodeConnected = true
            currentRoute = wearablePlayerProvider ?: fallbackRoute
        }
    }

    override fun isCurrentProviderRemoteConnection(): Boolean = castStreamingProviders?.contains(getCurrentRoute()) ?: false

    /**
     * True only when the current route is a cast provider that reports itself connected.
     */
    override fun isRemoteProviderConnected(): Boolean = isCurrentProviderRemoteConnection() && (getCurrentRoute() as AIMCastPlayerProviderType<*>).isConnected()

    override fun isRemoteRouteAvailable(): Boolean = remoteRouteAvailable

    override fun isWearableProviderConnected(): Boolean = isWearableNodeConnected()

    override fun onConnectedNodesChanged(nodes: Map<WearableNodeKey<*>, List<WearableNode>>) {
        if (!isWearDevice()) return
        // The && binds first, so this reads "no node connected, or a node newly connected with the
        // REMOTE preference". For example, wasNodeConnected false, node appears, REMOTE: switch to
        // the wearable. Node drops: switch to the IP provider. Node already connected: no change.
        if (!isWearableNodeConnected() || !wasNodeConnected && preferredWearableRoute == AIMWearablePlaybackRoute.REMOTE) {
            // Wearable route if a node is connected now, otherwise direct stream route
            val route = (if (isWearableNodeConnected()) wearablePlayerProvider else ipStreamingProvider) ?: fallbackRoute
            route.addPlayerEventListener(this)
            notifyRouteChange(route, currentRoute, false)
            currentRoute = route
            updateMediaSessionRoute()
        }
        // Updated on every call, including early ones that made no switch, so the next call
        // compares against the current state.
        wasNodeConnected = isWearableNodeConnected()
    }

    /**
     * Callbacks are told which route was paused after the pause call has been made.
     */
    override fun pause() {
        currentRoute.pause()
        notifyRouteShouldPause(currentRoute)
    }

    override fun play(bearer: BaseBearer, source: MediaSource, service: MediaService, startPosition: Long) {
        val newStreamRoute = getRouteForStream(bearer)
        // The resolved route is hooked up to this router before playback starts, so its events
        // reach playerEventReceived.
        newStreamRoute.addPlayerEventListener(this)
        // The old route is stopped only when the route changes; replaying on the same route leaves
        // stopping to that provider.
        if (currentRoute != newStreamRoute) currentRoute.stop()

        // IP stream sources can neither pause nor seek
        if (source.getSourceType() == SourceType.IP) {
            source.setCanPause(false)
            source.setCanSeek(false)
        }

        // currentRoute is set before play is called, so any events raised during play see the new
        // route as current.
        currentRoute = newStreamRoute

        // Dispatch matches both provider identity and bearer type; when the route is the no-op
        // fallback, no branch matches and nothing is played. If one instance fills two roles, the
        // earlier branch wins.
        if (newStreamRoute == wearablePlayerProvider && bearer is PlaybackBearer) {
            wearablePlayerProvider?.play(bearer, source, service, startPosition)
        } else if (newStreamRoute == ipStreamingProvider && bearer is PlaybackBearer) {
            ipStreamingProvider?.play(bearer, source, service, startPosition)
        } else if (newStreamRoute == localStreamingProvider && bearer is LocalBearer) {
            localStreamingProvider?.play(bearer, source, service, startPosition)
        } else if (castStreamingProviders?.contains(newStreamRoute) == true && bearer is PlaybackBearer) {
            // indexOf followed by get yields the same provider instance already matched by
            // contains.
            castStreamingProviders?.get(castStreamingProviders?.indexOf(newStreamRoute) ?: 0)?.play(bearer, source, service, startPosition)
        }
    }

    override fun playerEventReceived(evt: AIMPlayerEvent) {
        when (evt.getEvent()) {
            // Cast connection events are handled here and are not forwarded to the
            // PlayerEventListeners; all other events are passed on unchanged.
            PlayerEvent.CAST_DEVICE_CONNECTED, PlayerEvent.CAST_DEVICE_DISCONNECTED -> handleCastDeviceEvent(evt)
            else -> forwardPlayerEvent(evt)
        }
    }

    override fun removeAudioEvenCallback(callback: PlayerEventListener) {
        playerEventCallbacks.remove(callback)
    }

    override fun removeRouterCallback(callback: RouterEventCallback) {
        routerCallbacks.remove(callback)
    }

    override fun setCastStreamingPlayerProviders(providers: List<ConfigurablePlayer<*, PlaybackBearer>>?) {
        // Leaving the old providers before joining the new ones stops a replaced provider from
        // still sending connect events here.
        castStreamingProviders?.forEach { provider -> provider.removePlayerEventListener(this) }
        castStreamingProviders = providers
        castStreamingProviders?.forEach { provider -> provider.addPlayerEventListener(this) }

        // The selector is rebuilt from the new providers' categories, then the media session is
        // checked against their connection state.
        this@PlaybackRouter.rebuildRouteSelector()
        this@PlaybackRouter.updateMediaSessionRoute()
    }

    override fun setIpStreamingPlayerProvider(provider: BasePlayer<*, PlaybackBearer>?) {
        ipStreamingProvider = provider
    }

    override fun setLocalStreamingPlayerProvider(provider: BasePlayer<*, LocalBearer>?) {
        localStreamingProvider = provider
    }

    override fun setPlaybackRouteForWearable(route: AIMWearablePlaybackRoute) {
        // REMOTE applies only while a node is connected; otherwise, or for any other preference,
        // playback goes direct over IP.
        val newRoute = when {
            route == AIMWearablePlaybackRoute.REMOTE && isWearableNodeConnected() -> wearablePlayerProvider ?: fallbackRoute
            else -> ipStreamingProvider ?: fallbackRoute
        }

        // Switch to playback route selected
        if (isWearDevice()) {
            newRoute.addPlayerEventListener(this@PlaybackRouter)
            notifyRouteChange(newRoute, currentRoute, false)
            currentRoute = newRoute
            updateMediaSessionRoute()
            // Syncing this stops the next node-change callback from treating an already connected
            // node as new.
            wasNodeConnected = isWearableNodeConnected()
        }
        setPreferedPlaybackRouteForWearable(route)
    }

    override fun setPlaybackSpeed(speed: Float) = currentRoute.setPlaybackSpeed(speed)

    override fun setPreferedPlaybackRouteForWearable(route: AIMWearablePlaybackRoute) {
        preferredWearableRoute = route
    }

    override fun startCastDiscovery() {
        Logger.i(this@PlaybackRouter, "startCastDiscovery")
        val routeSelector = routeSelector ?: return
        // Active scanning is asked for so cast devices are found while the callback is registered;
        // with no selector yet nothing is registered.
        mediaRouter?.addCallback(routeSelector, routerCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN)
    }

    /**
     * A cast route is paused rather than stopped, which also sends routeShouldPause instead of
     * routeShouldStop; every other route is stopped and reported as stopped.
     */
    override fun stop() = when (currentRoute) {
        in castStreamingProviders.orEmpty() -> pause()
        else -> {
            currentRoute.stop()
            notifyRouteShouldStop(currentRoute)
        }
    }
}
