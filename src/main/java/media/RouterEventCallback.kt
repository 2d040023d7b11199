package media

import com.renvolia.framework.base.player.Player2

/**
 * Told by a [PlayerProviderRouter] when playback moves to another route (local, cast, wearable)
 * or when the current route should pause or stop; the router's player events come through
 * [playerEventReceived].
 */
interface RouterEventCallback : PlayerEventListener {
    /**
     * oldRoute may be null; when shouldRestartPlayback is true, playback should start again on
     * newRoute.
     */
    fun onRouteChange(newRoute: Player2<*>, oldRoute: Player2<*>?, shouldRestartPlayback: Boolean)
    fun routeShouldPause(route: Player2<*>)
    fun routeShouldStop(route: Player2<*>)
}
