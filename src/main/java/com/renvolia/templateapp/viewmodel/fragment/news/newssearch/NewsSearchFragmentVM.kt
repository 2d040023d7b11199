package com.renvolia.templateapp.viewmodel.fragment.news.newssearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedListener
import com.renvolia.templateapp.view.view.NewsItemSelectionCallback
import disposable.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A search within one news feature (or one of its feeds): its articles whose title or description
 * holds the query, nearest match first, with their count; a tap on one opens it.
 */
class NewsSearchFragmentVM : LifecycleViewModel(), NewsItemSelectionCallback {

    private val disposables = mutableListOf<Disposable>()
    private var listener: NewsFeedListener? = null

    var feature: Startup.Station.Feature? = null
        private set
    var feed: Startup.Station.Feed? = null
        private set
    var query: String? = null
        private set

    val loading = MutableLiveData(false)
    val numOfResults = MutableLiveData<String>()
    val newsItems = LiveDataHolder<List<NewsItem>>(MutableLiveData())

    val newsItemListCallback: NewsItemSelectionCallback
        get() = this

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    fun init(featureId: String?, feedId: String?, query: String, listener: NewsFeedListener?) {
        this.listener = listener
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        // There is no first-feed fallback here. An unknown feed id leaves feed null, and the
        // results below still filter by that id, so none match.
        feed = feature?.feeds?.firstOrNull { it.id == feedId }
        this.query = query
        loading.value = true
        viewModelScope.launch {
            // The search and the filter run off the main thread; the results are set back on the
            // view model's scope.
            val found = withContext(Dispatchers.Default) {
                // The feature id must match. A null feedId lets any feed of the feature match. The
                // order from searchForRssContent is kept.
                TemplateAppCore.searchForRssContent(query).map { it.second }
                    .filter { it.feature.id == featureId && (feedId == null || it.feed.id == feedId) }
            }
            // The holder was built with a MutableLiveData, so data is there to take the results.
            newsItems.data?.value = found
            // Shown as text, e.g. "0" when nothing matches.
            numOfResults.value = found.size.toString()
            loading.value = false
        }
    }

    override fun onNewsItemSelected(newsItem: NewsItem) {
        // The index is taken in the feed's sorted list, not in the results, because the pager
        // opens on the whole feed. An item missing from that list opens nothing.
        val index = newsItem.feed.id?.let { NewsFeedRepo.feedSortedNewsItemMap[it]?.value }?.indexOf(newsItem) ?: -1
        if (index >= 0) listener?.showNewsDetailPage(newsItem.feature.id, newsItem.feed.id, index)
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
