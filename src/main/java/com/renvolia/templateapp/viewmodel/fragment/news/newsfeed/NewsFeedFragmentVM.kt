package com.renvolia.templateapp.viewmodel.fragment.news.newsfeed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.framework.mvvvm.view.RefreshListener
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedListener
import com.renvolia.templateapp.view.view.NewsItemSelectionCallback
import disposable.Disposable
import kotlinx.coroutines.launch

/**
 * A news feed's page: its articles, newest first. Pulling down reloads the feed; a tap on an
 * article opens the article pager at it.
 */
class NewsFeedFragmentVM : LifecycleViewModel(), NewsItemSelectionCallback, RefreshListener {

    private val disposables = mutableListOf<Disposable>()
    private var listener: NewsFeedListener? = null

    var feature: Startup.Station.Feature? = null
        private set

    var feed: Startup.Station.Feed? = null
        private set

    /**
     * Replaced in init, so a binding must read it after init.
     */
    var newsItems = LiveDataHolder<List<NewsItem>>()
        private set

    val isRefreshing = MutableLiveData(false)

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val newsItemListCallback: NewsItemSelectionCallback
        get() = this

    val refreshListener: RefreshListener
        get() = this

    /** Without a feed id, the feature's first feed. */
    fun init(featureId: String?, feedId: String?, listener: NewsFeedListener?) {
        this.listener = listener
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        feed = feature?.feeds?.let { feeds -> feeds.firstOrNull { it.id == feedId } ?: feeds.firstOrNull() }
        // With no feed, or no sorted list for it, the holder's data is null.
        newsItems = LiveDataHolder(feed?.id?.let { NewsFeedRepo.feedSortedNewsItemMap[it] })
    }

    override fun onRefresh() {
        val stationId = TemplateAppCore.currentStation?.stationId ?: return
        // The feed is matched by identity with the one chosen in init. With no station or no match
        // there is no refresh, and the spinner stays off.
        val newsFeed = NewsFeedRepo.getFeedsForStation(stationId)?.firstOrNull { it.feed === feed } ?: return
        // Set before the launch so the spinner shows at once; it clears when startFeedSync
        // returns.
        isRefreshing.value = true
        viewModelScope.launch {
            // The sync runs in this coroutine's scope, so it is cancelled with the view model.
            newsFeed.startFeedSync(this)
            isRefreshing.value = false
        }
    }

    override fun onNewsItemSelected(newsItem: NewsItem) {
        // The position in the list shown, which is the feed's sorted list, so the pager opens on
        // the same article.
        val index = newsItems.data?.value?.indexOf(newsItem) ?: -1
        if (index >= 0) listener?.showNewsDetailPage(feature?.id, feed?.id, index)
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
