/*
 * Merges area-row selection and disposable acquisition, so one callback object receives both the
 * picked area and the binding's cleanup handle.
 */
package com.renvolia.templateapp.view.view

import app.areas.AreaRowAdapter
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable
import disposable.DisposableAcquirer

interface AreaSelectionCallback : AreaRowAdapter.AreaSelectedListener, DisposableAcquirer {
    override fun acquire(disposable: Disposable)

    override fun onAreaSelected(area: Startup.Area)
}
