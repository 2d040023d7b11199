package com.renvolia.templateapp.ninessologin.view.view

/**
 * The controls LoginWebView hands its callback (LoginWebViewCallback.setControls), with which the
 * parent starts the login flow.
 */
interface LoginProcessListener {

    /** Refreshes the existing user's token, or shows the login page when there is none. */
    fun startLoginProcess()
}
