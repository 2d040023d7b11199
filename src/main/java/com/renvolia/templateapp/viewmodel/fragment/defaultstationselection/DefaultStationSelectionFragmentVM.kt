package com.renvolia.templateapp.viewmodel.fragment.defaultstationselection

import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.startup.StartupHelper
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.view.StationsCallback
import disposable.Disposable
import userstations.UserStationRepo

/**
 * The default station picker: a grid of the app's stations. The picked station becomes the user's
 * default station; in the on-boarding it also becomes the current station, whose content loads
 * (shown as loading) before the [View] is told that the choice is made.
 */
class DefaultStationSelectionFragmentVM : LifecycleViewModel(), StationsCallback {

    interface View {
        fun loading(loading: Boolean)
        fun onDefaultStationSelected()
    }

    private val disposables = mutableListOf<Disposable>()
    private var view: View? = null
    private var onBoarding = false

    val loading = MutableLiveData(false)

    val stations: List<Startup.Station>
        get() = TemplateAppCore.getStations()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val stationsListCallback: StationsCallback
        get() = this

    fun init(onBoarding: Boolean, view: View?) {
        this.onBoarding = onBoarding
        this.view = view
    }

    override fun onStationSelected(station: Startup.Station, activity: HostActivity) {
        // A station without an id is ignored and nothing is saved.
        val stationId = station.stationId ?: return
        // Saved as the user's default on both paths, before any switch starts.
        UserStationRepo.usersDefaultStationId = stationId
        if (!onBoarding) {
            view?.onDefaultStationSelected()
            return
        }

        // Loading shows before the switch starts and hides only when it completes. If the model
        // was cleared meanwhile, the view is null and the notice is dropped.
        setLoading(true)
        StartupHelper.switchStation(stationId) {
            setLoading(false)
            view?.onDefaultStationSelected()
        }
    }

    private fun setLoading(loading: Boolean) {
        // Updates both the bound LiveData and the view.
        this.loading.value = loading
        view?.loading(loading)
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        onViewCleared()
        view = null
        super.onCleared()
    }
}
