package com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearchresult

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import com.renvolia.framework.download.DownloadManager
import com.renvolia.templateapp.view.fragment.ondemand.ODItemActions
import com.renvolia.templateapp.view.view.OdItemCallback
import download.DownloadRequest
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
class OnDemandSearchResultFragmentVM : LifecycleViewModel(), OdItemCallback {

    private val disposables = mutableListOf<Disposable>()
    private var listener: OnDemandChannelsListener? = null
    private var actions: ODItemActions? = null

    /** The on-demand feature that the results are shown as (its layout). */
    val feature: Startup.Station.Feature?
        get() = SearchRepo.SearchFeature.ON_DEMAND_EPISODE.features.firstOrNull()

    val odItems = LiveDataHolder<List<ODItem>>(MediatorLiveData<List<ODItem>>().apply {
        // Only the items are kept, in the order the search result gives them.
        addSource(SearchRepo.getOdSearchResult()) { results -> value = results.map { it.second } }
    })

    val odItemListCallback: OdItemCallback
        get() = this

    /**
     * This only stores the callbacks. The results come from SearchRepo whether or not init ran.
     */
    fun init(listener: OnDemandChannelsListener?, actions: ODItemActions?) {
        this.listener = listener
        this.actions = actions
    }

    override fun onOdItemSelected(odItem: ODItem) {
        listener?.showOnDemandDetailPage(odItem)
    }

    override fun shareODItem(odItem: ODItem) {
        actions?.shareODItem(odItem)
    }

    override fun displayBottomActionSheet(item: ActionSheetItem, items: MutableList<ActionItem>) {
        actions?.displayBottomActionSheet(item, items)
    }

    override fun startDownload(request: DownloadRequest) {
        DownloadManager.download(request)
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
        // The disposables are released even if no view reported being cleared.
        onViewCleared()
        listener = null
        actions = null
        super.onCleared()
    }
}
