package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles

/**
 * A web link of a home belt: its title and thumbnail in the station's style, with the lock of a
 * feature locked to signed-in users; a tap goes to the adapter's view.
 */
class WebItemVM : LifecycleViewModel() {

    interface WebItemViewCallbacks {
        fun onItemSelected(link: Startup.Station.Link)
    }

    var view: WebItemViewCallbacks? = null

    var link: Startup.Station.Link? = null
        private set

    var theme: Startup.LayoutType? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * Read once at construction. With no primary colour the wrapper gets an empty string.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val contentLocked = MutableLiveData(false)

    /**
     * theme and link are replaced at every bind.
     */
    fun init(theme: Startup.LayoutType, link: Startup.Station.Link, feature: Startup.Station.Feature) {
        this.theme = theme
        this.link = link
        // Recomputed at every bind, so a reused cell unlocks again for a feature that is not
        // locked.
        contentLocked.value = feature.loginFeatureVisibility == Startup.LoginFeatureVisibility.LOCKED
    }

    /**
     * Does nothing before init or without a view.
     */
    fun onItemSelected() {
        link?.let { view?.onItemSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
