package com.renvolia.templateapp.viewmodel.activity.stationchange

import app.viewmodel.BindableViewModel
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.model.home.veltario.VeltaRioRepo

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
        view?.bindData(this)
    }

    fun changeStation(stationId: String?) {
        stationId ?: return
        TemplateAppCore.switchStationTo(stationId) {
            // The station's own repos (belts, play bar, now playing, hero, search) start again on it, as at startup.
            App.instance?.let { app ->
                VeltaRioRepo.cleanUp()
                app.startupHelper.initStationRepos(stationId)
            }
            view?.launchHome(openPlayBar)
        }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
