/*
 * Declares a DisposableAcquirer that accepts Disposables to be released later.
 */
package com.renvolia.templateapp.view.view

import disposable.Disposable
import disposable.DisposableAcquirer

interface DisposableCallbackRegistrar : DisposableAcquirer {

    override fun acquire(callback: Disposable)
}
