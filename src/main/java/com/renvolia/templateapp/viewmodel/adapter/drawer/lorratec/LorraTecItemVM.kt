package com.renvolia.templateapp.viewmodel.adapter.drawer.lorratec

import app.viewmodel.BindableViewModel
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.startup.Startup.Station
import com.renvolia.templateapp.viewmodel.adapter.stations.StationItemVM

/**
 * A station of the drawer's station switcher; a tap on it is passed to the [ViewCallback].
 */
class LorraTecItemVM : LifecycleViewModel() {

    interface ViewCallback : BindableViewModel.ViewBinder<LorraTecItemVM> {
        /**
         * This is a no-op by default, so a callback need only handle selection.
         */
        override fun bindData(vm: LorraTecItemVM) {}
        fun onStationSelected(stationItem: Station)
    }

    private var view: ViewCallback? = null

    var stationItemVM: StationItemVM? = null
        private set

    fun setView(view: ViewCallback) {
        this.view = view
    }

    fun init(station: Station) {
        // Each call builds a new StationItemVM for the station.
        stationItemVM = StationItemVM(station)
    }

    fun selectStation() {
        // A tap before init does nothing.
        stationItemVM?.stationItem?.let { view?.onStationSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
