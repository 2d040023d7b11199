package app.connectivity

import com.renvolia.framework.base.util.connectivity.NetworkType

/**
 * The connectivity callback for [NetworkType]
 * E.g. when the app gains or loses connectivity
 */
interface ConnectivityListener {
    /**
     * The device has connected to a network type, eg [WIFI]
     * @param connectionType [WIFI]
     */
    fun onConnected(connectionType: NetworkType)

    /**
     * The device has lost network access
     */
    fun onDisconnected()
}
