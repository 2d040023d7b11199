package com.obleno.core.network

import connection.ConnectionInfo
import connectivity.ConnectivityMonitor

/**
 * Listener for cellular signal strength changes that updates network connection information.
 *
 * This class processes signal strength updates from telephony sources and updates the connection
 * state if there is an active cellular connection.
 *
 * @property monitor The [ConnectivityMonitor] instance for state updates and connection management.
 */
class CellularSignalListener(private val monitor: ConnectivityMonitor) : Function1<Number, Unit> {
    /**
     * Signal updates are dropped unless the stored connection is cellular, so Wi-Fi or Ethernet
     * state is never replaced by cellular info.
     */
    override fun invoke(signalStrength: Number) {
        // Any fractional part is truncated, for example 57.9 becomes 57.
        val signalStrengthPercentage = signalStrength.toInt()
        
        val connectedNetwork = synchronized(monitor.lock) {
            monitor.connectedNetwork
        } ?: return
        
        // Only update if the current connection is cellular
        if (connectedNetwork.second is ConnectionInfo.Cellular) {
            // Update the connection info with new signal strength
            val cellularInfo = monitor.handleCellularConnection(signalStrengthPercentage)
            
            // Update the connection state with the new cellular information
            monitor.updateConnectedNetworkState(
                connectedNetwork.first to cellularInfo
            )
        }
    }
}
