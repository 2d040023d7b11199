package com.renvolia.templateapp.viewmodel.adapter.stations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.login.LoginManager

/**
 * A station shown in a list: the station, the current style and colour, and whether it is locked
 * (a station the startup feed marks LOCKED stays locked until the user logs in).
 */
class StationItemVM : LifecycleViewModel() {

    var stationItem: Startup.Station? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor: PrimaryColor
        get() = PrimaryColor(TemplateAppCore.primaryColor ?: "")

    /** No placeholder art of its own: the logo URL alone is shown. */
    val lorraTecImageResId: Int? = null

    private val locked = MutableLiveData(false)
    val contentLocked: LiveData<Boolean>
        get() = locked

    fun init(station: Startup.Station) {
        stationItem = station
        locked.value = station.loginStationVisibility == Startup.LoginFeatureVisibility.LOCKED && !LoginManager.isLoggedIn
    }
}
