/*
 * Keeps a process-wide, in-memory registry of the YouTube-type features and feeds of each station,
 * built by init from a Startup description, and republishes each feed's refreshed items as
 * LiveData. init creates empty LiveData holders keyed by feature and feed id, creates one
 * YouTubeFeed per feed through createFeed, and splits the feeds into startup and deferred lists.
 * Refresh results arrive on the main dispatcher and pass through two synchronized builders. These
 * store the raw and the newest-first lists per feed, per feature and feed, and merged per feature.
 * The observe methods do nothing until init has created a holder, and clearDown stops every feed
 * and empties the station lists and most item maps.
 */
package com.renvolia.templateapp.core.youtube

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvolia.framework.resource.ResourceManager
import com.renvolia.templateapp.core.startup.Startup
import feed.FeedConfig
import download.DownloadConfig
import app.feed.HttpFeed
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

/**
 * A singleton, so every caller shares these maps; they are reset only by clearDown or overwritten
 * per id by a later init.
 */
object YouTubeFeedRepo {

    /**
     * clearDown empties each list but keeps the keys, so lookups for a known station then return
     * an empty list rather than null.
     */
    private var featuresByStationId =
        HashMap<String, MutableList<Startup.Station.Feature>>()

    /**
     * Every feed created for a station across all its features, in creation order; each also
     * appears in exactly one of the two lists below.
     */
    private val feedsByStationId =
        HashMap<String, ArrayList<YouTubeFeed>>()

    private val startupFeedsByStationId =
        HashMap<String, ArrayList<YouTubeFeed>>()

    private val startupDeferredFeedsByStationId =
        HashMap<String, ArrayList<YouTubeFeed>>()

    /**
     * Latest unsorted items per feed id; the builder sets these synchronously and only when init
     * has created the holder.
     */
    private val feedYouTubeItemMap =
        HashMap<String, MutableLiveData<List<YouTubeItem>>>()

    /**
     * Merged unsorted items of all feeds of a feature; the holder object is reused across
     * refreshes so observers stay attached.
     */
    private val featureYouTubeItemMap =
        HashMap<String, MutableLiveData<List<YouTubeItem>>>()

    /**
     * Feature id to (feed id to that feed's latest items), the source from which each merged
     * feature list is rebuilt.
     */
    private val featureFeedYouTubeItemMap =
        HashMap<String, HashMap<String, List<YouTubeItem>>>()

    /**
     * The three sorted maps mirror the three above, but each list is ordered newest first by
     * pubDateTimeMs.
     */
    private val feedSortedYouTubeItemMap =
        HashMap<String, MutableLiveData<List<YouTubeItem>>>()

    private val featureSortedYouTubeItemMap =
        HashMap<String, MutableLiveData<List<YouTubeItem>>>()

    private val featureFeedSortedYouTubeItemMap =
        HashMap<String, HashMap<String, List<YouTubeItem>>>()

    /**
     * The feed's items are sorted and stored under the feature, then all of the feature's stored
     * feed lists are concatenated and sorted again, because joined sorted lists are not globally
     * ordered. For example, feed A [5, 1] and feed B [3] join to [5, 1, 3] and re-sort to [5, 3,
     * 1]. The lock on the object stops two refreshes from interleaving their map updates.
     */
    @Synchronized
    private fun generateFeatureSortedYouTubeItemsMap(
        featureId: String,
        feedId: String,
        youTubeItems: List<YouTubeItem>
    ) {
        val sortedYouTubeItems: List<YouTubeItem> =
            youTubeItems.sortedByDescending {
                it.item.pubDateTimeMs
            }
        // feed sorted items
        feedSortedYouTubeItemMap[feedId]?.value =
            sortedYouTubeItems.toMutableList()
        // add sorted items to feature feed map
        if (featureFeedSortedYouTubeItemMap[featureId] != null)
            // The null check above and the lock keep the !! from failing; updating the existing
            // inner map keeps the other feeds' lists for this feature.
            featureFeedSortedYouTubeItemMap[featureId]!![feedId] =
                sortedYouTubeItems
        else
            // add map
            featureFeedSortedYouTubeItemMap[featureId] =
                hashMapOf(feedId to sortedYouTubeItems)
        // collect feature sorted items
        val allSortedFeaturedYouTubeItems =
            arrayListOf<YouTubeItem>()
        // HashMap values have no defined order, which is why the joined list is sorted again
        // below.
        featureFeedSortedYouTubeItemMap[featureId]?.values?.let {
            for (item in it)
                allSortedFeaturedYouTubeItems.addAll(item)
        }
        val allSortedSortedFeaturedYouTubeItems: List<YouTubeItem> =
            allSortedFeaturedYouTubeItems.sortedByDescending {
                it.item.pubDateTimeMs
            }
        // feature sorted items
        featureSortedYouTubeItemMap[featureId]?.let {
            // postValue hands the list to the main thread later, so a read straight after may
            // still see the previous value, and back-to-back posts deliver only the last.
            it.postValue(
                allSortedSortedFeaturedYouTubeItems
            )
            // Returning keeps the existing holder so registered observers keep receiving; a new
            // holder is made below only when the feature has none.
            return
        }
        // feature sorted items
        featureSortedYouTubeItemMap[featureId] =
            MutableLiveData(
                allSortedSortedFeaturedYouTubeItems
            )
    }

