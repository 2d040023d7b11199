package com.renvolia.templateapp.viewmodel.fragment.ondemand

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import com.renvolia.framework.download.DownloadManager
import com.renvolia.templateapp.view.fragment.ondemand.ODItemActions
import com.renvolia.templateapp.view.view.OdItemCallback
import download.DownloadRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.framework.mvvvm.view.RefreshListener
import com.renvolia.framework.mvvvm.view.SearchListener
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelItemViewVM
import com.renvolia.templateapp.viewmodel.view.SearchVM
import disposable.Disposable
import kotlinx.coroutines.launch

/**
 * An on-demand channel's page: the channel's header and its episodes. Pulling down reloads the
 * channel's feed; a submitted search looks through the app's on-demand content and opens the
 * results page.
 */
class OnDemandFragmentVM : LifecycleViewModel(), RefreshListener, SearchListener, OdItemCallback {

    private val disposables = mutableListOf<Disposable>()
    private var listener: OnDemandChannelsListener? = null
    private var actions: ODItemActions? = null

    var feature: Startup.Station.Feature? = null
        private set

    var channel: Startup.Station.Feed? = null
        private set

    var odChannelItemVM: ODChannelItemViewVM? = null
        private set

    var odItems = LiveDataHolder<List<ODItem>>()
        private set

    val isRefreshing = MutableLiveData(false)

    val showSearch = true

    var searchVM: SearchVM? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val refreshListener: RefreshListener
        get() = this

    val searchListener: SearchListener
        get() = this

    val odItemListCallback: OdItemCallback
        get() = this

    /** Without a feed id, the feature's first feed. */
    fun init(featureId: String?, feedId: String?, listener: OnDemandChannelsListener?, actions: ODItemActions?) {
        this.listener = listener
        this.actions = actions
        val feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        this.feature = feature
        // A feed id that matches none of the feature's feeds, or a null one, falls back to the
        // first feed. The channel is null when there is no feature or it has no feeds.
        channel = feature?.feeds?.let { feeds -> feeds.firstOrNull { it.id == feedId } ?: feeds.firstOrNull() }
        odChannelItemVM = channel?.let { feed -> feature?.let { ODChannelItemViewVM(feed, it) } }
        // Each init makes a new holder, so bind to odItems after init. With no channel it holds no
        // data.
        odItems = LiveDataHolder(channel?.id?.let { ODFeedRepo.getODItemsForFeed(it) })
        searchVM = SearchVM(TemplateAppCore.getPrimaryColor()?.toColor(), feature?.title)
    }

    override fun onRefresh() {
        val stationId = TemplateAppCore.currentStation?.stationId ?: return
        // The feed is found by identity with channel, so an equal but separate feed object does
        // not match. Without a match the spinner never starts.
        val odFeed = ODFeedRepo.getFeedsForStation(stationId)?.firstOrNull { it.feed === channel } ?: return
        isRefreshing.value = true
        // The spinner stops only once startFeedSync, given this coroutine's scope, has returned.
        viewModelScope.launch {
            odFeed.startFeedSync(this)
            isRefreshing.value = false
        }
    }

    /**
     * Typing alone starts no search.
     */
    override fun onQueryTextChange(newText: String?): Boolean = false

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null or blank query is not taken: nothing searches and the results page does not open.
        if (query.isNullOrBlank()) return false
        viewModelScope.launch {
            SearchRepo.startSearch(query)
            // The results page opens only after startSearch has returned.
            listener?.showOnDemandSearchResultsPage()
        }
        return true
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
        // The list is emptied so the next view starts with only its own disposables.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        // The disposables are released here too, since a view may never report being cleared.
        onViewCleared()
        listener = null
        actions = null
        super.onCleared()
    }
}
