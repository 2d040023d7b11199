package network.monitor

/** Receives the data connection state and the network type (TelephonyManager.NETWORK_TYPE_*). */
fun interface DataConnectionCallback {
    /**
     * Both values arrive as raw TelephonyManager ints; a lambda can implement this.
     */
    fun onDataConnectionStateChanged(networkState: Int, networkType: Int)
}
