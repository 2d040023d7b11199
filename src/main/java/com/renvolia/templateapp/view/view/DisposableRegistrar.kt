/*
 * Declares a receiver for Disposable cleanup handles through acquire.
 */
package com.renvolia.templateapp.view.view

import disposable.Disposable
import disposable.DisposableAcquirer

interface DisposableRegistrar : DisposableAcquirer {
    override fun acquire(disposable: Disposable)
}
