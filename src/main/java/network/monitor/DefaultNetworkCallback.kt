/*
 * Routes ConnectivityManager default-network events into a NetworkStateMonitor: a capability
 * change goes to its connected handler with the network and its capabilities, and a loss goes to
 * its lost handler.
 */
package network.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class DefaultNetworkCallback(private val monitor: NetworkStateMonitor,) :
    ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        monitor.onNetworkConnected.invoke(network, networkCapabilities)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.onLost.invoke(network)
    }
}
