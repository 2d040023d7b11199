/*
 * Marks the Disposable acquirers used by views, redeclaring acquire unchanged.
 */
package com.renvolia.templateapp.view.view

import disposable.Disposable

interface ViewDisposableAcquirer : disposable.DisposableAcquirer {
    override fun acquire(disposable: Disposable)
}
