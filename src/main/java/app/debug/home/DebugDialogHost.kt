package app.debug.home

/**
 * Implemented by the parent fragment; DebugHomeFragment forwards login requests here.
 */
interface DebugDialogHost {

    fun showLoginPage()

}
