/*
 * Builds an HTTP-backed feed for every on-demand feature feed of each station, and stores the
 * items those feeds return in maps keyed by station, feature and feed id. init must run first: it
 * fills the station maps, creates the LiveData and inner maps that later refreshes write into, and
 * calls createFeed for each feed. Each ODFeed's results are collected on the main dispatcher. They
 * are passed to generateFeaturePodcastMap for unsorted per-feed and per-feature lists, and to
 * generateFeatureSortedPodcastMap for newest-first lists plus the single latest item. Callers read
 * through the getters or observe the LiveData, and clearDown stops the feeds and empties the
 * stored data.
 */
package com.renvolia.templateapp.core.od

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import httpfeed.FeedConfig
import app.feed.HttpFeed
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.resource.ResourceManager
import com.renvolia.templateapp.core.UrlParameters
import com.renvolia.templateapp.core.startup.Startup
import download.DownloadConfig
import feed.FeedConfig as FeedLoaderConfig
import app.logging.Logger
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * Manages OD feed refreshes
 *
 */
internal object ODFeedRepo {

    /**
     * Filled only by init with each station's ON_DEMAND features; getODItemsForStation walks these
     * to find a station's feature ids.
     */
    private val featuresByStationId: HashMap<String, MutableList<Startup.Station.Feature>> = hashMapOf() // stationId to feature list
    private val feedsByStationId: HashMap<String, ArrayList<ODFeed>> = hashMapOf() // stationId to feed list
    /**
     * This map and the deferred map below split each station's feeds by numFeedsToLoadAtStartup,
     * while feedsByStationId holds all of them in creation order.
     */
    private val startupFeedsByStationId: HashMap<String, ArrayList<ODFeed>> = hashMapOf() // stationId to feed list
    private val startupDeferredFeedsByStationId: HashMap<String, ArrayList<ODFeed>> = hashMapOf() // stationId to feed list

    /**
     * Every feed's items from feedSortedPodcastMap merged newest first; it is rebuilt in full on
     * each sorted refresh and only used to pick latestPodcast.
     */
    private var allPodcastsSorted = mutableListOf<ODItem>()
    private val feedSortedPodcastMap: HashMap<String, MutableLiveData<List<ODItem>>> = hashMapOf() // feedId to feeds list
    private val featureSortedPodcastMap: HashMap<String, MutableLiveData<List<ODItem>>> = hashMapOf() //featureId to feeds list
    private val featureFeedSortedPodcastMap: HashMap<String, HashMap<String, List<ODItem>>> = hashMapOf() //featureId to feedId to feeds
    private val feedPodcastMap: HashMap<String, MutableLiveData<List<ODItem>>> = hashMapOf() // feedId to feeds list
    private val featurePodcastMap: HashMap<String, MutableLiveData<List<ODItem>>> = hashMapOf() //featureId to feeds list
    private val featureFeedPodcastMap: HashMap<String, HashMap<String, List<ODItem>>> = hashMapOf() //featureId to feedId to feeds
    private val latestPodcast = MutableLiveData<ODItem>() //latest Podcast

    /**
     * Generate the feature podcast map
     *
     */
    @Synchronized
    fun generateFeaturePodcastMap(featureId: String, feedId: String, items: List<ODItem>) {
        // Set new LiveData
        feedPodcastMap[feedId]?.also {
            // Only a LiveData that init created for this feed id is updated; an unknown feed id is
            // skipped here but its items are still stored below.
            it.value = items.toMutableList()
        }

        // Replaces only this feed's list inside the feature's map, so the other feeds of the same
        // feature keep their last results.
        var feedMap = featureFeedPodcastMap[featureId]
        feedMap?.also {
            it[feedId] = items
        } ?: run {
            feedMap = hashMapOf(Pair(feedId, items))
            featureFeedPodcastMap[featureId] = feedMap!!
        }

        // The feature list is the plain concatenation of all its feeds' lists in HashMap iteration
        // order, so the order of items across feeds is not defined.
        val allItems = mutableListOf<ODItem>()
        feedMap?.also { map ->
            map.forEach { entry ->
                allItems.addAll(entry.value)
            }
        }

        featurePodcastMap[featureId]?.also {
            // postValue delivers asynchronously, so getODItemsForFeature may still return the
            // previous list right after this call.
            it.postValue(allItems)
        } ?: run {
            featurePodcastMap[featureId] = MutableLiveData(allItems)
        }
    }

