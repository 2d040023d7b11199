package com.renvolia.templateapp.model.search

import androidx.lifecycle.MutableLiveData
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODFeed
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.youtube.YouTubeItem
import feed.ContentFeed
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach

/**
 * A repository for handling search data.
 */
object SearchRepo {

    private lateinit var stationId: String
    private var contentFeeds: ArrayList<ContentFeed<*>>? = null
    private val subscriptionJobs = ArrayList<Job>()

    /**
     * An enumeration for holding features and their titles for search data.
     *
     * @property title The title of the feature.
     */
    enum class SearchFeature(val title: String) {
        STATIONS("Stations"),
        ON_DEMAND("Podcasts"),
        ON_DEMAND_EPISODE("Podcast Episodes"),
        TRACK("Recently Played Tracks"),
        RSS("News"),
        YOUTUBE("Videos");

        var features: List<Startup.Station.Feature> = mutableListOf()

        /**
         * Returns the corresponding [Startup.FeatureType] for this enumeration value.
         */
        fun getStartupFeatureType(): Startup.FeatureType =
            when (this) {
                STATIONS -> Startup.FeatureType.STATIONS
                ON_DEMAND -> Startup.FeatureType.ON_DEMAND
                // Both ON_DEMAND and ON_DEMAND_EPISODE map to the same startup type, so a station
                // with one ON_DEMAND feature can show both search sections.
                ON_DEMAND_EPISODE -> Startup.FeatureType.ON_DEMAND
                TRACK -> Startup.FeatureType.TRACK
                RSS -> Startup.FeatureType.RSS
                YOUTUBE -> Startup.FeatureType.YOUTUBE
            }
    }

    /**
     * The "see all" feature for a particular search query.
     */
    var seeAllFeature: SearchFeature? = null

    // List of all features
    private val allFeatures: List<SearchFeature> = SearchFeature.entries.toList()
    private val searchFeatures = MutableLiveData<List<SearchFeature>>()

    private val stationSearchResult = MutableLiveData<List<Pair<Int, Startup.Station>>>()
    private val odPodcastsSearchResult = MutableLiveData<List<Pair<Int, ODFeed>>>()
    private val odSearchResult = MutableLiveData<List<Pair<Int, ODItem>>>()
    private val trackSearchResult = MutableLiveData<List<Pair<Int, NowPlaying>>>()
    private val rssSearchResult = MutableLiveData<List<Pair<Int, NewsItem>>>()
    private val youtubeSearchResult = MutableLiveData<List<Pair<Int, YouTubeItem>>>()

    private val didFindSearchResult = MutableLiveData<Boolean>(false)

    /**
     * Updates the search features based on the station's features and search results.
     *
     * @param stationId The ID of the station.
     */
    private fun updateSearchFeatures(stationId: String) {
        val stationFeatures = TemplateAppCore.getStationFeatures(stationId)
        val relevantFeatures = mutableListOf<SearchFeature>()
        for (feature in allFeatures) {
            // A search feature is shown only when the station has at least one feature of the
            // matching startup type and the related result list is non-empty.
            val matchingStationFeatures = stationFeatures.filter { it.type == feature.getStartupFeatureType() }
            if (matchingStationFeatures.isNotEmpty()) {
                val hasResults = when (feature) {
                    SearchFeature.STATIONS -> stationSearchResult.value?.isNotEmpty() == true
                    SearchFeature.ON_DEMAND -> odPodcastsSearchResult.value?.isNotEmpty() == true
                    SearchFeature.ON_DEMAND_EPISODE -> odSearchResult.value?.isNotEmpty() == true
                    SearchFeature.TRACK -> trackSearchResult.value?.isNotEmpty() == true
                    SearchFeature.RSS -> rssSearchResult.value?.isNotEmpty() == true
                    SearchFeature.YOUTUBE -> youtubeSearchResult.value?.isNotEmpty() == true
                }
                if (hasResults) {
                    // The matching station features are stored on the shared enum constant, so the
                    // last call wins for every reader. A feature without results keeps whatever
                    // list an earlier call left there.
                    feature.features = matchingStationFeatures
                    relevantFeatures.add(feature)
                    continue
                }
            }
            // STATIONS is always listed when any stations exist, even with no station matches or
            // no STATIONS feature on this station. For STATIONS, though, features is only
            // reassigned when there are results.
            if (feature == SearchFeature.STATIONS) {
                if (TemplateAppCore.stations.isNotEmpty()) {
                    relevantFeatures.add(feature)
                }
            }
        }
        searchFeatures.value = relevantFeatures
    }

    /**
     * Clears the search results for all features.
     */
    fun clearSearchResults() {
        // postValue queues the values for the main thread, so this is safe to call from any
        // thread. It does mean the lists are still the old ones right after this returns.
        // searchFeatures and didFindSearchResult are left unchanged.
        stationSearchResult.postValue(emptyList())
        odSearchResult.postValue(emptyList())
        odPodcastsSearchResult.postValue(emptyList())
        trackSearchResult.postValue(emptyList())
        rssSearchResult.postValue(emptyList())
        youtubeSearchResult.postValue(emptyList())
        seeAllFeature = null
    }