    /**
     * The feed-level value is assigned synchronously, which LiveData allows only on the main
     * thread; the listener in createFeed runs on Dispatchers.Main.
     */
    @Synchronized
    private fun generateFeatureYouTubeItemsMap(
        featureId: String,
        feedId: String,
        youTubeItems: List<YouTubeItem>
    ) {
        // feed items
        feedYouTubeItemMap[feedId]?.value =
            youTubeItems.toMutableList()
        // add items to feature feed map
        if (featureFeedYouTubeItemMap[featureId] != null)
            // Only this feed's entry is replaced, so one refresh does not drop other feeds' items
            // from the merged list.
            featureFeedYouTubeItemMap[featureId]!![feedId] =
                youTubeItems
        else
            // add map
            featureFeedYouTubeItemMap[featureId] =
                hashMapOf(feedId to youTubeItems)
        // feature items
        val allFeaturedYouTubeItems =
            arrayListOf<YouTubeItem>()
        // The concatenation follows HashMap iteration order, so feed order in the merged list is
        // not defined.
        featureFeedYouTubeItemMap[featureId]?.values?.let {
            for (item in it)
                allFeaturedYouTubeItems.addAll(item)
        }
        // feature items
        featureYouTubeItemMap[featureId]?.let {
            it.postValue(allFeaturedYouTubeItems)
            return
        }
        // feature items
        featureYouTubeItemMap[featureId] =
            MutableLiveData(
                allFeaturedYouTubeItems
            )
    }

    /**
     * A station with null features yields an empty list; matching features keep station order.
     */
    private fun getFeatures(station: Startup.Station): List<Startup.Station.Feature> {
        val features =
            arrayListOf<Startup.Station.Feature>()
        // get youtube features
        station.features?.let { allFeatures ->
            for (feature in allFeatures)
                if (feature.type == Startup.FeatureType.YOUTUBE)
                    features.add(feature)
        }
        return features
    }

    /**
     * Each feed sits in the all-feeds list and in one split list, so it receives stopFeed twice.
     * The lists are emptied in place.
     */
    fun clearDown() {
        // clear station features
        for (item in featuresByStationId.entries.iterator())
            item.value.clear()
        // clear station feeds
        for (item in feedsByStationId.entries.iterator()) {
            for (feed in item.value)
                feed.stopFeed()
            item.value.clear()
        }
        // clear station startup feeds
        for (item in startupFeedsByStationId.entries.iterator()) {
            for (feed in item.value)
                feed.stopFeed()
            item.value.clear()
        }
        // clear station startup deferred feeds
        for (item in startupDeferredFeedsByStationId.entries.iterator()) {
            for (feed in item.value)
                feed.stopFeed()
            item.value.clear()
        }
        // Clearing the values view removes the map entries themselves, not just the LiveData
        // contents.
        feedYouTubeItemMap.values.clear()
        // After these clears, the item getters return null or empty, and
        // startObservingYouTubeItemsForFeature does nothing until init runs again.
        featureFeedYouTubeItemMap.clear()
        featureYouTubeItemMap.clear()
        featureFeedSortedYouTubeItemMap.clear()
        feedSortedYouTubeItemMap.clear()
    }

