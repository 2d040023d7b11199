package com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearch

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.framework.download.DownloadManager
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.fragment.ondemand.ODItemActions
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.view.view.OdItemCallback
import disposable.Disposable
import download.DownloadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A search within one on-demand channel: its episodes whose title or description holds the query,
 * nearest match first, with their count; a tap on one opens its page.
 */
class OnDemandSearchFragmentVM : LifecycleViewModel(), OdItemCallback {

    private val disposables = mutableListOf<Disposable>()
    private var listener: OnDemandChannelsListener? = null
    private var actions: ODItemActions? = null

    var feature: Startup.Station.Feature? = null
        private set
    var channel: Startup.Station.Feed? = null
        private set
    var query: String? = null
        private set

    val loading = MutableLiveData(false)
    val numOfResults = MutableLiveData<String>()
    val odItems = LiveDataHolder<List<ODItem>>(MutableLiveData())

    val odItemListCallback: OdItemCallback
        get() = this

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    fun init(featureId: String?, feedId: String?, query: String, listener: OnDemandChannelsListener?, actions: ODItemActions?) {
        this.listener = listener
        this.actions = actions
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        // Only an exact feed id match is taken, with no fallback to the first feed. The channel is
        // null when none matches.
        channel = feature?.feeds?.firstOrNull { it.id == feedId }
        this.query = query
        // Each call launches its own search; whichever finishes last sets the results.
        loading.value = true
        viewModelScope.launch {
            // The search runs off the main thread. The values below are set back on
            // viewModelScope's main dispatcher.
            val found = withContext(Dispatchers.Default) {
                // Results are filtered on the feedId passed in, even when no channel matched it.
                // The search's order is kept.
                TemplateAppCore.searchForODContent(query).map { it.second }.filter { it.feed.id == feedId }
            }
            odItems.data?.value = found
            // The count is shown as text: 3 results give "3" and none gives "0".
            numOfResults.value = found.size.toString()
            loading.value = false
        }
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