    /**
     * Gets a LiveData object that emits a boolean indicating whether a search result was found.
     *
     * @return A LiveData object that emits a boolean indicating whether a search result was found.
     */
    fun getDidFindSearchResult(): MutableLiveData<Boolean> {
        return didFindSearchResult
    }

    /**
     * Gets the feature associated with an [ODItem] for a given [Feed].
     *
     * @param feed The On Demand feed to search for.
     * @return The feature associated with the On Demand item, or null if not found.
     */
    fun getFeatureFromOdItem(feed: Startup.Station.Feed): Startup.Station.Feature? {
        val searchResult = odPodcastsSearchResult.value ?: return null
        // This matches on feed id, so the first podcast result with an equal id wins. It returns
        // null when no search has run yet or nothing matches.
        val odItems: ODFeed? = searchResult.firstOrNull { it.second.feed.id == feed.id }?.second
        return odItems?.feature
    }

    /**
     * Gets the filtered list of On Demand feeds that match a search result.
     *
     * @return The filtered list of On Demand feeds.
     */
    fun getFilteredOdList(): List<Startup.Station.Feed> {
        val odSearchResultList = getOnDemandList()
        val filteredOdList: MutableList<Startup.Station.Feed> = mutableListOf()
        val feeds = ODFeedRepo.getFeedsForStation(stationId) ?: return emptyList()
        feeds.forEach { odFeed ->
            val feedId = odFeed.feed.id ?: return@forEach
            val odItems = ODFeedRepo.getODItemsForFeed(feedId)?.value
            // A feed is kept when at least one of its currently loaded items has the same theId as
            // an episode result. Feeds with no loaded items, or a null id, are skipped.
            if (odItems?.any { odSearchResultList.any { item -> item.theId == it.theId } } == true)
                filteredOdList.add(odFeed.feed)
        }
        return filteredOdList
    }

    /**
     * Gets the number of items for a given [SearchFeature].
     *
     * @param feature The [SearchFeature] to check.
     * @return The number of items for the given feature.
     */
    fun getItemCountForFeature(feature: SearchFeature): Int {
        // Each count is 0 until the first search publishes a value for that feature.
        return when (feature) {
            SearchFeature.STATIONS -> stationSearchResult.value?.size ?: 0
            SearchFeature.ON_DEMAND -> odPodcastsSearchResult.value?.size ?: 0
            SearchFeature.ON_DEMAND_EPISODE -> odSearchResult.value?.size ?: 0
            SearchFeature.TRACK -> trackSearchResult.value?.size ?: 0
            SearchFeature.RSS -> rssSearchResult.value?.size ?: 0
            SearchFeature.YOUTUBE -> youtubeSearchResult.value?.size ?: 0
        }
    }

    /**
     * The list of on-demand podcast search results, exposed as a `LiveData` object.
     */
    fun getOdPodcastsSearchResult(): MutableLiveData<List<Pair<Int, ODFeed>>> {
        return odPodcastsSearchResult
    }

    /**
     * The list of on-demand content search results, exposed as a `LiveData` object.
     */
    fun getOdSearchResult(): MutableLiveData<List<Pair<Int, ODItem>>> {
        return odSearchResult
    }

    /**
     * The list of on-demand content search results, exposed as a `List` object.
     */
    fun getOnDemandList(): List<ODItem> {
        return odSearchResult.value?.map { it.second } ?: emptyList()
    }

    /**
     * The list of on-demand podcast search results, exposed as a `List` object.
     */
    fun getOnDemandPodcastsList(): List<Startup.Station.Feed> {
        return odPodcastsSearchResult.value?.map { it.second.feed } ?: emptyList()
    }

    /**
     * The list of RSS feed search results, exposed as a `List` object.
     */
    fun getRssList(): List<NewsItem> {
        return rssSearchResult.value?.map { it.second } ?: emptyList()
    }

    /**
     * The list of RSS feed search results, exposed as a `LiveData` object.
     */
    fun getRssSearchResult(): MutableLiveData<List<Pair<Int, NewsItem>>> {
        return rssSearchResult
    }

    /**
     * The features found for a particular search query, exposed as a `LiveData` object.
     */
    fun getSearchFeatures(): MutableLiveData<List<SearchFeature>> {
        return searchFeatures
    }

    /**
     * The list of station search results, exposed as a `LiveData` object.
     */
    fun getStationSearchResult(): MutableLiveData<List<Pair<Int, Startup.Station>>> {
        return stationSearchResult
    }

    /**
     * The list of station search results, exposed as a `List` object.
     */
    fun getStationsList(): List<Startup.Station> {
        return stationSearchResult.value?.map { it.second } ?: emptyList()
    }

