package com.renvolia.templateapp.viewmodel.activity.stationchange

import app.viewmodel.BindableViewModel
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.model.startup.StartupHelper

/**
 * The station change screen: switches the app to the picked station, starts its station-level
 * repos, then has the view open the home screen on it.
 */
class StationChangeActivityVM : LifecycleViewModel() {

    interface View : BindableViewModel.ViewBinder<StationChangeActivityVM> {
        fun launchHome(openPlayBar: Boolean)
    }

    private var view: View? = null

    private var openPlayBar = false

    fun setView(view: View) {
        this.view = view
    }

    fun init(stationId: String?, openPlayBar: Boolean) {
        this.openPlayBar = openPlayBar
        // setView must come first, or nothing is bound.
        view?.bindData(this)
    }

    fun changeStation(stationId: String?) {
        // A null id does nothing, so the view stays on this screen.
        stationId ?: return
        // Home opens only after the switch completes, with the play bar flag from init.
        StartupHelper.switchStation(stationId) {
            view?.launchHome(openPlayBar)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Once cleared, a switch that completes later opens nothing.
        view = null
    }
}
