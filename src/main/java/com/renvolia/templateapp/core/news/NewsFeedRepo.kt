/*
 * Builds news feeds for every station in a Startup configuration and publishes their items through
 * LiveData maps keyed by feature id and feed id. init walks each station's RSS features, registers
 * empty LiveData holders and calls createFeed, whose Main-dispatcher coroutine passes each
 * successful result to generateFeatureNewsItemsMap and generateFeatureSortedNewsItemsMap. Those
 * two keep per-feed and per-feature views, in delivered order and newest-first order.
 * startNewsSearch and startRSSFeedFromNotification build one-off feeds, record them in
 * feedSearchMap, start them at once and hand every result to a callback. clearDown stops the feeds
 * and empties the maps.
 */
package com.renvolia.templateapp.core.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import httpfeed.FeedConfig
import feed.FeedConfig as ContentFeedConfig
import app.feed.HttpFeed

import com.renvolia.framework.resource.ResourceManager
import com.renvolia.templateapp.core.UrlParameters
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.StartupFeedRepo

import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

import download.DownloadConfig

import app.logging.Logger

object NewsFeedRepo {

    /**
     * Filled by init with only the RSS features of each station, via getFeatures.
     * getFeaturesForStation and getNewsItemsForStation read it.
     */
    private val featuresByStationId = HashMap<String, List<Startup.Station.Feature>>()
    /**
     * Every NewsFeed that createFeed returned for the station, in feature-then-feed order. Each
     * one also appears in exactly one of the next two lists.
     */
    private val feedsByStationId = HashMap<String, ArrayList<NewsFeed>>()
    private val startupFeedsByStationId = HashMap<String, ArrayList<NewsFeed>>()
    private val startupDeferredFeedsByStationId = HashMap<String, ArrayList<NewsFeed>>()
    /**
     * One-off feeds from startNewsSearch and startRSSFeedFromNotification, keyed by feed id.
     * Nothing in this object removes entries, and clearDown leaves it as it is.
     */
    private val feedSearchMap = HashMap<String, Startup.Station.Feed>()

    /**
     * Written with setValue only when init has already put a LiveData here for the feed id. A feed
     * id with no entry is skipped.
     */
    internal val feedSortedNewsItemMap = HashMap<String, MutableLiveData<List<NewsItem>>>() // feedId, List of sorted newsItems
    private val featureSortedNewsItemMap = HashMap<String, MutableLiveData<List<NewsItem>>>() // featureId, List of sorted newsItems
    /**
     * Holds the latest sorted list of each feed under a feature. The feature-level list is rebuilt
     * by flattening all of these on every update.
     */
    private val featureFeedSortedNewsItemMap =
        HashMap<String, HashMap<String, List<NewsItem>>>() // featureId, feedId, sorted newsItems

    /**
     * Besides the init feeds, search and notification feeds put their newest-first lists here
     * under their own ids.
     */
    internal val feedNewsItemMap = HashMap<String, MutableLiveData<List<NewsItem>>>() // feedId, List of newsItems
    private val featureNewsItemMap = HashMap<String, MutableLiveData<List<NewsItem>>>() // featureId, List of newsItems
    private val featureFeedNewsItemMap =
        HashMap<String, HashMap<String, List<NewsItem>>>() // featureId, feedId, newsItems

