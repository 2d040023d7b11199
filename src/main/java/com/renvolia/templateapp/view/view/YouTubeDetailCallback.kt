/*
 * Interface whose only member collects the YouTube detail binding's cleanup disposable.
 */
package com.renvolia.templateapp.view.view

import disposable.Disposable
import disposable.DisposableAcquirer

interface YouTubeDetailCallback : DisposableAcquirer {
    override fun acquire(disposable: Disposable)
}
