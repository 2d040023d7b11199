package app.connectivity

/**
 * To add/remove [ConnectivityListener]'s
 */
interface ConnectivityRegistry {
    /** Adds a connectivity listener
     * @param callback To be registered
     */
    fun addConnectivityCallback(callback: ConnectivityListener)

    /** Removes a connectivity listener
     * @param callback To be unregistered
     */
    fun removeConnectivityCallback(callback: ConnectivityListener)
}