    /**
     * Refreshes replace, rather than append to, the feed's entry, so repeated refreshes don't
     * duplicate items. Example: feature F has feeds A with pubDateTimeMs 5 and 1, and B with 3.
     * After A arrives, F holds [5,1]. After B arrives, {A:[5,1], B:[3]} is flattened and re-sorted
     * to [5,3,1]. The per-feed LiveData is set synchronously with setValue, which Android requires
     * on the main thread. An existing feature LiveData gets postValue, so its observers see the
     * change later.
     */
    @Synchronized
    private fun generateFeatureSortedNewsItemsMap(featureId: String, feedId: String, newsItems: List<NewsItem>) {

        // add/update feed nrsItems
        val items = newsItems.sortedByDescending { it.item.pubDateTimeMs }
        feedSortedNewsItemMap[feedId]?.value = items.toMutableList()
        if (featureFeedSortedNewsItemMap[featureId] != null)
            featureFeedSortedNewsItemMap[featureId]!![feedId] = items
        else featureFeedSortedNewsItemMap[featureId] = hashMapOf(feedId to items)
        // The entry always exists after the lines above, so feedItems is every feed's latest list
        // for this feature joined together.
        val feedItems: List<NewsItem>? = if (featureFeedSortedNewsItemMap[featureId] != null)
            (featureFeedSortedNewsItemMap[featureId]!!.values).flatten() else null

        // add/update feature nrsItems
        val feedItemsFlattened = feedItems?.sortedByDescending { it.item.pubDateTimeMs } ?: emptyList()
        // The first update for a feature creates the LiveData already holding the list. Later
        // updates post into the same object, so registered observers stay attached.
        if (featureSortedNewsItemMap[featureId] != null)
            featureSortedNewsItemMap[featureId]!!.postValue(feedItemsFlattened)
        else featureSortedNewsItemMap[featureId] = MutableLiveData<List<NewsItem>>(feedItemsFlattened)

    }

    /**
     * Same bookkeeping as the sorted variant, but with no sorting. The feature list joins the
     * feeds in HashMap iteration order, which is unspecified, so items from different feeds are
     * not ordered by time.
     */
    @Synchronized
    private fun generateFeatureNewsItemsMap(featureId: String, feedId: String, newsItems: List<NewsItem>) {

        // add/update feed nrsItems
        feedNewsItemMap[feedId]?.value = newsItems.toMutableList()
        if (featureFeedNewsItemMap[featureId] != null)
            featureFeedNewsItemMap[featureId]!![feedId] = newsItems
        else featureFeedNewsItemMap[featureId] = hashMapOf(feedId to newsItems)
        val feedItems: List<NewsItem>? = if (featureFeedNewsItemMap[featureId] != null)
            (featureFeedNewsItemMap[featureId]!!.values).flatten() else null

        // add/update feature nrsItems
        val feedItemsFlattened = feedItems ?: emptyList()
        if (featureNewsItemMap[featureId] != null)
            featureNewsItemMap[featureId]!!.postValue(feedItemsFlattened)
        else featureNewsItemMap[featureId] = MutableLiveData<List<NewsItem>>(feedItemsFlattened)

    }

    /**
     * A station whose features list is null yields an empty list, so init registers nothing for
     * it.
     */
    private fun getFeatures(station: Startup.Station): List<Startup.Station.Feature> {

        // only RSS features are handled here
        return station.features?.filter {
            when (it.type) {
                Startup.FeatureType.RSS -> true
                else -> false
            }
        } ?: ArrayList()
    }

    /**
     * Must run on the main thread, because it uses setValue on LiveData. Feature LiveData objects
     * stay registered with a null value, so observers added through the startObserving methods
     * receive null and remain attached. Station keys in the feed maps stay, each with an empty
     * list.
     */
    fun clearDown() {

        // clear all fixed data maps
        featuresByStationId.clear()
        feedsByStationId.forEach {
            it.value.forEach { feed -> feed.stopFeed() }
            it.value.clear()
        }
        startupFeedsByStationId.forEach {
            it.value.forEach { feed -> feed.stopFeed() }
            it.value.clear()
        }
        startupDeferredFeedsByStationId.forEach {
            it.value.forEach { feed -> feed.stopFeed() }
            it.value.clear()
        }
        // Clearing the values view removes every entry from the map. Later lookups by feed id then
        // return null, and getNewsItemsForFeed returns null until init registers the id again.
        feedNewsItemMap.values.clear()
        // Empties the inner per-feed maps but keeps the outer keys, so hasNewsItemsForFeature
        // reports false afterwards.
        featureFeedNewsItemMap.forEach { it.value.values.clear() }
        featureNewsItemMap.forEach { it.value.value = null }
        feedSortedNewsItemMap.values.clear()
        featureFeedSortedNewsItemMap.forEach { it.value.values.clear() }
        featureSortedNewsItemMap.forEach { it.value.value = null }

    }

