package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import stations.OtherStationsAdapter

/**
 * A station of the home stations belt; a tap switches to it, animating from the cell that
 * passes itself on.
 */
class VeltaRioStationItemVM : LifecycleViewModel() {

    var station: Startup.Station? = null
        private set
    private var listener: OtherStationsAdapter.OtherStationsListener? = null

    fun init(station: Startup.Station, listener: OtherStationsAdapter.OtherStationsListener?) {
        this.station = station
        this.listener = listener
    }

    fun onStationSelected(hostActivity: HostActivity?) {
        station?.let { listener?.onStationSelected(it, hostActivity) }
    }

    override fun onCleared() {
        super.onCleared()
        listener = null
    }
}
