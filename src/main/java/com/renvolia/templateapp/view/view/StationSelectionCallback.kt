/*
 * Re-declares the station selection listener for this package, passing the chosen station along
 * with the HostActivity.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import app.lorratec.StationSelectionListener

interface StationSelectionCallback : StationSelectionListener {

	override fun onStationSelected(station: Startup.Station, activity: HostActivity)
}
