package com.renvolia.templateapp.viewmodel.adapter.stations

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.startup.Startup

/**
 * A cell of the stations grid; a tap selects its station through the [view].
 */
class StationListItemVM : LifecycleViewModel() {

    interface StationListItemView {
        fun onStationSelected(station: Startup.Station)
        fun bindData(model: StationListItemVM) {}
    }

    var view: StationListItemView? = null

    var stationItemVM: StationItemVM? = null
        private set

    /**
     * Only replaces the cell's station; unlike the social row, it does not ask the view to bind.
     */
    fun init(station: Startup.Station) {
        stationItemVM = StationItemVM(station)
    }

    /**
     * Does nothing before init or while no view is set.
     */
    fun selectStation() {
        stationItemVM?.let { view?.onStationSelected(it.stationItem) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