    /**
     * Generate the feature map
     *
     */
    @Synchronized
    fun generateFeatureSortedPodcastMap(featureId: String, feedId: String, items: List<ODItem>) {
        // Newest first by publishDateMs, e.g. items at 100, 300 and 200 become 300, 200, 100.
        val sorted = items.sortedByDescending { it.publishDateMs }

        // Set new LiveData
        feedSortedPodcastMap[feedId]?.also {
            it.value = sorted.toMutableList()
        }

        var feedMap = featureFeedSortedPodcastMap[featureId]
        feedMap?.also {
            it[feedId] = sorted
        } ?: run {
            feedMap = hashMapOf(Pair(feedId, sorted))
            featureFeedSortedPodcastMap[featureId] = feedMap!!
        }

        // The feed lists are already sorted, but simply concatenating them would interleave
        // wrongly, so the merged list is sorted again: feed X with 300, 100 and feed Y with 200
        // give 300, 200, 100.
        val allItems = feedMap?.run {
            val items = mutableListOf<ODItem>()
            this.forEach { entry ->
                items.addAll(entry.value)
            }
            items
        }

        featureSortedPodcastMap[featureId]?.also {
            it.postValue(allItems?.sortedByDescending { i -> i.publishDateMs } ?: emptyList())
        } ?: run {
            featureSortedPodcastMap[featureId] = MutableLiveData(allItems?.sortedByDescending { i -> i.publishDateMs } ?: emptyList())
        }

        // Reads every feed's sorted LiveData; this feed's new list is already visible because it
        // was set synchronously above with setValue rather than posted.
        val allFeeds = mutableListOf<ODItem>()
        feedSortedPodcastMap.forEach { entry ->
            val feedOdItems = entry.value.value ?: emptyList()
            allFeeds.addAll(feedOdItems)
        }

        allPodcastsSorted = allFeeds.sortedByDescending { it.publishDateMs }.toMutableList()
        // latestPodcast keeps its old value when no feed has items, so an empty refresh does not
        // clear it.
        if(allPodcastsSorted.isNotEmpty())
            latestPodcast.value = allPodcastsSorted[0]
    }

    /**
     * Keeps only ON_DEMAND features, returning an empty list when the station's features are null
     * or none match.
     */
    private fun getFeatures(station: Startup.Station): List<Startup.Station.Feature> {
        val features = station.features

        val odFeatures = mutableListOf<Startup.Station.Feature>()

        if (features != null) {
            for (feature: Startup.Station.Feature in features) {
                if (feature.type == Startup.FeatureType.ON_DEMAND) {
                    odFeatures.add(feature)
                }
            }
        }

        return odFeatures
    }

    /**
     * Clear all
     *
     */
    fun clearDown() {
        // Lists are emptied in place rather than removed, so a list returned earlier by
        // getFeaturesForStation becomes empty too.
        featuresByStationId.forEach {
            it.value.clear()
        }

        // Each feed is stopped before its list is cleared; once the list is empty, those ODFeed
        // instances can no longer be reached from here.
        feedsByStationId.forEach {
            it.value.forEach { feed ->
                feed.stopFeed()
            }
            it.value.clear()
        }

        startupFeedsByStationId.forEach {
            it.value.forEach { feed ->
                feed.stopFeed()
            }
            it.value.clear()
        }

        startupDeferredFeedsByStationId.forEach {
            it.value.forEach { feed ->
                feed.stopFeed()
            }
            it.value.clear()
        }

        // Clearing the values view removes the entries themselves, so after clearDown,
        // generateFeaturePodcastMap no longer updates per-feed LiveData until init recreates it.
        feedPodcastMap.values.clear()
        featureFeedPodcastMap.forEach {
            it.value.values.clear()
        }
        featurePodcastMap.forEach {
            // Feature LiveData objects stay in the map and are set to null, so existing observers
            // keep their subscription and receive null.
            it.value.value = null
        }

        feedSortedPodcastMap.values.clear()
        featureFeedSortedPodcastMap.forEach {
            it.value.values.clear()
        }
        featureSortedPodcastMap.forEach {
            it.value.value = null
        }

        latestPodcast.value = null

        allPodcastsSorted.clear()
    }

