/*
 * Tracks the currently connected network and a description of its connection by combining events
 * from a network-state monitor and a telephony-state monitor into one network/connection pair
 * guarded by a lock. When a network connects, Wi-Fi transports are described from the platform's
 * Wi-Fi information and all others start as UnknownConnection. A data-connection change from
 * telephony then replaces that description with a cellular one, but only while a network is stored
 * and it is not a fully detailed Wi-Fi connection. Callers must call initialize to register the
 * network callback, and cleanAllNetworkCallbacks to unregister both monitors.
 */
package network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.VisibleForTesting
import network.NetworkConnection
import permission.PermissionChecker

/**
 * Class for monitoring network and cellular signal changes.
 */
internal class NetworkMonitor(private val context: Context) {

    /**
     * Receives connect and loss events for networks and feeds them into the stored pair.
     */
    @VisibleForTesting
    internal val oblenoNetworkCallback: NetworkStateMonitor

    /**
     * Receives data-connection type changes and turns them into CellularConnection descriptions
     * for the stored network.
     */
    @VisibleForTesting
    internal val oblenoTelephonyCallback: TelephonyStateMonitor
    private val lock = Any()
    /**
     * Null while no network is tracked. It is read and written only inside synchronized(lock), so
     * callbacks on other threads and getCurrentNetworkState see a whole pair.
     */
    private var connectedNetworkState: Pair<Network, NetworkConnection>? = null

    init {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val telephonyManager = context.getSystemService(TelephonyManager::class.java)

        oblenoNetworkCallback = NetworkStateMonitor(
            context = context,
            connectivityManager = connectivityManager,
            onNetworkConnected = { network, capabilities ->
                val state = if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    handleWifiInfo(capabilities)
                } else {
                    NetworkConnection.UnknownConnection
                }
                updateConnectedNetworkState(network to state)
            },
            onLost = { network ->
                if (getConnectedNetworkState()?.first == network) {
                    // Clears only when the lost network is the one stored. The loss of any other
                    // network leaves the current state unchanged.
                    updateConnectedNetworkState(null)
                }
            },
        )

        oblenoTelephonyCallback = TelephonyStateMonitor(
            telephonyManager = telephonyManager,
            onDataConnectionStateChanged = { networkType ->
                // Cellular details only apply while the connected network is not Wi-Fi
                getConnectedNetworkState()?.let { (network, state) ->
                    if (state !is NetworkConnection.WifiConnectionWithFullDetails) {
                        // Keeps the same Network handle but swaps its description. An
                        // UnknownConnection or an earlier CellularConnection is overwritten; a
                        // WifiConnectionWithFullDetails is kept.
                        updateConnectedNetworkState(network to handleCellularConnection(networkType))
                    }
                }
            },
        )
    }

    /**
     * Returns the pair as it was at the moment the lock was held. Later updates replace the field
     * rather than change this pair.
     */
    private fun getConnectedNetworkState(): Pair<Network, NetworkConnection>? = synchronized(lock) {
        connectedNetworkState
    }

    private fun updateConnectedNetworkState(state: Pair<Network, NetworkConnection>?) {
        synchronized(lock) {
            // Pair equality compares both the Network and the NetworkConnection, so the field is
            // assigned only when either part differs.
            if (connectedNetworkState != state) {
                connectedNetworkState = state
            }
        }
    }

    private fun handleCellularConnection(networkType: Int): NetworkConnection.CellularConnection {
        return NetworkConnection.CellularConnection(networkType)
    }

    /**
     * Reads the Wi-Fi details from the capabilities on newer platforms, or from the Wi-Fi manager
     * when the Wi-Fi state permission is granted.
     */
    private fun handleWifiInfo(capabilities: NetworkCapabilities): NetworkConnection {
        // On API 29 and above the Wi-Fi details come from the capabilities' transport info. Below
        // that they are read from WifiManager, and only if the Wi-Fi state permission is granted.
        val info: WifiInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The safe cast yields null when the transport info is absent or is not a WifiInfo,
            // which leads to UnknownConnection.
            capabilities.transportInfo as? WifiInfo
        } else if (PermissionChecker.isGranted(
                PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE")
            )
        ) {
            // Null when the WifiManager service is unavailable, which is handled the same as a
            // missing info.
            context.getSystemService(WifiManager::class.java)?.connectionInfo
        } else {
            null
        }

        return when {
            info == null -> NetworkConnection.UnknownConnection
            // A networkId of -1 is treated like missing info and gives UnknownConnection. Any
            // other id produces full details, with the supplicant state mapped to its
            // detailed-state name.
            info.networkId != -1 -> NetworkConnection.WifiConnectionWithFullDetails(
                info.networkId,
                WifiInfo.getDetailedStateOf(info.supplicantState).name,
                info.ssid,
            )
            else -> NetworkConnection.UnknownConnection
        }
    }

    /**
     * Clean all network and telephony session network callbacks
     */
    fun cleanAllNetworkCallbacks() {
        // Telephony is unregistered before the network callback, so no cellular update arrives
        // after network tracking stops.
        oblenoTelephonyCallback.unregisterTelephonyCallback()
        oblenoNetworkCallback.unregisterNetworkCallback()
    }

    /**
     * Get the current network state
     */
    fun getCurrentNetworkState(): NetworkConnection? = synchronized(lock) {
        // Exposes only the connection part of the pair. It is null when no network is tracked.
        connectedNetworkState
    }?.second

    /**
     * Registers the network callback
     */
    fun initialize() {
        // Only the network callback is registered here. Nothing is tracked until it reports a
        // connected network.
        oblenoNetworkCallback.registerNetworkCallback()
    }

}