    // handles building and loading of single feed
    fun createFeed(
        station: Startup.Station,
        feature: Startup.Station.Feature,
        feed: Startup.Station.Feed,
    ): NewsFeed? {

        // The station, feature and feed ids and the url must all be present, or the method returns
        // null without creating or subscribing anything. URL(url) is not wrapped in a try, so a
        // malformed url throws MalformedURLException out to the caller.
        val stationId = station.stationId
        val featureId = feature.id
        val feedId = feed.id
        if (featureId != null && feedId != null && stationId  != null ) {

            val featureTitle = feature.title
            val feedTitle = feed.title
            val url = feed.url
            url ?: return null
            val streamURL = UrlParameters.applyDynamicParameters(URL(url))
            // Only its resourceId and fileName are used. resourceId goes into FeedConfig, with -1
            // when it is null, and fileName looks up the bundled resource descriptor.
            val streamConfig = DownloadConfig(stationId, featureId, feedId)

            val feedConfig = FeedConfig("$featureTitle : $feedTitle NewsFeed", streamURL,
                streamConfig.resourceId ?: -1)
            val httpFeed = HttpFeed(feedConfig)

            val resourceDescriptor = ResourceManager.resourceMap?.get(streamConfig.fileName)
            val contentFeedConfig =
                ContentFeedConfig(provider = httpFeed, bundledResourceDescriptor = resourceDescriptor)
            val newsFeed =
                NewsFeed(station, feature, feed, contentFeedConfig)
            // The scope is created fresh and tied to no lifecycle. This path only subscribes;
            // startFeedAsync is not called here, unlike the search and notification paths.
            CoroutineScope(Dispatchers.Main).launch {
                newsFeed.openSubscription().consumeEach {
                    // A null successful flag counts as a failure.
                    if (it.successful == true) {
                        Logger.i(this, "$featureTitle : $feedTitle NewsFeed refreshed successfully")
                        // collect and sort newsItems for feature
                        val newsItems = it.data?.toList()
                        newsItems?.let {
                            Logger.d(newsItems, "num of items : ${newsItems.size}")
                            // The delivered-order maps are updated before the sorted ones. Each
                            // call locks this object on its own, not the pair together.
                            generateFeatureNewsItemsMap(featureId, feedId, newsItems)
                            generateFeatureSortedNewsItemsMap(featureId, feedId, newsItems)
                        }
                    } else {
                        // Failures are only logged. Items from earlier successful results stay in
                        // the maps.
                        val e = it.exception
                        if (e != null)
                            Logger.e(
                                e,
                                e,
                                "Problem loading $featureTitle : $feedTitle NewsFeed"
                            )
                        else Logger.e(
                            this,
                            "Problem loading $featureTitle : $feedTitle NewsFeed"
                        )
                    }
                }
            }
            return newsFeed
        }
        return null
    }

    fun getFeaturesForStation(stationId: String): List<Startup.Station.Feature>? {
        return featuresByStationId[stationId]
    }

    fun getFeedsForStation(stationId: String): List<NewsFeed>? {
        return feedsByStationId[stationId]
    }

    /**
     * Searches the delivered-order list of one feed. A null feedId finds no entry, and items with
     * a null id never match, even when id is null.
     */
    fun getNewsItemForId(feedId: String?, id: String?): NewsItem? {
        return feedNewsItemMap[feedId]?.value?.toList()?.firstOrNull { it.id != null && it.id == id }
    }

    /**
     * Joins every feed's current list, including search and notification feeds registered in
     * feedNewsItemMap. Feeds come in HashMap order, and a LiveData with no value adds nothing.
     */
    fun getNewsItems(): List<NewsItem> {
        val items = ArrayList<NewsItem>()
        val feedSet = feedNewsItemMap.entries
        feedSet.forEach {
            items.addAll(it.value.value ?: emptyList())
        }
        return items
    }

    fun getNewsItemsForFeature(featureId: String): List<NewsItem> {
        return featureNewsItemMap[featureId]?.value ?: emptyList()
    }

    fun getNewsItemsForFeed(feedId: String): MutableLiveData<List<NewsItem>>? {
        return feedNewsItemMap[feedId]
    }

