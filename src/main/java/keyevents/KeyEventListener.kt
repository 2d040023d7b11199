package keyevents

/**
 * Told of the remote-control (d-pad) keys that the app's screens pass to [KeyEventDispatcher].
 */
interface KeyEventListener {
    /**
     * Called for each d-pad up press passed to the dispatcher.
     */
    fun onDPadUp()
}