    /**
     * The station search results that are visible for the given login state.
     */
    fun getStationsListFilteredByState(loggedIn: Boolean): List<Startup.Station> {
        return getStationsList().filter {
            // WHEN_LOGGED_IN stations are dropped when logged out, and WHEN_LOGGED_OUT stations
            // are dropped when logged in. Every other visibility value is always kept.
            !(it.loginStationVisibility == Startup.LoginFeatureVisibility.WHEN_LOGGED_IN && !loggedIn ||
                    it.loginStationVisibility == Startup.LoginFeatureVisibility.WHEN_LOGGED_OUT && loggedIn)
        }
    }

    /**
     * The list of track search results, exposed as a `LiveData` object.
     */
    fun getTrackSearchResult(): MutableLiveData<List<Pair<Int, NowPlaying>>> {
        return trackSearchResult
    }

    /**
     * The list of track search results, exposed as a `List` object.
     */
    fun getTrackSearchResultList(): List<NowPlaying> {
        return trackSearchResult.value?.map { it.second } ?: emptyList()
    }

    /**
     * The list of YouTube video search results, exposed as a `List` object.
     */
    fun getYoutubeList(): List<YouTubeItem> {
        return youtubeSearchResult.value?.map { it.second } ?: emptyList()
    }

    /**
     * The list of YouTube video search results, exposed as a `LiveData` object.
     */
    fun getYoutubeSearchResult(): MutableLiveData<List<Pair<Int, YouTubeItem>>> {
        return youtubeSearchResult
    }

    /**
     * Initializes the search repository by subscribing to the content feeds of the specified station.
     */
    fun init(stationId: String) {
        Logger.d(this, "Init")
        // This must be set before startSearch or getFilteredOdList is called. Both read stationId,
        // and a lateinit read before assignment throws UninitializedPropertyAccessException.
        this.stationId = stationId
        val newContentFeedsSet = ArrayList<ContentFeed<*>>()
        // New Content Feeds
        val contentFeeds = TemplateAppCore.getContentFeedsForStation(stationId)
        newContentFeedsSet.addAll(contentFeeds.first)
        newContentFeedsSet.addAll(contentFeeds.second)
        // Each call to init builds a fresh list and launches new subscriptions. Listeners started
        // by an earlier init are cancelled here.
        subscriptionJobs.forEach { it.cancel() }
        subscriptionJobs.clear()
        this.contentFeeds = newContentFeedsSet
        // Subscribe to content feeds
        for (contentFeed in newContentFeedsSet) {
            subscriptionJobs.add(CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Get the feed's subscription channel
                    val channel = contentFeed.openSubscription() ?: return@launch
                    // Whenever the feed updates
                    channel.consumeEach {
                        Logger.i(this, "Checking for changes to content belts, due to feed (${contentFeed.feedName}) update")
                        // Each feed update recomputes the visible features on the main thread,
                        // because updateSearchFeatures writes searchFeatures.value, which LiveData
                        // allows only on the main thread.
                        launch {
                            updateSearchFeatures(stationId)
                        }
                    }
                } catch (cause: Exception) {
                    cause.printStackTrace()
                }
            })
        }
        // This runs once straight away so the feature list reflects the current results before any
        // feed emits. Before the first search, every result list is null, so only STATIONS can
        // appear here, and only when TemplateAppCore.stations is non-empty.
        updateSearchFeatures(stationId)
    }

    /**
     * Starts a search across all features for the given query.
     *
     * @param query The search query string.
     */
    suspend fun startSearch(query: String) {
        withContext(Dispatchers.IO) {
            val odResult = TemplateAppCore.searchForODContent(query)
            val odPodcastResult = TemplateAppCore.searchForODTitle(query, stationId)
            val stationResult = TemplateAppCore.searchForStation(query)
            val trackResult = TemplateAppCore.searchForTracks(query)
            val rssResult = TemplateAppCore.searchForRssContent(query)
            val ytResult = TemplateAppCore.searchForYoutubeContent(query)
            // All results are published together on the main thread, after every search has
            // finished on IO. Observers therefore never see a mix of old and new results, and
            // updateSearchFeatures reads the values just assigned.
            withContext(Dispatchers.Main) {
                odSearchResult.value = odResult
                odPodcastsSearchResult.value = odPodcastResult
                stationSearchResult.value = stationResult
                trackSearchResult.value = trackResult
                rssSearchResult.value = rssResult
                youtubeSearchResult.value = ytResult
                // This is true when at least one of the six searches returned anything, whether or
                // not that feature is enabled for the station.
                didFindSearchResult.value = odResult.isNotEmpty()
                        || odPodcastResult.isNotEmpty()
                        || stationResult.isNotEmpty()
                        || trackResult.isNotEmpty()
                        || rssResult.isNotEmpty()
                        || ytResult.isNotEmpty()
                updateSearchFeatures(stationId)
            }
        }
    }

    /**
     * The number of results to show for a particular search feature.
     */
    const val SEARCH_MAX_ITEMS_DISPLAY = 3
}
