package com.renvolia.framework.mvvvm.view

import disposable.Disposable
import disposable.DisposableAcquirer

/**
 * Listens for navigation click events
 */
interface NavigationClickListener: DisposableAcquirer {
    /**
     * Receives a disposable that detaches the toolbar click handler when disposed.
     */
    override fun acquire(disposable: Disposable)

    /**
     * The navigation has been clicked
     */
    fun onNavigationClick()
}
