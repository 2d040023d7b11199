/*
 * Forwards capability changes and network loss to the NetworkStateMonitor's handlers; it is built
 * with FLAG_INCLUDE_LOCATION_INFO, so the platform may keep location-sensitive fields in the
 * NetworkCapabilities it delivers instead of redacting them.
 */
package network.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class LambdaNetworkCallback(
    val monitor: NetworkStateMonitor
): ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        monitor.onNetworkConnected.invoke(network, networkCapabilities)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.onLost.invoke(network)
    }
}
