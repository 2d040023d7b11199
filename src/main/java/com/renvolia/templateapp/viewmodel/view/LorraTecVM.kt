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
 * becomes the current station.
 */
class LorraTecVM : LifecycleViewModel(), StationSelectionCallback {

    var style: Styles.Style? = null
    var otherStationsTitle: String? = null
    var stations: List<Startup.Station>? = null

    fun init(style: Styles.Style, otherStationsTitle: String?) {
        this.style = style
        this.otherStationsTitle = otherStationsTitle
        stations = TemplateAppCore.getOtherStationsFilteredByState(LoginManager.isLoggedIn)
    }

    override fun onStationSelected(station: Startup.Station, activity: HostActivity) {
        station.stationId?.let { TemplateAppCore.switchStationTo(it, null) }
    }
}
