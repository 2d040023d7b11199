/*
 * Receives the controller and reports whether initialisation succeeded or failed, with optional
 * error details.
 */
package youtube.player

interface PlayerInitialisationListener {
    fun acquire(controller: PlayerController)
    fun onInitializationFailure(name: String, userRecoverableError: Boolean?, errorCode: Int?)
    fun onInitializationSuccess(wasRestored: Boolean)
}
