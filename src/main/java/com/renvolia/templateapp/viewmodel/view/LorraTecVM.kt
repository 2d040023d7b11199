package com.renvolia.templateapp.viewmodel.view

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.login.LoginManager
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.view.StationSelectionCallback

/**
 * The drawer's station switcher: the stations other than the current one that the login state
 * lets the user see, with the drawer's style and the switcher's heading. A station picked in it
 * goes to the [view], which changes to it.
 */
class LorraTecVM : LifecycleViewModel(), StationSelectionCallback {

    /** Changes to a picked station and reopens home on it. */
    interface View {
        /**
         * A null hostActivity is allowed here, though onStationSelected always passes one.
         */
        fun changeStation(station: Startup.Station, hostActivity: HostActivity?)
    }

    var view: View? = null

    var style: Styles.Style? = null
    var otherStationsTitle: String? = null
    var stations: List<Startup.Station>? = null

    fun init(style: Styles.Style, otherStationsTitle: String?) {
        this.style = style
        this.otherStationsTitle = otherStationsTitle
        // Filtered once, by the login state at init. A later log-in or log-out shows only after
        // init runs again.
        stations = TemplateAppCore.getOtherStationsFilteredByState(LoginManager.isLoggedIn)
    }

    override fun onStationSelected(station: Startup.Station, activity: HostActivity) {
        // With no view set, the pick is ignored.
        view?.changeStation(station, activity)
    }
}