    /**
     * Create an [ODFeed] and populate the relevant maps as it refreshes
     *
     */
    fun createFeed(station: Startup.Station, feature: Startup.Station.Feature, feed: Startup.Station.Feed): ODFeed? {
        // Returns null when the station, feature or feed id is missing, or further down when the
        // feed has no URL; no coroutine is started in those cases.
        val stationId = station.stationId
        val featureId = feature.id
        val feedId = feed.id
        if (feedId != null && featureId != null && stationId != null) {

            val featureTitle = feature.title
            val feedTitle = feed.title
            val feedUrl = feed.url ?: return null

            // If the URL does not parse, the raw string is used unchanged and only a warning is
            // logged.
            val url = try { UrlParameters.applyDynamicParameters(URL(feedUrl)) } catch (e: MalformedURLException) {
                Logger.w(this@ODFeedRepo, e, "Could not apply dynamic url parameters"); feedUrl
            }
            val feedName = "$featureTitle : $feedTitle"
            val downloadConfig = DownloadConfig(stationId, featureId, feedId)
            val fileName = downloadConfig.fileName
            // -1 is passed when the download config yields no resource id.
            val resourceId = downloadConfig.resourceId ?: -1
            val feedConfig = FeedConfig(
                feedName = "$feedName ODFeed",
                url = url,
                res = resourceId
            )
            val feedInstance = HttpFeed(feedConfig)

            // Looks up a bundled copy of this feed by the download file name; descriptor stays
            // null when the resource map or the entry is missing.
            val descriptor = ResourceManager.resourceMap?.get(fileName)
            val contentConfig = FeedLoaderConfig(provider = feedInstance, bundledResourceDescriptor = descriptor)

            val odFeed = ODFeed(station = station, feature = feature, feed = feed, feedConfig = contentConfig)
            // Each feed gets its own scope on the main dispatcher, which the setValue calls in
            // both generate methods rely on; the loop runs for as long as the subscription channel
            // stays open.
            CoroutineScope(Dispatchers.Main).launch {
                val receiveChannel = odFeed.openSubscription()
                receiveChannel.consumeEach { result ->
                    feed.failed = result.successful != true
                    if (result.successful == true) {
                        Logger.i(this, "$feedName ODFeed refreshed successfully")
                        val odItems = result.data?.toList()
                        // A successful result with null data leaves every map unchanged.
                        if (odItems != null) {
                            Logger.d(odItems, "num of items : ${odItems.size}")

                            // Content URIs and thumbnails are applied before the items are stored,
                            // so every map and LiveData receives the updated items.
                            odItems.forEach { odItem ->
                                DownloadManager.applyContentUriAndThumbnail(odItem)
                            }

                            generateFeaturePodcastMap(featureId, feedId, odItems)
                            generateFeatureSortedPodcastMap(featureId, feedId, odItems)
                        }
                    } else {
                        val exception = result.exception
                        if (exception != null) {
                            Logger.e(exception, exception, "Problem loading $feedName ODFeed")
                        } else {
                            Logger.e(this, "Problem loading $feedName ODFeed")
                        }
                    }
                }
            }

            return odFeed
        }

        return null
    }

    fun getFeaturesForStation(stationId: String): List<Startup.Station.Feature>? = featuresByStationId[stationId]

    fun getFeedsForStation(stationId: String): List<ODFeed>? = feedsByStationId[stationId]

    fun getStartupFeedsForStation(stationId: String): List<ODFeed>? = startupFeedsByStationId[stationId]

    fun getStartupDeferredFeedsForStation(stationId: String): List<ODFeed>? = startupDeferredFeedsByStationId[stationId]

    fun getODItemsForFeature(featureId: String): List<ODItem> = featurePodcastMap[featureId]?.value ?: emptyList()

    /**
     * Unsorted items of one feed within one feature, or null when either id is unknown.
     */
    fun getODItemsForId(featureId: String, feedId: String): List<ODItem>? = featureFeedPodcastMap[featureId]?.run {
        this[feedId]
    }

    fun getODItemsForFeed(feedId: String): MutableLiveData<List<ODItem>>? = feedPodcastMap[feedId]

    /**
     * Concatenates the unsorted items of every feed of every ON_DEMAND feature of the station; an
     * unknown station gives an empty list.
     */
    fun getODItemsForStation(stationId: String): List<ODItem> {
        val items = mutableListOf<ODItem>()
        featuresByStationId[stationId]?.forEach { feature: Startup.Station.Feature ->
            feature.id?.let { featureId ->
                featureFeedPodcastMap[featureId]?.toList()?.forEach {
                    val feedItems: List<ODItem> = it.second
                    items.addAll(feedItems)
                }
            }
        }
        return items
    }