    /**
     * Goes through featureFeedNewsItemMap by feature id. Each pair's second element is one feed's
     * item list, in delivered order.
     */
    fun getNewsItemsForStation(stationId: String): List<NewsItem> {
        val items = ArrayList<NewsItem>()
        featuresByStationId[stationId]?.forEach { feature ->
            val featureFeedItems = featureFeedNewsItemMap[feature.id]
            featureFeedItems?.toList()?.forEach {
                items.addAll(it.second)
            }
        }
        return items
    }

    fun getSearchFeed(id: String): Startup.Station.Feed? {
        return feedSearchMap[id]
    }

    fun getSortedNewsItemsForFeature(featureId: String): List<NewsItem> {
        return featureSortedNewsItemMap[featureId]?.value ?: emptyList()
    }

    fun getStartupDeferredFeedsForStation(stationId: String): List<NewsFeed>? {
        return startupDeferredFeedsByStationId[stationId]
    }

    fun getStartupFeedsForStation(stationId: String): List<NewsFeed>? {
        return startupFeedsByStationId[stationId]
    }

    /**
     * True only when at least one feed of the feature holds a non-empty list. An unknown feature
     * id gives false.
     */
    fun hasNewsItemsForFeature(featureId: String): Boolean {
        return featureFeedNewsItemMap[featureId]?.values?.any { it.isNotEmpty() } == true
    }

    /**
     * Does not stop feeds from an earlier call; clearDown does that. Per-station lists are
     * replaced, and per-feed LiveData objects are recreated, so observers of the old feed objects
     * stop receiving updates.
     */
    fun init(startup: Startup) {

        Logger.d(this, "init")

        val stations = startup.stations
        if (stations != null && stations.isNotEmpty()) {

            stations.forEach {
                val stationId = it.stationId
                if (stationId != null) {
                    val features = getFeatures(it)
                    featuresByStationId[stationId] = features

                    // ... and load all streams for each feature
                    val feedsForStation = ArrayList<NewsFeed>()
                    val startupFeedsForStation = ArrayList<NewsFeed>()
                    val startupDeferredFeedsForStation = ArrayList<NewsFeed>()
                    features.forEach { feature ->

                        val featureId = feature.id
                        if (featureId != null) {
                            // getOrPut keeps an existing feature LiveData, so observers registered
                            // before a repeated init stay connected.
                            featureSortedNewsItemMap.getOrPut(featureId) { MutableLiveData<List<NewsItem>>() }
                            featureNewsItemMap.getOrPut(featureId) { MutableLiveData<List<NewsItem>>() }
                        }

                        feature.feeds?.forEach { feed ->
                            val feedId = feed.id
                            if (feedId != null) {
                                featureFeedSortedNewsItemMap[feedId] = HashMap()
                                featureFeedNewsItemMap[feedId] = HashMap<String, List<NewsItem>>()
                                // Replaced on every init, discarding any earlier LiveData and its
                                // value for this feed id.
                                feedSortedNewsItemMap[feedId] =
                                    MutableLiveData<List<NewsItem>>()
                                feedNewsItemMap[feedId] = MutableLiveData<List<NewsItem>>()
                            }

                            // handles building and loading of single feed for feature (this will also generate single feed specific newsItem maps)
                            val newsFeed =
                                createFeed(station = it, feature = feature, feed = feed)
                            // A null result means a missing id or url. That feed is left out of
                            // every list and does not count toward the startup split.
                            if (newsFeed != null) {
                                feedsForStation.add(newsFeed)
                                // feedsForStation is counted after the add and across every
                                // feature of the station, so the split is per station, not per
                                // feature. With numFeedsToLoadAtStartup = 3, the 1st to 3rd feeds
                                // go to the startup list and the 4th onward are deferred. A value
                                // of 0 defers every feed.
                                if (feedsForStation.size > feature.numFeedsToLoadAtStartup)
                                    startupDeferredFeedsForStation.add(newsFeed)
                                else startupFeedsForStation.add(newsFeed)
                            }
                        }
                    }

                    // Assigned per station, overwriting the lists of an earlier init for the same
                    // station id.
                    feedsByStationId[stationId] = feedsForStation
                    startupFeedsByStationId[stationId] = startupFeedsForStation
                    startupDeferredFeedsByStationId[stationId] = startupDeferredFeedsForStation
                }
            }
        }
    }

