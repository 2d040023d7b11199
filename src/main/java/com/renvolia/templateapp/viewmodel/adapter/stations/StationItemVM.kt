package com.renvolia.templateapp.viewmodel.adapter.stations

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.login.LoginManager

/**
 * What a station's cell shows: the station, its switcher logo and whether it is locked (only for
 * signed-in users while nobody is signed in).
 */
class StationItemVM(val stationItem: Startup.Station) {

    /**
     * Worked out once when the cell model is built; nothing here updates it after a sign-in.
     */
    val contentLocked = MutableLiveData(
        stationItem.loginStationVisibility == Startup.LoginFeatureVisibility.LOCKED && !LoginManager.isLoggedIn()
    )

    /** The logo resource shown while the logo loads or when the station gives none. */
    val lorraTecImageResId: Int? = null

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * Read once at construction; without a primary colour it gets an empty string.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")
}
