package com.obleno.core.network

import android.net.Network
import connectivity.ConnectivityMonitor

/**
 * Handles network disconnection events in the connectivity monitoring system.
 *
 * Clears the current network state when the disconnected network matches
 * the currently connected network.
 *
 * @property monitor The [ConnectivityMonitor] instance for state updates and connection management.
 */
class NetworkLostListener(private val monitor: ConnectivityMonitor) : Function1<Network, Unit> {
    /**
     * A loss for any network other than the one stored is ignored, so a stale callback cannot
     * clear a newer connection.
     */
    override fun invoke(network: Network) {
        // The stored pair is read under monitor.lock; with nothing connected the call returns
        // without changes.
        val connectedNetwork = synchronized(monitor.lock) {
            monitor.connectedNetwork
        } ?: return
        
        // Check if this network is the currently connected network
        if (network.hashCode() == connectedNetwork.first) {
            // Remove the network state
            monitor.updateConnectedNetworkState(
                null
            )
        }
    }
}
