package com.renvolia.templateapp.viewmodel.fragment.social

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.framework.mvvvm.view.RefreshListener
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.social.SocialFeedRepo
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.fragment.social.SocialListener
import com.renvolia.templateapp.view.view.SocialItemsCallback
import disposable.Disposable
import kotlinx.coroutines.launch

/**
 * The social page of a SOCIAL feature: its posts, newest first. Pulling down reloads the feed; a
 * post opens its link through the listener; its options sheet and sharing go to the page.
 */
class SocialFragmentVM : LifecycleViewModel(), SocialItemsCallback, RefreshListener {

    /** What the page does for the model: show an options sheet, share a text. */
    interface PageActions {
        fun showActionSheet(metadata: ActionSheetItem?, actions: List<ActionItem>)
        fun share(text: String)
    }

    private val disposables = mutableListOf<Disposable>()
    private var listener: SocialListener? = null
    private var page: PageActions? = null
    private val items = MutableLiveData<List<SocialItem>>()
    /**
     * The same observer instance is registered and later unregistered, so it must not be rebuilt.
     */
    private val itemsObserver = Observer<List<SocialItem>?> { items.value = it }

    var feature: Startup.Station.Feature? = null
        private set

    val socialItems = LiveDataHolder(items)

    private val refreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean>
        get() = refreshing

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val callback: SocialItemsCallback
        get() = this

    val refreshListener: RefreshListener
        get() = this

    fun init(featureId: String?, listener: SocialListener?, page: PageActions) {
        this.listener = listener
        this.page = page
        // Must run while feature still holds the previous one, or the observer stays registered on
        // the old feature.
        stopObserving()
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        feature?.id?.let {
            // The current list is shown at once, then the observer keeps it updated. An unknown
            // feature shows no posts.
            items.value = SocialFeedRepo.getSocialItemsForFeature(it)
            SocialFeedRepo.startObservingSocialItemsForFeature(itemsObserver, it)
        }
    }

    override fun onRefresh() {
        // With no station, or no feed holding this very Feature object, nothing reloads and no
        // spinner shows.
        val stationId = TemplateAppCore.currentStation?.stationId ?: return
        // Matched by identity, so only the Feature instance found at init matches.
        val socialFeed = SocialFeedRepo.getFeedsForStation(stationId).firstOrNull { it.feature === feature } ?: return
        refreshing.value = true
        viewModelScope.launch {
            socialFeed.startFeedSync(this)
            // viewModelScope runs on the main thread, so the flag is set directly once the sync
            // returns.
            refreshing.value = false
        }
    }

    override fun onSocialItemSelected(item: SocialItem) {
        // A post without a link opens nothing.
        item.link?.let { listener?.showNewsWebViewPage(it, item.fromName) }
    }

    override fun shareSocialItem(socialItem: SocialItem) {
        // Text and link go on separate lines, dropping whichever is null. With neither, nothing is
        // shared.
        listOfNotNull(socialItem.text, socialItem.link).takeIf { it.isNotEmpty() }?.let { page?.share(it.joinToString("\n")) }
    }

    override fun displayBottomActionSheet(metadata: ActionSheetItem?, actions: List<ActionItem>) {
        page?.showActionSheet(metadata, actions)
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun stopObserving() {
        feature?.id?.let { SocialFeedRepo.stopObservingSocialItemsForFeature(itemsObserver, it) }
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        onViewCleared()
        // Unregisters the observer so the repo no longer holds this model.
        stopObserving()
        listener = null
        page = null
        super.onCleared()
    }
}
