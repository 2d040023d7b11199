/*
 * Callbacks for connect and disconnect, registered through PlayerApi's add/remove methods.
 */
package player2

interface ConnectionCallback {
    fun onConnected()
    fun onDisconnected()
}
