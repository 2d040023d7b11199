package com.renvolia.templateapp.viewmodel.view.toolbar.hometoolbar

import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.mvvvm.view.SearchListener
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

/**
 * The home screen's toolbar: the page toolbar [tbViewVM] with the station's logo (or, without a
 * logo, its name as the title) and the search field, whose submitted queries go to the [view].
 */
class HomeToolbarViewVM(val tbViewVM: ToolbarViewVM) : LifecycleViewModel() {

    interface SearchCallback {
        fun onSearchQueryUpdated(query: String)
    }

    var view: SearchCallback? = null

    val elevateToolbar = MutableLiveData(true)
    val searchHint = MutableLiveData<String?>()
    val showStationLogo = MutableLiveData(false)
    val showTitle = MutableLiveData(false)
    val showSearch = MutableLiveData(true)

    var stationLogoUrl: String? = null
        private set

    val searchListener = object : SearchListener {
        // Returning false leaves typing to the search view. Nothing is sent until a query is
        // submitted.
        override fun onQueryTextChange(newText: String?): Boolean = false

        /** A blank query is left to the search view. */
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Returns false for a null or blank query, so the search view keeps handling it and
            // nothing is sent on.
            if (query.isNullOrBlank()) return false
            view?.onSearchQueryUpdated(query)
            return true
        }
    }

    fun init(station: Startup.Station?) {
        stationLogoUrl = station?.logoUrl
        // Exactly one of the logo and the title is shown, depending on whether the station has a
        // logo URL.
        showStationLogo.value = stationLogoUrl != null
        showTitle.value = stationLogoUrl == null
        // The name is set even when the logo hides the title. A null station leaves the title
        // null.
        tbViewVM.title.value = station?.name
    }

    override fun onCleared() {
        super.onCleared()
        view = null
        // The wrapped toolbar is cleared along with this one.
        tbViewVM.onCleared()
    }
}
