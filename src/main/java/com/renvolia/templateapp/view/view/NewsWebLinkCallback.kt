/*
 * Web link listener for the links adapter, combined with disposable acquisition so its owner
 * receives cleanup from the binding.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable
import disposable.DisposableAcquirer
import app.ui.webdetail.WebLinksAdapter

interface NewsWebLinkCallback : WebLinksAdapter.WebLinkListener, DisposableAcquirer {
    override fun acquire(disposable: Disposable)

    override fun onWebLinkSelected(link: Startup.Station.Link)
}