    /**
     * Returns the feed object at once; results arrive later through the callback. If the station
     * or feature can't be found, the callback gets null synchronously and the feed is marked
     * failed.
     */
    fun startNewsSearch(
        stationId: String,
        featureId: String,
        query: String,
        callback: (items: List<NewsItem>?) -> Unit
    ): Startup.Station.Feed {

        // build station and feature
        val station = StartupFeedRepo.getStationWithId(stationId)
        val feature = station?.getFeatureById(featureId)

        // build task and feedDatum
        val feed = Startup.Station.Feed()
        // Two searches started in the same millisecond get the same id, and the later one
        // overwrites the earlier in feedSearchMap and feedNewsItemMap.
        feed.id = "search_${System.currentTimeMillis()}"
        feed.title = query
        // The query is URL encoded before it is substituted. A missing feature or searchUrl
        // leaves the url null.
        feed.url = feature?.searchUrl?.replace("#QUERY#", URLEncoder.encode(query, "UTF-8"))
        // feed.id was set just above, so the empty-string fallback is not reached here.
        feedSearchMap[feed.id ?: ""] = feed


        // build stream and task
        if (station != null && feature != null) {

            val featureTitle = feature.title
            val feedTitle = feed.title
            // If applying the parameters throws MalformedURLException, the raw url is used. If
            // that url is null, the feed is returned unstarted, the callback is never called and
            // failed is left untouched.
            val url = try {
                UrlParameters.applyDynamicParameters(URL(feed.url))
            } catch (e: MalformedURLException) {
                Logger.w(this, e, "Could not apply dynamic url parameters")
                feed.url
            }
            url ?: return feed

            // Unlike createFeed, no resource id and no bundled resource descriptor are passed.
            val feedConfig = FeedConfig("$featureTitle : search $feedTitle search NewsFeed", url)
            val newsFeed =
                NewsFeed(station, feature, feed, ContentFeedConfig(provider = HttpFeed(feedConfig)))

            // Registered before the coroutine starts, so the setValue below finds an entry for
            // this id.
            feedNewsItemMap[feed.id ?: ""] = MutableLiveData<List<NewsItem>>()
            CoroutineScope(Dispatchers.Main).launch {
                // Starts the feed in the launched coroutine's scope, then consumes its results for
                // as long as the subscription stays open.
                newsFeed.startFeedAsync(this).openSubscription().consumeEach {
                    // Recomputed on every result, so a later success clears an earlier failure.
                    feed.failed = it.successful != true
                    // A failed result hands the callback its raw data, which may be null. A
                    // successful result hands it the newest-first list. The callback runs once per
                    // result, not once per search.
                    var newsItemsSorted = it.data
                    if (it.successful == true) {
                        Logger.i(this, "$featureTitle : $feedTitle NewsFeed refreshed successfully")
                        // sort newsItems
                        val newsItems = it.data?.toList()
                        newsItems?.let { items ->
                            Logger.d(items, "num of items : ${items.size}")
                            val sortedItems = items.sortedByDescending { item -> item.item.pubDateTimeMs }
                            // Only the per-feed map is updated. Search results never reach the
                            // feature-level maps or hasNewsItemsForFeature.
                            feedNewsItemMap[feed.id]?.value = sortedItems.toMutableList()
                            newsItemsSorted = sortedItems
                        }
                    } else {
                        val e = it.exception
                        if (e != null)
                            Logger.e(
                                e,
                                e,
                                "Problem loading $featureTitle : search $feedTitle NewsFeed"
                            )
                        else Logger.e(
                            this,
                            "Problem loading $featureTitle : search $feedTitle NewsFeed"
                        )
                    }
                    callback(newsItemsSorted)
                }
            }
        } else {
            callback(null)
            feed.failed = true
        }
        return feed
    }

