package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.stations.StationItemVM
import stations.OtherStationsAdapter

/**
 * A station of the home stations belt (its logo, locked while the login state hides its content);
 * a tap switches to it.
 */
class VeltaRioStationItemVM : LifecycleViewModel() {

    var station: Startup.Station? = null
        private set
    var stationItemVM: StationItemVM? = null
        private set
    private var listener: OtherStationsAdapter.OtherStationsListener? = null

    /**
     * stationItemVM is rebuilt at every bind, so it always matches station.
     */
    fun init(station: Startup.Station, listener: OtherStationsAdapter.OtherStationsListener?) {
        this.station = station
        stationItemVM = StationItemVM(station)
        this.listener = listener
    }

    /**
     * Without a bound station or a listener the tap is ignored.
     */
    fun selectStation() {
        station?.let { listener?.onStationSelected(it, null) }
    }

    override fun onCleared() {
        super.onCleared()
        listener = null
    }
}
