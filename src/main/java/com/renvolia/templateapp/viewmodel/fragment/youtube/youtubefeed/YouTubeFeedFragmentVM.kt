package com.renvolia.templateapp.viewmodel.fragment.youtube.youtubefeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.framework.mvvvm.view.RefreshListener
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.view.fragment.youtube.youtubefeed.YouTubeFeedListener
import com.renvolia.templateapp.view.view.YouTubeItemCallback
import disposable.Disposable
import kotlinx.coroutines.launch

/**
 * A YouTube feed's page: its videos, newest first. Pulling down reloads the feed; a tap on a video
 * opens the video pager at it.
 */
class YouTubeFeedFragmentVM : LifecycleViewModel(), YouTubeItemCallback, RefreshListener {

    private val disposables = mutableListOf<Disposable>()
    private var listener: YouTubeFeedListener? = null

    var feature: Startup.Station.Feature? = null
        private set

    var feed: Startup.Station.Feed? = null
        private set

    var ytItems = LiveDataHolder<List<YouTubeItem>>()
        private set

    private val refreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean>
        get() = refreshing

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val callback: YouTubeItemCallback
        get() = this

    val refreshListener: RefreshListener
        get() = this

    /** Without a feed id, the feature's first feed. */
    fun init(featureId: String?, feedId: String?, listener: YouTubeFeedListener?) {
        // Held until onCleared, where it is set to null.
        this.listener = listener
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        // Picks the same feed as the pager does: the one matching the id, or else the first feed.
        // An empty feed list gives null.
        feed = feature?.feeds?.let { feeds -> feeds.firstOrNull { it.id == feedId } ?: feeds.firstOrNull() }
        // Wraps the repo's holder for the feed rather than its value. With no feed, the holder has
        // no data and the list stays empty.
        ytItems = LiveDataHolder(feed?.id?.let { YouTubeFeedRepo.getSortedYouTubeItemsFor(it) })
    }

    override fun onRefresh() {
        // With no current station there is nothing to sync, and the spinner is never shown.
        val stationId = TemplateAppCore.currentStation?.stationId ?: return
        // Matches on identity with the feed picked in init, not on id. With no match, the pull
        // does nothing.
        val youTubeFeed = YouTubeFeedRepo.getFeedsForStation(stationId)?.firstOrNull { it.feed === feed } ?: return
        // Set before the launch so the spinner appears at once. It is cleared only after
        // startFeedSync returns inside the coroutine.
        refreshing.value = true
        viewModelScope.launch {
            // Runs in the launch's own scope, so the sync belongs to viewModelScope.
            youTubeFeed.startFeedSync(this)
            refreshing.value = false
        }
    }

    override fun onYouTubeItemSelected(item: YouTubeItem) {
        // The index is into the same sorted list the pager loads, so the pager opens at this item.
        // An item that is not in the list, or a missing list, gives -1 and opens nothing.
        val index = ytItems.data?.value?.indexOf(item) ?: -1
        if (index >= 0) listener?.showYouTubeDetailPage(feature?.id, feed?.id, index)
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
        onViewCleared()
        listener = null
        super.onCleared()
    }
}