    /**
     * observeForever ignores lifecycles, so the observer stays until
     * stopObservingNewsItemsForFeature is called with the same instance. An unregistered feature
     * id does nothing at all.
     */
    fun startObservingNewsItemsForFeature(observer: Observer<List<NewsItem>>, featureId: String) {
        featureNewsItemMap[featureId]?.observeForever(observer)
    }

    fun startObservingSortedNewsItemsForFeature(
        observer: Observer<List<NewsItem>?>,
        featureId: String
    ) {
        featureSortedNewsItemMap[featureId]?.observeForever(observer)
    }

    /**
     * Works like startNewsSearch, but uses the given id as both feature and feed id, and no search
     * url. A repeated call with the same id replaces the earlier entries in feedSearchMap and
     * feedNewsItemMap. A malformed feedUrl throws from URL(url) after the feed is already in
     * feedSearchMap.
     */
    fun startRSSFeedFromNotification(id: String, stationId: String, feedUrl: String, callback: (items: List<NewsItem>?) -> Unit): Startup.Station.Feed {

        // build station and feature
        val station = StartupFeedRepo.getStationWithId(stationId)
        // A stand-alone feature object built only to satisfy the NewsFeed constructor. It is not
        // looked up in the station's features.
        val feature = Startup.Station.Feature()
        feature.id = id
        feature.title = "RSSNotificationFeature"

        // build task and feedDatum
        val feed = Startup.Station.Feed()
        feed.id = id
        feed.title = "RSSNotificationFeed"
        feed.url = feedUrl
        feedSearchMap[id] = feed

        // ensure valid station
        if (station == null) {
            // The callback runs before failed is set, and in that case no feed is created.
            callback(null)
            feed.failed = true
        }
        else {

            val url = feed.url
            val streamURL = UrlParameters.applyDynamicParameters(URL(url))

            val feedConfig = FeedConfig("RSSNotification NewsFeed", streamURL)
            val httpFeed = HttpFeed(feedConfig)

            val contentFeedConfig = ContentFeedConfig(provider = httpFeed)
            val newsFeed = NewsFeed(station, feature, feed, contentFeedConfig)

            // Replaces any LiveData already stored under this id, so observers of the old object
            // don't see these results.
            feedNewsItemMap[feed.id ?: ""] = MutableLiveData<List<NewsItem>>()
            CoroutineScope(Dispatchers.Main).launch {
                newsFeed.startFeedAsync(this).openSubscription().consumeEach {
                    // Same per-result rules as the search path. failed follows the latest result,
                    // and the callback gets sorted data on success and raw data on failure.
                    feed.failed = it.successful != true
                    var newsItemsSorted = it.data
                    if (it.successful == true) {
                        Logger.i(this, "RSSNotification NewsFeed refreshed successfully")
                        // sort newsItems
                        val newsItems = it.data?.toList()
                        newsItems?.let { items ->
                            Logger.d(items, "num of items : ${items.size}")
                            val sortedItems = items.sortedByDescending { item -> item.item.pubDateTimeMs }
                            feedNewsItemMap[feed.id]?.value = sortedItems.toMutableList()
                            newsItemsSorted = sortedItems
                        }
                    } else {
                        val e = it.exception
                        if (e != null)
                            Logger.e(
                                e,
                                e,
                                "Problem loading RSSNotification NewsFeed"
                            )
                        else Logger.e(
                            this,
                            "Problem loading RSSNotification NewsFeed"
                        )
                    }
                    callback(newsItemsSorted)
                }
            }
        }
        return feed
    }

    /**
     * removeObserver only detaches the same instance that was passed to
     * startObservingNewsItemsForFeature. An unknown feature id does nothing.
     */
    fun stopObservingNewsItemsForFeature(observer: Observer<List<NewsItem>>, featureId: String) {
        featureNewsItemMap[featureId]?.removeObserver(observer)
    }

    fun stopObservingSortedNewsItemsForFeature(
        observer: Observer<List<NewsItem>?>,
        featureId: String
    ) {
        // Pairs with startObservingSortedNewsItemsForFeature. The LiveData objects survive
        // clearDown, so an observer stays attached until this is called.
        featureSortedNewsItemMap[featureId]?.removeObserver(observer)
    }

}
