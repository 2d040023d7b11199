/*
 * Combines app selection handling with accepting the Disposable that a binding adapter hands over
 * for tearing down its view.
 */
package com.renvolia.templateapp.view.view

import app.otherapps.OtherAppsAdapter
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable
import disposable.DisposableAcquirer

interface OtherAppsCallback : OtherAppsAdapter.AppSelectionListener, DisposableAcquirer {
    override fun acquire(disposable: Disposable)

    override fun onAppSelected(app: Startup.Station.App)
}
