/*
 * Listens for network changes and, when a connection returns, clears a connection error from the
 * media session and lets the stream-selection listener react to the new network type. init
 * registers this object with NetworkMonitor and clearDown removes it, so callbacks arrive only
 * between those two calls. Losing the network is ignored.
 */
package app.player.network

import app.connectivity.ConnectivityListener
import com.renvolia.framework.base.player.ErrorCode
import com.renvolia.framework.base.util.connectivity.NetworkType
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.common.StreamSelectionListener
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import com.renvolia.framework.utils.connectivity.NetworkMonitor

class IpStreamReconnectHandler(private val ipStreamSelectionBehaviour: StreamSelectionListener) :
    ConnectivityListener {
    fun init() {
        NetworkMonitor.addConnectivityCallback(this)
    }

    fun clearDown() {
        NetworkMonitor.removeConnectivityCallback(this)
    }

    /**
     * Runs the error refresh first, then hands the new network type and the Player object to the
     * stream-selection listener.
     */
    override fun onConnected(connectionType: NetworkType) {
        // reset any connection error
        refreshMediaSessionOnConnectionError()
        // let the stream select behaviour react to the new network
        ipStreamSelectionBehaviour.onNetworkAdapterChange(connectionType, Player)
    }

    /**
     * Left empty: recovery is handled only in onConnected.
     */
    override fun onDisconnected() {
    }

    private fun refreshMediaSessionOnConnectionError() {
        val mediaSessionHandler = MediaSessionHandler
        // Only an error code that maps to CONNECTION_ERROR is touched; any other error, or none,
        // is left as it is, so other fatal errors stay after reconnection.
        if (ErrorCode.fromInt(mediaSessionHandler.playbackState.errorCode) == ErrorCode.CONNECTION_ERROR) {
            // clear the connection error
            mediaSessionHandler.clearFatalError()

            // republish the player's current state for the current source
            Player.currentSource?.let {
                // Republishes state, position, speed, next and previous availability and the
                // skip-forward decision for the current service, so the session drops the cleared
                // error; with no current source the error is cleared but nothing is republished.
                mediaSessionHandler.setMediaSessionPlaybackState(
                    Player.playbackState,
                    Player.positionMs,
                    Player.playbackSpeed,
                    Player.hasNext(),
                    Player.hasPrevious(),
                    Player.getConfig().skipBehaviour.shouldSkipForward(
                        Player.currentService,
                        Player.serviceList,
                        false
                    ),
                    it
                )
            }
        }
    }
}
