package com.obleno.core.network

import android.net.Network
import android.net.NetworkCapabilities
import connection.ConnectionInfo
import connectivity.ConnectivityMonitor

/**
 * Listener for network capability changes that dynamically manages connection state and configures monitoring.
 *
 * This class determines the type of network (Wi-Fi, Cellular, Ethernet) based on the provided
 * [NetworkCapabilities] and updates the connected network state in the [ConnectivityMonitor].
 *
 * @property monitor The [ConnectivityMonitor] instance for state updates and telephony monitoring.
 */
class NetworkCapabilitiesListener(private val monitor: ConnectivityMonitor) : Function2<Network, NetworkCapabilities, Unit> {
    /**
     * Transport checks are ordered: Wi-Fi or Ethernet wins over cellular when a network reports
     * several transports.
     */
    override fun invoke(network: Network, capabilities: NetworkCapabilities) {
        val hasWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val hasCellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        val hasEthernet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        
        // Each branch keys the state by network.hashCode(), which NetworkLostListener later
        // compares to decide whether the lost network is the current one.
        when {
            // Wi-Fi or Ethernet connection available
            hasWifi || hasEthernet -> {
                // Build the connection info from the capabilities
                val wifiInfo = monitor.handleWifiInfo(capabilities)
                
                // Update connection state with hash code as connection ID
                monitor.updateConnectedNetworkState(
                    network.hashCode() to wifiInfo
                )
                
                // Stop Telephony monitoring since we're on Wi-Fi or Ethernet
                monitor.telephonyMonitor.unregisterTelephonyCallback()
            }
            
            // Cellular connection available
            hasCellular -> {
                // If Telephony monitoring is not registered yet, start it
                if (!monitor.telephonyMonitor.registered.get()) {
                    // State is only written while telephony monitoring is unregistered, so
                    // repeated cellular callbacks do not overwrite signal details already set by
                    // CellularSignalListener.
                    monitor.updateConnectedNetworkState(
                        network.hashCode() to ConnectionInfo.Cellular
                    )
                    
                    // Start Telephony state monitoring for cellular connection details
                    monitor.telephonyMonitor.registerTelephonyCallback()
                }
            }
            
            // Other or unknown connection types
            else -> {
                // Stop Telephony monitoring when no supported transport is present
                monitor.telephonyMonitor.unregisterTelephonyCallback()
                // Unsupported transports still record a connection, with ConnectionInfo.None,
                // rather than clearing the state.
                monitor.updateConnectedNetworkState(
                    network.hashCode() to ConnectionInfo.None
                )
            }
        }
    }
}
