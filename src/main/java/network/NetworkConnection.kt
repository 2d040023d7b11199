/*
 * Sealed hierarchy of connection kinds: data classes carry details, while the object variants are
 * singletons that when can match directly without an is check.
 */
package network

/** Represents the type of network connection being used. */
sealed class NetworkConnection {
    data class CellularConnection(val networkTypeCode: Int) : NetworkConnection()

    object GenericCellularConnection : NetworkConnection()

    object UnknownConnection : NetworkConnection()

    data class WifiConnectionWithFullDetails(val id: Int, val wifiState: String, val ssid: String) :
        NetworkConnection()

    object WifiConnection : NetworkConnection()
}