    /**
     * Returns null and starts nothing when any id or the url is null. Otherwise it returns the
     * feed at once, and items arrive later through the subscription.
     */
    fun createFeed(
        station: Startup.Station,
        feature: Startup.Station.Feature,
        feed: Startup.Station.Feed
    ): YouTubeFeed? {
        val stationId = station.stationId
        val featureId = feature.id
        val feedId = feed.id
        // check vars
        if (featureId == null || feedId == null || stationId == null)
            return null
        // get titles
        val featureTitle = feature.title
        val feedTitle = feed.title
        val url = feed.url ?: return null
        // create youtube feed
        val downloadConfig =
            DownloadConfig(stationId, featureId, feedId)
        // A null resourceId is passed to the HTTP config as -1. The same DownloadConfig file name
        // is looked up in ResourceManager.resourceMap as the bundled resource descriptor.
        val res = downloadConfig.resourceId
        val httpFeedConfig =
            httpfeed.FeedConfig(
                "$featureTitle : $feedTitle YouTubeFeed",
                url,
                if (res != null) res else -1
            )
        // create feed
        val youTubeFeed =
            YouTubeFeed(
                station,
                feature,
                feed,
                FeedConfig(
                    provider = HttpFeed(httpFeedConfig),
                    bundledResourceDescriptor = ResourceManager.resourceMap?.get(
                        downloadConfig.fileName
                    )
                )
            )
        // set refresh listener
        CoroutineScope(Dispatchers.Main)
            .launch {
                // consumeEach handles every result until the channel closes, on Dispatchers.Main,
                // which the builders' direct value assignments depend on.
                youTubeFeed.openSubscription()
                    .consumeEach { result ->
                        if (result.successful == true) {
                            Logger.i(
                                this@launch,
                                "$featureTitle : $feedTitle YouTubeFeed refreshed successfully"
                            )
                            (result.data as? List<*>)?.let {
                                // Only the container was checked to be a List; this cast is
                                // unchecked, so element types are not verified here.
                                val youTubeItems =
                                    it.toList() as List<YouTubeItem>
                                Logger.d(
                                    youTubeItems,
                                    "num of items : ${youTubeItems.size}"
                                )
                                // The unsorted builder runs first, then the sorted one; each takes
                                // the object lock separately.
                                generateFeatureYouTubeItemsMap(
                                    featureId,
                                    feedId,
                                    youTubeItems
                                )
                                generateFeatureSortedYouTubeItemsMap(
                                    featureId,
                                    feedId,
                                    youTubeItems
                                )
                            }
                        } else {
                            // A failed refresh only logs, with the exception when one is given,
                            // and leaves previously stored items untouched.
                            result.exception?.let {
                                Logger.e(
                                    it,
                                    it,
                                    "Problem loading $featureTitle : $feedTitle YouTubeFeed"
                                )
                            } ?: Logger.e(
                                this@launch,
                                "Problem loading $featureTitle : $feedTitle YouTubeFeed"
                            )
                        }
                    }
            }
        return youTubeFeed
    }

    fun getFeaturesForStation(stationId: String): List<Startup.Station.Feature>? =
        featuresByStationId[stationId]

    fun getFeedsForStation(stationId: String): List<YouTubeFeed>? =
        feedsByStationId[stationId]

    fun getSortedYouTubeItemsFor(feedId: String) =
        feedSortedYouTubeItemMap[feedId]

    /**
     * Gives an empty list when the feature is unknown or has not loaded yet.
     */
    fun getSortedYouTubeItemsForFeature(featureId: String) =
        featureSortedYouTubeItemMap[featureId]?.value.orEmpty()

    fun getStartupDeferredFeedsForStation(
        stationId: String
    ): List<YouTubeFeed>? = startupDeferredFeedsByStationId[stationId]

    fun getStartupFeedsForStation(
        stationId: String
    ): List<YouTubeFeed>? = startupFeedsByStationId[stationId]

    /**
     * Searches a snapshot of the feed's current items for the first guid equal to id. It returns
     * null for an unknown feed or no match, and also for a null id, because items without a guid
     * are skipped.
     */
    fun getYouTubeItemFor(feedId: String?, id: String?): YouTubeItem? =
        feedYouTubeItemMap[feedId]?.let { items ->
            for (item in items.value.orEmpty().toList()) {
                item.item.guid?.let {
                    if (it == id)
                        return item
                }
            }
            null
        }

    /**
     * Concatenates the current items of every feed of every station, in no defined order.
     */
    fun getYouTubeItems(): List<YouTubeItem> {
        val all = arrayListOf<YouTubeItem>()
        for (item in feedYouTubeItemMap.entries.iterator())
            all.addAll(item.value.value.orEmpty())
        return all
    }

    fun getYouTubeItemsFor(feedId: String) =
        feedYouTubeItemMap[feedId]

    /**
     * Returns the plain stored list, not LiveData, or null when either id is unknown.
     */
    fun getYouTubeItemsFor(
        featureId: String,
        feedId: String
    ) = featureFeedYouTubeItemMap[featureId]?.get(feedId)

    fun getYouTubeItemsForFeature(featureId: String) =
        featureYouTubeItemMap[featureId]?.value.orEmpty()

