package com.renvolia.templateapp.viewmodel.fragment.news.newsdetail

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.view.Acquirer
import disposable.Disposable

/**
 * The news pager: the items of a feature's feed (without a feed id, its first feed), newest
 * first, and the one to open at. The pager's adapter is handed back through [callback] and let go
 * with the view.
 */
class NewsDetailPagerFragmentVM : LifecycleViewModel(), Acquirer {

    private val disposables = mutableListOf<Disposable>()

    var newsFeature: Startup.Station.Feature? = null
        private set

    var newsFeed: Startup.Station.Feed? = null
        private set

    var newsItems: List<NewsItem>? = null
        private set

    var startIdx: Int? = null
        private set

    val callback: Acquirer
        get() = this

    fun init(featureId: String?, feedId: String?, startIdx: Int?) {
        newsFeature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        // A feed id that isn't among the feature's feeds falls back to the feature's first feed.
        newsFeed = newsFeature?.feeds?.let { feeds -> feeds.firstOrNull { it.id == feedId } ?: feeds.firstOrNull() }
        // Null when there is no feed, or no sorted list for it yet.
        newsItems = newsFeed?.id?.let { NewsFeedRepo.feedSortedNewsItemMap[it]?.value }
        // A push's item comes in a feed of its own, outside the station's features.
        if (newsFeature == null) feedId?.let { NewsFeedRepo.getNewsItemsForFeed(it)?.value }?.takeIf { it.isNotEmpty() }?.let { items ->
            newsFeature = items[0].feature
            // The first item supplies the feature and feed. The items are used as
            // getNewsItemsForFeed returns them, not from the sorted map.
            newsFeed = items[0].feed
            newsItems = items
        }
        // Passed on unchecked: it may be null or beyond the list.
        this.startIdx = startIdx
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
        super.onCleared()
    }
}
