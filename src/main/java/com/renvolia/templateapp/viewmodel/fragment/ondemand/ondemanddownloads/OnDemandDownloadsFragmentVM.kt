package com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddownloads

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import androidx.lifecycle.MediatorLiveData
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
import downloads.DownloadedItemsRepository

/**
 * The downloaded episodes, as DownloadedItemsRepository keeps them; a tap on one opens its page.
 */
class OnDemandDownloadsFragmentVM : LifecycleViewModel(), OdItemCallback {

    private val disposables = mutableListOf<Disposable>()
    private var listener: OnDemandChannelsListener? = null
    private var actions: ODItemActions? = null

    /** The station's downloads feature (its layout), else the app's. */
    val feature: Startup.Station.Feature
        get() = TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.DOWNLOADS).firstOrNull()
            ?: Startup.downloadsFeature

    val odItems = LiveDataHolder<List<ODItem>>(MediatorLiveData<List<ODItem>>().apply {
        // The list mirrors the repository's downloads. As a MediatorLiveData it follows them only
        // while something observes it.
        addSource(DownloadedItemsRepository.getDownloadedItems()) { value = it }
    })

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val odItemListCallback: OdItemCallback
        get() = this

    /**
     * This only stores the callbacks. The items come from the repository whether or not init ran.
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
