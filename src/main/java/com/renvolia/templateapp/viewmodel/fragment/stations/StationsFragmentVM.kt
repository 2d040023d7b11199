package com.renvolia.templateapp.viewmodel.fragment.stations

import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.login.LoginManager
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.view.StationsCallback
import disposable.Disposable

/**
 * The stations page: a grid of the app's other stations that the sign-in state lets the user see.
 * A picked station goes to the page's view, which changes to it.
 */
class StationsFragmentVM : LifecycleViewModel(), StationsCallback {

    /**
     * Disposables from the grid's views are released when the view goes.
     */
    private val disposables = mutableListOf<Disposable>()
    interface View {
        fun changeStation(station: Startup.Station, hostActivity: HostActivity?)
    }

    private var view: View? = null

    val stations = MutableLiveData<List<Startup.Station>>()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val stationsListCallback: StationsCallback
        get() = this

    fun init(view: View?) {
        this.view = view
        // Fixed at init: a later sign-in change shows only after init runs again.
        stations.value = TemplateAppCore.getOtherStationsFilteredByState(LoginManager.isLoggedIn())
    }

    override fun onStationSelected(station: Startup.Station, activity: HostActivity) {
        view?.changeStation(station, activity)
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
        // Dropped so the model keeps no reference to the page.
        view = null
        super.onCleared()
    }
}
