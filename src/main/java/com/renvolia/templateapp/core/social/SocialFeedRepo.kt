package com.renvolia.templateapp.core.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.logging.Logger
import com.renvolia.templateapp.core.JsonFeed
import com.renvolia.templateapp.core.startup.Startup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * The posts of each SOCIAL feature (its url is the feed), by feature id.
 */
object SocialFeedRepo {

    /**
     * Kept so that clearDown can stop every feed and getFeedsForStation can find a station's
     * feeds.
     */
    private val feedsByStationId = HashMap<String, ArrayList<SocialFeed>>()
    /**
     * One LiveData per feature id. It survives re-init, so registered observers stay attached. Two
     * stations with the same feature id share one.
     */
    private val featureSocialItemMap = HashMap<String, MutableLiveData<List<SocialItem>>>()

    fun init(startup: Startup) {
        clearDown()
        startup.stations?.forEach { station ->
            val stationId = station.stationId ?: return@forEach
            val feeds = ArrayList<SocialFeed>()
            station.features?.filter { it.type == Startup.FeatureType.SOCIAL }?.forEach { feature ->
                val featureId = feature.id
                val url = feature.url
                // A feature without an id or url gets no LiveData, so observing it does nothing.
                if (featureId != null && url != null) {
                    val items = featureSocialItemMap.getOrPut(featureId) { MutableLiveData() }
                    val feed = SocialFeed(feature, JsonFeed.httpFeedConfig("${feature.title} SocialFeed", url))
                    // Results are published on the main thread, where LiveData may be set.
                    CoroutineScope(Dispatchers.Main).launch {
                        feed.openSubscription().consumeEach { result ->
                            if (result.successful == true) items.value = result.data ?: emptyList()
                            else Logger.e(this@SocialFeedRepo, result.exception, "Problem loading ${feature.title} SocialFeed")
                        }
                    }
                    feeds.add(feed)
                }
            }
            feedsByStationId[stationId] = feeds
        }
    }

    fun clearDown() {
        feedsByStationId.values.forEach { feeds -> feeds.forEach { it.stopFeed() } }
        feedsByStationId.clear()
        // Values are nulled, not removed, so observers keep their LiveData across init.
        // LiveData.setValue must run on the main thread.
        featureSocialItemMap.values.forEach { it.value = null }
    }

    fun getFeedsForStation(stationId: String): List<SocialFeed> = feedsByStationId[stationId] ?: emptyList()

    fun getSocialItemsForFeature(featureId: String): List<SocialItem> = featureSocialItemMap[featureId]?.value ?: emptyList()

    /**
     * This does nothing for a feature id that init hasn't registered, so call it after init.
     */
    fun startObservingSocialItemsForFeature(observer: Observer<List<SocialItem>?>, featureId: String) {
        featureSocialItemMap[featureId]?.observeForever(observer)
    }

    fun stopObservingSocialItemsForFeature(observer: Observer<List<SocialItem>?>, featureId: String) {
        featureSocialItemMap[featureId]?.removeObserver(observer)
    }
}
