package app.debugdialog.login

/**
 * Implemented by the fragment that hosts [LoginFragment]; told when the tester has logged in.
 */
interface LoginPageHost {
    /**
     * Called on the UI thread, after both no error and a user came back.
     */
    fun loginSuccess()
}
