package com.renvolia.templateapp.viewmodel.fragment.areas

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.view.view.AreaSelectionCallback
import disposable.Disposable

/**
 * The areas page: the startup's areas, described by its area settings. The area the user chooses
 * becomes their notification area (see [NotificationRepo.selectArea]) and is then handed to the
 * page's [onAreaChosen]. Its style is the current station's unless AreasFragmentVMFactory sets it.
 */
class AreasFragmentVM : LifecycleViewModel(), AreaSelectionCallback {

    lateinit var style: Styles.Style

    /**
     * The default style; the factory may overwrite it after construction.
     */
    init {
        style = TemplateAppCore.currentStationStyle
    }

    private val disposables = mutableListOf<Disposable>()
    private var onAreaChosen: ((Startup.Area) -> Unit)? = null

    /**
     * Areas and settings are read live, and are null until the startup feed is loaded.
     */
    val areaConfig: Startup.AreaConfig?
        get() = StartupFeedRepo.startup?.areaConfig

    val areas: List<Startup.Area>?
        get() = StartupFeedRepo.startup?.areas

    val callback: AreaSelectionCallback
        get() = this

    fun init(onAreaChosen: (Startup.Area) -> Unit) {
        this.onAreaChosen = onAreaChosen
    }

    override fun onAreaSelected(area: Startup.Area) {
        // Stored as the notification area before the page hears of it.
        NotificationRepo.selectArea(area)
        onAreaChosen?.invoke(area)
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
        // Disposes here as well, in case the view was never cleared. A second call finds the list
        // empty.
        onViewCleared()
        onAreaChosen = null
        super.onCleared()
    }
}
