package com.renvolia.templateapp.viewmodel.fragment.search

import actionsheet.ActionSheetItem
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.mvvvm.view.SearchListener
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.model.search.SearchRepo.SearchFeature
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.fragment.home.HomeFragmentListener
import com.renvolia.templateapp.view.view.HomeViewCallbacks
import com.renvolia.templateapp.viewmodel.fragment.home.HomePageVM
import contact.EmailContact
import contact.PhoneContact
import disposable.Disposable
import kotlinx.coroutines.launch

/**
 * The search page: runs a query across the station's content and shows a section for each kind of
 * content that has results. A query submitted on the page runs a new search. A tap on a result or
 * on a section's "see all" opens its page through the host, as on the home page.
 */
class SearchFragmentVM : LifecycleViewModel(), SearchListener, HomeViewCallbacks {

    /**
     * Views handed to this model register their disposables here; they are released when the view
     * goes, not when the model goes.
     */
    private val disposables = mutableListOf<Disposable>()
    private var listener: HomeFragmentListener? = null
    private var view: HomePageVM.View? = null

    /**
     * The query last run. init compares against it, so a view built again with the same query
     * keeps the results it has.
     */
    val query = MutableLiveData<String?>()

    /** The kinds of content with results, in SearchRepo's order. */
    val features = LiveDataHolder<MutableList<SearchRepo.SearchFeature>>(MediatorLiveData<MutableList<SearchRepo.SearchFeature>>().apply {
        // The holder takes a MutableList, so each emission from SearchRepo is copied into a new
        // one.
        addSource(SearchRepo.getSearchFeatures()) { value = it.toMutableList() }
    })

    /** Whether the last search found anything. */
    val didFindSearchResult: MutableLiveData<Boolean>
        get() = SearchRepo.getDidFindSearchResult()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val searchListener: SearchListener
        get() = this

    /** Runs [query] unless it is the one already shown. */
    fun init(listener: HomeFragmentListener?, view: HomePageVM.View?, query: String?) {
        this.listener = listener
        this.view = view
        // A null or blank query runs nothing. The query already run is also skipped, so calling
        // init again starts no second search.
        if (query.isNullOrBlank() || query == this.query.value) return
        search(query)
    }

    private fun search(query: String) {
        // Set before the search starts, so a repeat init with this query is skipped even while the
        // search is still running.
        this.query.value = query
        viewModelScope.launch {
            // Runs in viewModelScope, so the search is cancelled when the model is cleared.
            SearchRepo.startSearch(query)
        }
    }

    /**
     * Typing alone never searches; only a submitted query does.
     */
    override fun onQueryTextChange(newText: String?): Boolean = false

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A blank submit is ignored and reported as not handled.
        if (query.isNullOrBlank()) return false
        search(query)
        return true
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onScroll() {}

    /** "See all" of a section: the page that lists every result of its kind ([SearchRepo.seeAllFeature]). */
    override fun seeMore(feature: Startup.Station.Feature) {
        // The page comes from SearchRepo.seeAllFeature, not from the type of the feature passed
        // in. feature.id is used only by the pages of a single feature (RSS, YouTube, on demand).
        // With no see-all kind, nothing opens.
        when (SearchRepo.seeAllFeature) {
            SearchFeature.STATIONS -> listener?.showStationsPage()
            SearchFeature.TRACK -> listener?.showTracksPage()
            SearchFeature.RSS -> listener?.showNewsPage(feature.id)
            SearchFeature.YOUTUBE -> listener?.showYouTubePage(feature.id)
            SearchFeature.ON_DEMAND -> listener?.showOnDemandChannelPage(feature.id)
            SearchFeature.ON_DEMAND_EPISODE -> listener?.showOnDemandSearchResultsPage()
            null -> {}
        }
    }

    override fun onNewsItemSelected(newsItem: NewsItem) {
        // The detail page takes a position in the feed's sorted list. With no feed id, no list for
        // it, or the item not in it, the index is -1 and nothing opens.
        val index = newsItem.feed.id?.let { NewsFeedRepo.feedSortedNewsItemMap[it]?.value }?.indexOf(newsItem) ?: -1
        if (index >= 0) listener?.showNewsDetailPage(newsItem.feature.id, newsItem.feed.id, index)
    }

    override fun onODChannelSelected(feed: Startup.Station.Feed, feature: Startup.Station.Feature) {
        listener?.showOnDemandPage(feature.id, feed.id)
    }

    override fun onODItemSelected(odItem: ODItem) {
        listener?.showOnDemandDetailPage(odItem)
    }

    override fun onYouTubeItemSelected(youTubeItem: YouTubeItem) {
        // Without a feature id there is no list to look the item up in, so nothing opens.
        val featureId = youTubeItem.feature.id ?: return
        val index = YouTubeFeedRepo.getSortedYouTubeItemsForFeature(featureId).indexOf(youTubeItem)
        if (index >= 0) listener?.showYouTubeDetailPage(featureId, youTubeItem.feed.id, index)
    }

    override fun onPlaybackToggle() {
        // Buffering counts as playing, so a tap while buffering stops playback instead of starting
        // it again.
        if (Player.playbackState == PlaybackState.PLAYING || Player.playbackState == PlaybackState.BUFFERING) Player.stop()
        else Player.play()
    }

    override fun onStationSelected(station: Startup.Station, host: HostActivity?) {
        view?.changeStation(station, host)
    }

    override fun shareTrack(trackType: TrackType) {
        // "Title - Artist", dropping whichever is null. With a title only, the text is just the
        // title; with neither, an empty text is shared.
        view?.shareText(listOfNotNull(trackType.title, trackType.artist).joinToString(" - "))
    }

    override fun showInExternalBrowser(url: String) {
        view?.openUrl(url)
    }

    override fun call(contact: PhoneContact) {
        view?.call(contact)
    }

    override fun text(contact: PhoneContact) {
        view?.text(contact)
    }

    override fun email(contact: EmailContact) {
        view?.email(contact)
    }

    override fun displayBottomActionSheet(item: ActionSheetItem, items: List<*>) {
        view?.displayBottomActionSheet(item, items)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        // Cleared after disposing, so the second call from onCleared disposes nothing twice.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        // Releases the views' disposables even if the view was never cleared, then drops the
        // listener and view so the model holds neither.
        onViewCleared()
        listener = null
        view = null
        super.onCleared()
    }
}
