package com.renvolia.templateapp.ninessologin.view.view

import disposable.Disposable
import disposable.DisposableAcquirer

/**
 * Callback to tell the parent to update.
 */
interface LoginWebViewCallback : DisposableAcquirer {

    /**
     * Receives the Disposable the implementer must dispose of to release the view's controls and
     * callback.
     */
    override fun acquire(disposable: Disposable)

    /**
     * Callback to tell the parent for now it should move on.
     *
     * [state] - The login state
     */
    fun onLoginStateChange(state: com.renvolia.templateapp.ninessologin.view.view.LoginWebViewState)

    /**
     * Within this callback implementation, set a reference to the [controls] in order to manually change the state
     * of the auth process.
     *
     * [controls] - The controls used by the parent view to manually intervene in the login process.
     */
    fun setControls(controls: com.renvolia.templateapp.ninessologin.view.view.LoginProcessListener)
}
