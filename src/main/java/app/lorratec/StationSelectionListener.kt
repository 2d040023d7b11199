/*
 * Receives a chosen station together with a HostActivity that supplies its transition pairs.
 */
package app.lorratec

import com.renvolia.templateapp.core.startup.Startup.Station
import com.renvolia.templateapp.view.activity.HostActivity

interface StationSelectionListener {
    fun onStationSelected(stationItem: Station, transitionPairProvider: HostActivity)
}
