package com.renvolia.templateapp.viewmodel.fragment.otherapps

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.view.OtherAppsCallback
import disposable.Disposable

/**
 * The other apps page: the current station's apps in a grid; a tapped app goes to [onAppSelected].
 */
class OtherAppsFragmentVM : LifecycleViewModel(), OtherAppsCallback {

    private val disposables = mutableListOf<Disposable>()
    private var onAppSelected: ((Startup.Station.App) -> Unit)? = null

    var otherApps = ArrayList<Startup.Station.App>()
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val callback: OtherAppsCallback
        get() = this

    fun init(onAppSelected: (Startup.Station.App) -> Unit) {
        this.onAppSelected = onAppSelected
        // The apps are copied once, so later changes to the station's list show only after another
        // init. No station or no apps gives an empty list.
        otherApps = ArrayList(TemplateAppCore.currentStation?.apps.orEmpty())
    }

    override fun onAppSelected(app: Startup.Station.App) {
        // Before init or after onCleared, a tap does nothing.
        onAppSelected?.invoke(app)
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
        // The disposables are released even if no view reported being cleared.
        onViewCleared()
        onAppSelected = null
        super.onCleared()
    }
}
