package com.renvolia.templateapp.core.tracks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.feed.HttpFeed
import com.google.gson.Gson
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.feed.tracks.TracksFeed
import com.renvolia.framework.feed.tracks.TracksFeedFactory
import com.renvolia.framework.feed.tracks.TracksFeedHelper
import com.renvolia.templateapp.core.startup.Startup
import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import feed.TracksResponse
import java.io.InputStreamReader

/**
 * The station's tracks (now playing and recently played), polled from the TRACK feature's feed
 * by a [TracksFeedHelper] that follows the player.
 */
object TracksFeedRepo {

    /** The tracks feed document: {"tracks": [...]}. */
    class Tracks : TracksResponse<NowPlaying> {
        /**
         * Stays null when the document has no tracks key.
         */
        override var tracks: List<NowPlaying>? = null
    }

    /**
     * The helper's factory builds one of these for each feed config it is given.
     */
    class TracksJsonFeed(feedConfig: FeedConfig) : TracksFeed<Tracks>(feedConfig) {
        override fun onParseData(providerResult: ProviderResult, result: HandlerResult<Tracks>): HandlerResult<Tracks> {
            // A response with no body is an error, not an empty list.
            val stream = providerResult.inputStream ?: throw IllegalStateException("$feedName: no body")
            // Always read as UTF-8, whatever the response declares. use closes the reader after
            // parsing.
            result.data = InputStreamReader(stream, Charsets.UTF_8).use { Gson().fromJson(it, Tracks::class.java) }
            return result
        }
    }

    /**
     * Null before init, after clearDown, or when the track feature has no url. Every accessor then
     * gives null, an empty list or does nothing.
     */
    private var helper: TracksFeedHelper<Tracks, NowPlaying>? = null

    fun init(trackFeature: Startup.Station.Feature, player: PlayerController) {
        // Clears any earlier helper first, so a second init never leaves two feeds polling.
        clearDown()
        // Without a url the repo stays empty rather than failing.
        val url = trackFeature.url ?: return
        helper = TracksFeedHelper<Tracks, NowPlaying>().apply {
            init(
                player = player,
                factory = TracksFeedFactory { feedConfig, _ -> TracksJsonFeed(feedConfig) },
                feedProvider = HttpFeed(httpfeed.FeedConfig("${trackFeature.title} TracksFeed", url))
            )
            startFeedImmediate()
        }
    }

    fun clearDown() {
        helper?.clearDown()
        helper = null
    }

    /**
     * Null, not an empty LiveData, while there is no helper.
     */
    val recentlyPlayedObservableList: MutableLiveData<List<NowPlaying>?>?
        get() = helper?.recentlyPlayedObservableList

    val recentlyPlayedPlusNowPlayingObservableList: MutableLiveData<List<NowPlaying>?>?
        get() = helper?.recentlyPlayedPlusNowPlayingObservableList

    val recentlyPlayedList: List<NowPlaying>
        get() = helper?.recentlyPlayedList ?: emptyList()

    val recentlyPlayedPlusNowPlayingList: List<NowPlaying>
        get() = helper?.recentlyPlayedPlusNowPlayingList ?: emptyList()

    fun getCurrentNowPlaying(): NowPlaying? = helper?.getCurrentNowPlaying()

    /**
     * Does nothing while there is no helper, so an observer added before init or after clearDown
     * is never attached later.
     */
    fun startObservingCurrentNowPlaying(observer: Observer<NowPlaying?>) {
        helper?.startObservingCurrentNowPlaying(observer)
    }

    fun stopObservingCurrentNowPlaying(observer: Observer<NowPlaying?>) {
        helper?.stopObservingCurrentNowPlaying(observer)
    }

    fun startObservingRecentlyPlayedList(observer: Observer<List<NowPlaying>?>) {
        helper?.startObservingRecentlyPlayedList(observer)
    }

    fun stopObservingRecentlyPlayedList(observer: Observer<List<NowPlaying>?>) {
        helper?.stopObservingRecentlyPlayedList(observer)
    }

    fun startObservingRecentlyPlayedPlusNowPlayingList(observer: Observer<List<NowPlaying>?>) {
        helper?.startObservingRecentlyPlayedPlusNowPlayingList(observer)
    }

    fun stopObservingRecentlyPlayedPlusNowPlayingList(observer: Observer<List<NowPlaying>?>) {
        helper?.stopObservingRecentlyPlayedPlusNowPlayingList(observer)
    }
}
