/*
 * Callback type whose only duty is to collect the gallery binding's cleanup disposable.
 */
package com.renvolia.templateapp.view.view

import disposable.Disposable
import disposable.DisposableAcquirer

interface NewsGalleryCallback : DisposableAcquirer {
    override fun acquire(disposable: Disposable)
}
