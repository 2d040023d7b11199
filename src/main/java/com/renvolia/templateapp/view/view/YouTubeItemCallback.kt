/*
 * Combines YouTube item selection handling with accepting the Disposable that a binding adapter
 * hands over for tearing down its view.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.core.youtube.YouTubeItem
import disposable.Disposable
import disposable.DisposableAcquirer
import youtube.YouTubeAdapter

interface YouTubeItemCallback : YouTubeAdapter.ItemSelectionListener, DisposableAcquirer {
    override fun acquire(disposable: Disposable)

    override fun onYouTubeItemSelected(item: YouTubeItem)
}
