package com.renvolia.templateapp.viewmodel.adapter.web

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.startup.Startup

/**
 * A row of a web links page; a tap goes to the adapter's view with the row's link.
 */
class WebDetailListItemViewVM : LifecycleViewModel() {

    interface View {
        fun onWebLinkSelected(webLink: Startup.Station.Link)
    }

    private var view: View? = null

    var feature: Startup.Station.Feature? = null
        private set

    var itemViewVM: WebDetailItemViewVM? = null
        private set

    fun setView(view: View) {
        this.view = view
    }

    /**
     * The feature is only kept for binding; no view call is made here.
     */
    fun init(feature: Startup.Station.Feature, link: Startup.Station.Link) {
        this.feature = feature
        itemViewVM = WebDetailItemViewVM(link)
    }

    /**
     * Taps before init, or after onCleared drops the view, do nothing.
     */
    fun onSelected() {
        itemViewVM?.link?.let { view?.onWebLinkSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
