/*
 * Callback type that only gathers disposables for cleanup by its owner.
 */
package com.renvolia.templateapp.view.view

import disposable.Disposable
import disposable.DisposableAcquirer

interface YouTubeFeedsCallback : DisposableAcquirer {
    override fun acquire(disposable: Disposable)
}