    /**
     * Map.toList yields pairs whose second is a feed's item list; features with null ids or no
     * stored items add nothing.
     */
    fun getYouTubeItemsForStation(stationId: String): List<YouTubeItem> {
        val all = arrayListOf<YouTubeItem>()
        featuresByStationId[stationId]?.let {
            for (feature in it)
                featureFeedYouTubeItemMap[feature.id]?.let { featureFeed ->
                    for (item in featureFeed.toList())
                        all.addAll(item.second)
                }
        }
        return all
    }

    /**
     * False for an unknown feature or when every stored feed list is empty.
     */
    fun hasYouTubeItemsFor(featureId: String): Boolean =
        featureFeedYouTubeItemMap[featureId]?.let {
            for (item in it.entries.iterator())
                if (item.value.isNotEmpty())
                    return true
            false
        } ?: false

    /**
     * Holders for each feature and feed are created before its feeds, so the builders find them
     * when results arrive. Existing holders for the same ids are replaced, leaving earlier
     * observers on the old ones. The split uses a running count over the whole station against the
     * current feature's limit. With numFeedsToLoadAtStartup 2, the first two created feeds go to
     * startup and the third is deferred, since 3 > 2.
     */
    fun init(startup: Startup) {
        Logger.d(this, "init")
        // check stations
        startup.stations?.let {
            // This returns from the let block only, so an empty list ends init with nothing
            // registered.
            if (it.isEmpty()) return@let
            // process stations
            for (station in it) {
                val stationId = station.stationId
                // A station without an id is skipped entirely.
                stationId ?: continue
                // get youtube features
                val features = getFeatures(station)
                // create station features lists
                featuresByStationId[stationId] =
                    ArrayList(features)
                // create youtube feed lists
                val allFeeds =
                    arrayListOf<YouTubeFeed>()
                val startupFeeds =
                    arrayListOf<YouTubeFeed>()
                val startupDeferredFeeds =
                    arrayListOf<YouTubeFeed>()
                // process features
                for (feature in features) {
                    // A feature without an id gets no holders, but its feeds are still walked;
                    // createFeed returns null for them and continue skips each one.
                    feature.id?.let { id ->
                        featureYouTubeItemMap[id] =
                            MutableLiveData()
                        featureSortedYouTubeItemMap[id] =
                            MutableLiveData()
                    }
                    // process feeds
                    feature.feeds?.let { feeds ->
                        for (feed in feeds) {
                            // reset feed items lists
                            feed.id?.let { id ->
                                featureFeedYouTubeItemMap[id] =
                                    hashMapOf()
                                feedYouTubeItemMap[id] =
                                    MutableLiveData()
                                featureFeedSortedYouTubeItemMap[id] =
                                    hashMapOf()
                                feedSortedYouTubeItemMap[id] =
                                    MutableLiveData()
                            }
                            // create feed
                            val youTubeFeed =
                                createFeed(
                                    station,
                                    feature,
                                    feed
                                ) ?: continue
                            // add youtube feed to feed lists
                            allFeeds.add(youTubeFeed)
                            // add feeds to deferred load once the load count is reached
                            if (allFeeds.size > feature.numFeedsToLoadAtStartup)
                                // allFeeds.size already includes this feed, so the limit is
                                // compared with its 1-based position in the station.
                                startupDeferredFeeds.add(youTubeFeed)
                            else
                                startupFeeds.add(youTubeFeed)
                        }
                    }
                }
                // add station youtube feeds
                feedsByStationId[stationId] = allFeeds
                // These replace any previous lists for the station id.
                startupFeedsByStationId[stationId] = startupFeeds
                startupDeferredFeedsByStationId[stationId] = startupDeferredFeeds
            }
        }
    }

    /**
     * observeForever binds to no lifecycle, so the observer stays until the matching stop call; an
     * unknown feature registers nothing.
     */
    fun startObservingSortedYouTubeItemsForFeature(
        observer: Observer<List<YouTubeItem>>,
        featureId: String
    ) {
        featureSortedYouTubeItemMap[featureId]?.observeForever(observer)
    }

    fun startObservingYouTubeItemsForFeature(
        observer: Observer<List<YouTubeItem>>,
        featureId: String
    ) {
        featureYouTubeItemMap[featureId]?.observeForever(observer)
    }

    /**
     * Removal acts on the holder now in the map, so it detaches the observer only if init has not
     * replaced that holder since registration.
     */
    fun stopObservingSortedYouTubeItemsForFeature(
        observer: Observer<List<YouTubeItem>>,
        featureId: String
    ) {
        featureSortedYouTubeItemMap[featureId]?.removeObserver(observer)
    }

    fun stopObservingYouTubeItemsForFeature(
        observer: Observer<List<YouTubeItem>>,
        featureId: String
    ) {
        featureYouTubeItemMap[featureId]?.removeObserver(observer)
    }

}
