package com.renvolia.framework.base.util.connectivity

/**
 * The kind of network the device is on, as the network monitor reports it to its listeners.
 */
enum class NetworkType {
    /**
     * CONNECTED and NOT_ROAMING describe a state; the last three name a transport.
     */
    UNKNOWN,
    CONNECTED,
    NOT_ROAMING,
    WIFI,
    ETHERNET,
    CELLULAR
}
