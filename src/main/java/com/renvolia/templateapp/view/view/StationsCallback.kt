/*
 * Joins the station grid's selection listener with DisposableAcquirer, so the object that gets
 * station taps also owns the grid's cleanup handle.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import disposable.Disposable
import disposable.DisposableAcquirer
import stations.StationGridAdapter

interface StationsCallback : StationGridAdapter.StationSelectionListener, DisposableAcquirer {

	override fun acquire(disposable: Disposable)

	override fun onStationSelected(station: Startup.Station, activity: HostActivity)
}
