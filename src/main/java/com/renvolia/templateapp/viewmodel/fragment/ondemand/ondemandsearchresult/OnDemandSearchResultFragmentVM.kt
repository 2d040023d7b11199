package com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearchresult

import androidx.lifecycle.MediatorLiveData
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import disposable.Disposable

/**
 * Every on-demand episode that the last search found, in the order the search ranked them; a tap
 * on one opens its page.
 */
class OnDemandSearchResultFragmentVM : LifecycleViewModel() {

    private val disposables = mutableListOf<Disposable>()
    private var listener: OnDemandChannelsListener? = null

    /** The on-demand feature that the results are shown as (its layout). */
    val feature: Startup.Station.Feature?
        get() = SearchRepo.SearchFeature.ON_DEMAND_EPISODE.features.firstOrNull()

    val odItems = LiveDataHolder<List<ODItem>>(MediatorLiveData<List<ODItem>>().apply {
        addSource(SearchRepo.getOdSearchResult()) { results -> value = results.map { it.second } }
    })

    fun init(listener: OnDemandChannelsListener?) {
        this.listener = listener
    }

    fun onOdItemSelected(odItem: ODItem) {
        listener?.showOnDemandDetailPage(odItem)
    }

    fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        onViewCleared()
        listener = null
        super.onCleared()
    }
}