    /**
     * Reads every feed LiveData regardless of station, treating a feed with no value yet as empty.
     */
    fun getODItems(): List<ODItem> {
        val items: MutableList<ODItem> = mutableListOf()
        feedPodcastMap.forEach {
            items.addAll(it.value.value ?: emptyList())
        }
        return items
    }

    fun getSortedODItemsForFeature(featureId: String): List<ODItem> = featureSortedPodcastMap[featureId]?.value ?: emptyList()

    fun getLatestPodcast(): ODItem? = latestPodcast.value

    /**
     * True once any feed of the feature has a non-empty sorted list; return@forEach only skips the
     * remaining checks and does not stop the loop. An unknown feature gives false.
     */
    fun hasOdItemsFor(featureId: String): Boolean {
        var hasOdItems = false
        featureFeedSortedPodcastMap[featureId]?.forEach {
            if (hasOdItems)
                return@forEach
            else {
                hasOdItems = it.value.isNotEmpty()
            }
        }
        return hasOdItems
    }

    /**
     * Create the feeds for each station's on demand features
     *
     */
    fun init(startup: Startup) {
        Logger.d(this@ODFeedRepo, "init")
        val stations = startup.stations
        // A null or empty station list leaves every map untouched.
        if (stations != null && stations.isNotEmpty()) {
            stations.forEach { station ->
                station.stationId?.let { stationId ->
                    getFeatures(station).also {
                        featuresByStationId.put(stationId, it.toMutableList())

                        val feeds = ArrayList<ODFeed>()
                        val startupFeeds = ArrayList<ODFeed>()
                        val startupDeferredFeeds = ArrayList<ODFeed>()

                        it.forEach { feature ->
                            feature.id?.also { fId ->
                                featureSortedPodcastMap[fId] = MutableLiveData()
                                featurePodcastMap.getOrPut(fId) { MutableLiveData() }
                                featureFeedSortedPodcastMap[fId] = HashMap()
                                featureFeedPodcastMap[fId] = HashMap()
                            }
                            feature.feeds?.forEach { feed ->
                                feed.id?.also { fId ->
                                    feedSortedPodcastMap[fId] = MutableLiveData()
                                    feedPodcastMap[fId] = MutableLiveData()
                                }
                                // createFeed is called even for a feed without an id; it then
                                // returns null and the feed is skipped.
                                val odFeed = createFeed(station, feature, feed)
                                if (odFeed != null) {
                                    // feeds counts every feed already created for this station,
                                    // including those of earlier features. With a limit of 2,
                                    // feature A's first two of three feeds start up and its third
                                    // is deferred, and a following feature with a limit of 2 then
                                    // defers all of its feeds.
                                    if (feeds.size < feature.numFeedsToLoadAtStartup)
                                        startupFeeds.add(odFeed)
                                    else
                                        startupDeferredFeeds.add(odFeed)

                                    feeds.add(odFeed)
                                }
                            }
                        }
                        feedsByStationId[stationId] = feeds
                        startupFeedsByStationId[stationId] = startupFeeds
                        startupDeferredFeedsByStationId[stationId] = startupDeferredFeeds
                    }
                }
            }
        }
    }

    fun startObservingODForFeature(
        observer: Observer<List<ODItem>>,
        featureId: String
    ) {
        // observeForever is not tied to a lifecycle, so each start needs a matching stop; a
        // feature that init did not create is ignored.
        featurePodcastMap[featureId]?.observeForever(observer)
    }

    fun stopObservingODForFeature(
        observer: Observer<List<ODItem>>,
        featureId: String
    ) {
        featurePodcastMap[featureId]?.removeObserver(observer)
    }

    fun startObservingSortedODForFeature(
        observer: Observer<List<ODItem>?>,
        featureId: String
    ) {
        // The same start and stop pairing applies here, for the newest-first list.
        featureSortedPodcastMap[featureId]?.observeForever(observer)
    }

    fun stopObservingSortedODForFeature(
        observer: Observer<List<ODItem>?>,
        featureId: String
    ) {
        featureSortedPodcastMap[featureId]?.removeObserver(observer)
    }

    fun startObservingLatestPodcast(
        observer: Observer<ODItem?>
    ) {
        // The observer receives the newest item whenever a sorted refresh finds any items, and
        // null after clearDown.
        latestPodcast.observeForever(observer)
    }

    fun stopObservingLatestPodcast(
        observer: Observer<ODItem?>
    ) {
        latestPodcast.removeObserver(observer)
    }
}
