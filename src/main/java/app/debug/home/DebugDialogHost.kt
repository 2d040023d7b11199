package app.debug.home

/**
 * Implemented by the parent fragment; HomeFragment2 forwards login requests here.
 */
interface DebugDialogHost {

    fun showLoginPage()

}
