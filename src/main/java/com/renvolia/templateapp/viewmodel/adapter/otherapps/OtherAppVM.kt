package com.renvolia.templateapp.viewmodel.adapter.otherapps

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles

/**
 * A cell of the other apps grid; a tap selects its app through the view.
 */
class OtherAppVM : LifecycleViewModel() {

    interface OtherAppVMView {
        fun onAppSelected(app: Startup.Station.App)
    }

    private var view: OtherAppVMView? = null

    var app: Startup.Station.App? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * Nullable so the holder can detach before the VM is cleared.
     */
    fun setView(view: OtherAppVMView?) {
        this.view = view
    }

    fun init(app: Startup.Station.App) {
        this.app = app
    }

    /**
     * Nothing happens before init or without a view.
     */
    fun select() {
        app?.let { view?.onAppSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
