/*
 * Works out which track is playing now and which played recently on a stream, and publishes them
 * through LiveData. It fetches a track feed and re-fetches it on a timer, or at once when the
 * player reports new stream metadata. Each fetch is made by `startFeed`, which rebuilds the feed
 * through `initFeed`. `initFeed` subscribes on the main thread and passes the first result to
 * `handleFeedResult`. That method picks a current track, either by matching the stream's artist
 * and title or by comparing track times against server time, and then schedules the next poll for
 * when that track should end.
 */
package com.renvolia.framework.feed.tracks

import feed.FeedConfig
import feed.FeedProvider
import feed.HandlerResult
import feed.TrackItem
import feed.TracksResponse

import media.PlayerEventListener

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.renvolia.framework.base.feed.LoadingStrategy
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.PlayerController

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.ticker

import dates.toTimeAsString
import app.logging.Logger

class TracksFeedHelper<TR: TracksResponse<T>, T: TrackItem> : PlayerEventListener {

    companion object

    var feed: TracksFeed<TR>? = null
        private set
    private var tickerChannel: ReceiveChannel<Unit>? = null

    private var title : String? = null
    private var artist : String? = null
    /**
     * Null means the choice is left to the current `TracksBearer`; true or false overrides the
     * bearer. `init` replaces the `false` default with its argument, which is null unless the
     * caller passes one.
     */
    private var syncOnMetaData : Boolean? = false

    internal var factory: TracksFeedFactory<TR, T>? = null
    internal var feedConfig: FeedConfig? = null
    internal var feedProvider: FeedProvider<*>? = null

    /**
     * Poll interval used after a failed fetch, and when the feed yields neither a current nor an
     * upcoming track.
     */
    private var defaultUpdateInterval = 30000L

    private val currentNowPlaying = MutableLiveData<T?>()
    /**
     * Assigns only when the value differs by equality, so observers are not told again about the
     * same track when a poll returns it unchanged.
     */
    private fun setCurrentNowPlaying(nowPlaying: T?) {
        if (nowPlaying != currentNowPlaying.value) {
            currentNowPlaying.value = nowPlaying
        }
    }

    private var player: PlayerController? = null
    var metadataTitleAndArtist = MutableLiveData<Pair<String, String>?>()
        private set

    private val feedTracks = MutableLiveData<List<T>?>()

    private val recentlyPlayed = MutableLiveData<List<T>?>()
    val recentlyPlayedObservableList: MutableLiveData<List<T>?>
        get() {
            return recentlyPlayed
        }
    val recentlyPlayedList: List<T>
        get() = recentlyPlayedObservableList.value ?: listOf()

    private val recentlyPlayedPlusNowPlaying = MutableLiveData<List<T>?>()
    val recentlyPlayedPlusNowPlayingObservableList: MutableLiveData<List<T>?>
        get() {
            return recentlyPlayedPlusNowPlaying
        }
    val recentlyPlayedPlusNowPlayingList: List<T>
        get() = recentlyPlayedPlusNowPlayingObservableList.value ?: listOf()


    fun getCurrentNowPlaying(): T? {
        return currentNowPlaying.value
    }

    /**
     * Order of the artist and title placeholders in the stream's metadata string;
     * `playerEventReceived` splits both this and the metadata on " - " to find each field's
     * position.
     */
    private var metaDataStructure = "#ARTIST# - #TITLE#"
    /**
     * Matches anything other than ASCII letters, digits and spaces. Both the stream metadata and
     * the feed titles are stripped with it before they are compared, so punctuation or non-ASCII
     * letters on one side do not prevent a match.
     */
    private val stripRegex = Regex("[^A-Za-z0-9 ]")

    /**
     * Must be called before any polling, because `scheduleFeedPolling` does nothing useful until
     * `factory`, `feedConfig` and `feedProvider` are set. The listener is registered last, so a
     * metadata event cannot start a poll before the config exists.
     */
    fun init(syncOnAllStreamsMetaData: Boolean? = null,
             player: PlayerController,
             factory: TracksFeedFactory<TR, T>,
             feedProvider: FeedProvider<*>,
             defaultUpdateInterval: Long = 30000L,
             metaDataTitleAndArtistStructure: String? = "#ARTIST# - #TITLE#") {
        Logger.d(this, "init")
        this.defaultUpdateInterval = defaultUpdateInterval
        this.player = player
        this.syncOnMetaData = syncOnAllStreamsMetaData
        this.factory = factory
        val feedConfig = FeedConfig(loadingStrategy = LoadingStrategy.NETWORK_ONLY, provider = feedProvider)
        initFeed(factory, feedConfig, feedProvider)
        this.feedConfig = feedConfig
        this.feedProvider = feedProvider
        this.metaDataStructure = metaDataTitleAndArtistStructure ?: "#ARTIST# - #TITLE#"
        player.addPlayerEventListener(this)
    }

    /**
     * Stops polling and the feed, detaches from the player, and empties every published list and
     * the stored metadata, so observers see null after teardown.
     */
    fun clearDown() {
        stopTicker()
        stopFeed()
        player?.removePlayerEventListener(this)
        setCurrentNowPlaying(null)
        feedTracks.value = null
        currentNowPlaying.value = null
        recentlyPlayed.value = null
        recentlyPlayedPlusNowPlaying.value = null
        feed = null
        player = null
        feedConfig = null
        title = null
        artist = null
        metadataTitleAndArtist.value = null
    }

    /**
     * Delay of the current stream behind the feed's clock. It is taken from the player's bearer
     * when that bearer is a `TracksBearer`, and is 0 otherwise.
     */
    private val currentFeedDelayMs: Long
        get() {
            var feedDelay = 0L
            (player?.currentBearer as? TracksBearer)?.let { bearer ->
                feedDelay = bearer.streamTrackFeedDelay
            }
            return feedDelay
        }

    /**
     * Prefers the server time reported with the feed response and falls back to the device clock
     * when that time is absent.
     */
    private fun currentServerTimeMs(httpServerTime: Long?): Long {
        return httpServerTime ?: System.currentTimeMillis()
    }

    /**
     * Moves server time back by the stream delay before tracks are matched. For example, server
     * time 102_000 with a delay of 5_000 matches tracks against 97_000.
     */
    private fun adjustedTimeMs(httpServerTime: Long?): Long = currentServerTimeMs(httpServerTime) - feedDelayMs

    private val feedDelayMs: Long
        get() = currentFeedDelayMs

    private fun scheduleDefaultPoll() { scheduleFeedPolling(defaultUpdateInterval) }

    private fun handleFeedResult(feedResult: HandlerResult<TR>) {

        // Newest start first; a missing result or a missing track list becomes an empty list,
        // which gives no current or next track and therefore the default poll interval.
        val nowPlayingList = feedResult.data?.tracks?.toList()?.sortedByDescending { it.startTimeMs } ?: mutableListOf()

        feedTracks.value = nowPlayingList

        // Local copies allow the nullable properties to be smart-cast below, and they keep the
        // values fixed even if a metadata event changes the properties during this call.
        val title = title
        val artist = artist
        val trackItem : T?

        if (syncOnMetaDataEnabled && !title.isNullOrEmpty() && !artist.isNullOrEmpty()) {
            Logger.d(this, "Sync on meta data enabled and have title and artist, attempting to sync")
            var syncedTrack = syncNowPlayingByMetadata(title, artist, nowPlayingList, feedResult.httpServerTime)
            // A metadata match returns null without publishing anything or scheduling a poll, so
            // the time-based sync does both of these instead.
            if (syncedTrack == null) {
                Logger.d(this, "No track found during sync, falling back to time based sync")
                syncedTrack = syncNowPlayingByTime(nowPlayingList, feedResult.httpServerTime)
            }
            trackItem = syncedTrack
        } else {
            Logger.d(this, "Sync on meta data disabled or title and/or artist is empty, syncing on time instead")
            trackItem = syncNowPlayingByTime(nowPlayingList, feedResult.httpServerTime)
        }

        setCurrentNowPlaying(trackItem)

    }

    /**
     * Runs on the ticker's IO coroutine. It replaces the current feed with a new one from
     * `initFeed` and then consumes the new feed's results until they close, so the ticker loop
     * takes no further tick before then.
     */
    internal suspend fun startFeed(factory: TracksFeedFactory<TR, T>,
                          feedConfig: FeedConfig,
                          feedProvider: FeedProvider<*>,
                          coroutineScope: CoroutineScope) {
        stopFeed()
        initFeed(factory, feedConfig, feedProvider)
        val feed = feed ?: return
        // The real handling happens in the subscription opened by `initFeed`; this loop only
        // drains results so the feed can run inside the given scope.
        feed.startFeedAsync(coroutineScope)?.openSubscription()?.consume {
            for (result in this) {
                // consume the rest
            }
        }
    }

    fun stopFeed() {
        feed?.stopFeed()
    }

    /**
     * Each call creates a new feed and a new subscriber coroutine. The subscriber runs on the main
     * dispatcher because `handleFeedResult` sets LiveData through `value`, which must be done on
     * the main thread.
     */
    private fun initFeed(factory: TracksFeedFactory<TR, T>,
                         feedConfig: FeedConfig,
                         feedProvider: FeedProvider<*>) {
        feed = factory.create(feedConfig, feedProvider)
        CoroutineScope(Dispatchers.Main).launch {
            val callback = feed?.openSubscription() ?: return@launch

            callback.consume {

                // Collect the tracks
                for (result in this) {
                    if (result.successful == true) {
                        Logger.i(this@launch, "Tacks feed refreshed successfully")
                        handleFeedResult(result)
                    } else {
                        val exception = result.exception
                        if (exception != null) {
                            Logger.e(exception, exception, "Problem loading tracks feed")
                        } else {
                            Logger.e(this@launch, "Problem loading tracks feed")
                        }
                        // A failure does not reach the sync methods, so nothing else would
                        // schedule the next poll.
                        scheduleDefaultPoll() // Re-schedule a poll
                    }
                    // The subscription is cancelled after its first result, so each `initFeed`
                    // handles at most one result; the next one comes from the next `startFeed`.
                    callback.cancel()
                }
            }
        }
    }

    /**
     * A delay of 0 makes the first tick fire at once, which triggers a fetch right away.
     */
    fun startFeedImmediate() {
        scheduleFeedPolling(0)
    }

    /**
     * Any earlier ticker is cancelled first, so only the newest schedule stays active. The second
     * argument of `ticker` is the initial delay, so the first fetch starts `delay` ms from now.
     */
    private fun scheduleFeedPolling(delay: Long) {
        stopTicker()
        val channel = ticker(0, delay)
        tickerChannel = channel

        CoroutineScope(Dispatchers.IO).launch {
            for (event in channel) {
                val feedConfig = feedConfig
                val feedProvider = feedProvider
                val factory = factory
                if (feedConfig != null && factory != null && feedProvider != null) {
                    startFeed(factory, feedConfig, feedProvider, this)
                }
            }
            stopTicker()
        }
    }

    internal fun stopTicker() {
        tickerChannel?.cancel()
        tickerChannel = null
    }

    /**
     * Result of resolving a track list. Only the time-based resolver fills in `nextTrack`.
     */
    class ResolvedTracks<T: TrackItem>(val recentlyPlayedTracks: List<T>? = null,
                                       val currentTrack: T? = null,
                                       val nextTrack: T? = null)

    /**
     * Classifies each track against `time`: current when the time falls within its start and end
     * (both inclusive), upcoming when it starts later, and recently played when it ended earlier.
     * For example, at 97_000, a track running 90_000–100_000 is current, one starting at 100_000
     * is next, and one ending at 89_000 is recently played.
     */
    private fun resolveTracksForTime(time: Long,
                                     nowPlayingList: List<T>): ResolvedTracks<T> {

        val recentlyPlayedTracks = mutableListOf<T>()
        var currentTrack : T? = null
        var nextTrack : T? = null

        /**
         * Starts at the maximum so the first upcoming track always replaces it; after that, only a
         * track starting sooner can replace it.
         */
        var positionExpiry = Long.MAX_VALUE // The number of ms until the next track starts (used to find the next track in the list)

        Logger.d(this, "resolveTracksForTime ${Date(time).toTimeAsString(format = "HH:mm:ss")}")
        Logger.d(this, "-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-")

        nowPlayingList.forEach {

            // Does the track start and end coincide with the current time?
            Logger.d(this, "Resolving track : $it")
            if (it.startTimeMs <= time && it.endTimeMs >= time) {
                Logger.d(this, "--Track is current track")
                Logger.d(this, "--End Time : ${Date(it.endTimeMs).toTimeAsString(format = "HH:mm:ss")}")
                if (currentTrack != null) {
                    // There is already a currently playing track so use the most recent track
                    Logger.d(currentTrack!!, "--But current track already exists?!, checking if track is more recent")
                    // When two tracks overlap `time`, the one with the later start is kept as
                    // current and the other is moved to recently played. A tie in start time goes
                    // to the track seen later.
                    if (it.startTimeMs < currentTrack!!.startTimeMs) {
                        // This track is older
                        Logger.d(currentTrack!!, "--Track is older, adding to recently played")
                        recentlyPlayedTracks.add(it)
                    } else {
                        // This track is more recent, set it as currently playing
                        Logger.d(currentTrack!!, "--Track is more recent, is new current track")
                        currentTrack = it
                    }
                } else {
                    // Currently playing track
                    currentTrack = it
                }
            } else if (it.startTimeMs > time) {

                // Gap until this track starts; the smallest gap marks the next track.
                val proposedPositionExpiry = it.startTimeMs - time

                // Check for next track
                if (proposedPositionExpiry < positionExpiry) {
                    Logger.d(this, "--Track is coming up")
                    Logger.d(this, "--Start Time : ${Date(it.startTimeMs).toTimeAsString(format = "HH:mm:ss")}")
                    positionExpiry = proposedPositionExpiry
                    nextTrack = it
                }

            }

            // Has the end time expired (ie. it was played recently)
            if (it.endTimeMs < time) {
                Logger.d(this, "--Track was played recently")
                recentlyPlayedTracks.add(it)
            }

        }

        Logger.d(this, "#######################################################")

        return ResolvedTracks(recentlyPlayedTracks, currentTrack, nextTrack)

    }

    /**
     * Finds the current track by comparing stripped feed titles and artists with the stripped
     * metadata values. With the list sorted newest first, the last match is kept, which is the
     * earliest-starting match that has not yet ended.
     */
    private fun resolveNowPlayingByMetadata(title: String,
                                            artist: String,
                                            nowPlayingList: List<T>): ResolvedTracks<T> {

        val recentlyPlayedTracks = mutableListOf<T>()
        var currentTrack : T? = null

        // Is there a currently playing track?
        nowPlayingList.forEach {
            if (it.title?.trim()?.replace(stripRegex, "") == title) {
                if (it.artist?.trim()?.replace(stripRegex, "") == artist) {
                    // Checked against the device clock, without server time or stream delay, so a
                    // track whose end time has passed cannot become current again.
                    if (it.endTimeMs >= System.currentTimeMillis()) {
                        currentTrack = it
                    }
                }
            }
        }

        nowPlayingList.forEach {

            if (currentTrack != null) {

                // Recently played here means ending before the matched track ends, so the result
                // also includes tracks that started after the match.
                if (it.endTimeMs < (currentTrack?.endTimeMs ?: 0)) {
                    // Track has played
                    recentlyPlayedTracks.add(it)
                }

            } else {

                if (it.endTimeMs < System.currentTimeMillis()) {
                    recentlyPlayedTracks.add(it)
                }

            }

        }
        return ResolvedTracks(recentlyPlayedTracks, currentTrack, null)
    }

    /**
     * Decides the sync mode on each read, so the result follows whatever bearer the player
     * currently has.
     */
    private val syncOnMetaDataEnabled: Boolean
        get() {
            var enabled = false
            if (syncOnMetaData == null) {
                player?.currentBearer?.let { bearer ->
                    if (bearer is TracksBearer) {
                        enabled = bearer.syncOnStreamMetaData()
                    }
                }
            } else {
                enabled = syncOnMetaData ?: false
            }
            return enabled
        }

    /**
     * Last ditch sync on time
     */
    private fun syncNowPlayingByTime(nowPlayingList: List<T>, httpServerTime: Long?): T? {

        val resolvedTracks = resolveTracksForTime(adjustedTimeMs(httpServerTime), nowPlayingList)

        val recentlyPlayedTracks = resolvedTracks.recentlyPlayedTracks ?: listOf()

        // `postValue` delivers these later than the `value` update of `currentNowPlaying` made in
        // `handleFeedResult`. Observers of the lists therefore hear about the change after
        // observers of the current track.
        recentlyPlayed.postValue(recentlyPlayedTracks)

        val currentTrack = resolvedTracks.currentTrack

        if (currentTrack != null) {
            // The current track goes first, followed by recently played tracks in the list's
            // newest-first order.
            recentlyPlayedPlusNowPlaying.postValue(listOf(currentTrack) + recentlyPlayedTracks)
        } else {
            recentlyPlayedPlusNowPlaying.postValue(recentlyPlayedTracks)
        }

        // The delay uses the unadjusted server time plus the stream delay, which equals the
        // track's end time minus the adjusted time used for matching.
        val nextPollDelay = calculateNextPollDelayMs(resolvedTracks.currentTrack,
                                                     resolvedTracks.nextTrack,
                                                     currentServerTimeMs(httpServerTime),
                                                     currentFeedDelayMs)
        scheduleFeedPolling(nextPollDelay)

        return currentTrack

    }

    private fun syncNowPlayingByMetadata(title: String,
                                         artist: String,
                                         nowPlayingList: List<T>,
                                         httpServerTime: Long?): T? {

        val resolvedTracks = resolveNowPlayingByMetadata(title, artist, nowPlayingList)

        // No matching track found
        val currentTrack = resolvedTracks.currentTrack ?: return null

        val recentlyPlayedTracks = resolvedTracks.recentlyPlayedTracks ?: listOf()

        recentlyPlayed.postValue(recentlyPlayedTracks)
        recentlyPlayedPlusNowPlaying.postValue(listOf(currentTrack) + recentlyPlayedTracks)

        val nextPollDelay = calculateNextPollDelayMs(resolvedTracks.currentTrack,
                                                     resolvedTracks.nextTrack,
                                                     currentServerTimeMs(httpServerTime),
                                                     currentFeedDelayMs)
        scheduleFeedPolling(nextPollDelay)

        return currentTrack

    }

    /**
     * `observeForever` is not tied to a lifecycle, so each observer stays attached until it is
     * passed to the matching stop method.
     */
    fun startObservingCurrentNowPlaying(observer: Observer<T?>) {
        currentNowPlaying.observeForever(observer)
    }

    fun stopObservingCurrentNowPlaying(observer: Observer<T?>) {
        currentNowPlaying.removeObserver(observer)
    }

    fun startObservingRecentlyPlayedList(observer: Observer<List<T>?>) {
        recentlyPlayed.observeForever(observer)
    }

    fun stopObservingRecentlyPlayedList(observer: Observer<List<T>?>) {
        recentlyPlayed.removeObserver(observer)
    }

    fun startObservingRecentlyPlayedPlusNowPlayingList(observer: Observer<List<T>?>) {
        recentlyPlayedPlusNowPlaying.observeForever(observer)
    }

    fun stopObservingRecentlyPlayedPlusNowPlayingList(observer: Observer<List<T>?>) {
        recentlyPlayedPlusNowPlaying.removeObserver(observer)
    }

    /**
     * Polls again when the current track should end on the stream, or when the next track should
     * start if nothing is playing. The result is at least 1000 ms. For example, with end 100_000,
     * delay 5_000 and now 102_000, the result is 3_000; with now 104_800, the raw 200 is raised to
     * 1_000.
     */
    private fun calculateNextPollDelayMs(currentNowPlaying: T?,
                                         nextTrack: T?,
                                         currentTime: Long,
                                         feedDelay: Long): Long {

        val minDelay = 1000L

        val result : Long

        Logger.d(this, "calculateFeedUpdateIntervalMs")
        Logger.d(this, "-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-")

        if (currentNowPlaying == null) {
            // Default delay : if no current nowplaying
            if (nextTrack == null) {
                // No current track and no next track
                Logger.d(this, "No current track or next track, next poll is default ${defaultUpdateInterval} ms at ${Date(System.currentTimeMillis() + defaultUpdateInterval).toTimeAsString(format = "HH:mm:ss")}")
                result = defaultUpdateInterval
            } else {
                // No current track but next track found
                val delay = nextTrack.startTimeMs + feedDelay - currentTime
                result = if (delay < minDelay) minDelay else delay
                Logger.d(this, "No current track but next track found (${nextTrack})")
                Logger.d(this, "Start Time : ${Date(nextTrack.startTimeMs).toTimeAsString(format = "HH:mm:ss")}")
                Logger.d(this, "Feed delay is : $currentFeedDelayMs ms")
                Logger.d(this, "next poll at ${Date(System.currentTimeMillis() + result).toTimeAsString(format = "HH:mm:ss")}")
            }
        } else {
            // Current nowplaying found
            val delay = currentNowPlaying.endTimeMs + feedDelay - currentTime
            result = if (delay < minDelay) minDelay else delay
            Logger.d(this, "Current track found (${currentNowPlaying})")
            Logger.d(this, "End Time : ${Date(currentNowPlaying.endTimeMs).toTimeAsString(format = "HH:mm:ss")}")
            Logger.d(this, "Feed delay is : $currentFeedDelayMs ms")
            Logger.d(this, "next poll at ${Date(System.currentTimeMillis() + result).toTimeAsString(format = "HH:mm:ss")}")
        }

        Logger.d(this, "#######################################################")

        return result

    }

    // ******** Player Events & Metadata
    override fun playerEventReceived(evt: AIMPlayerEvent) {

        when (evt.event) {

            AIMPlayerEvent.PlayerEvent.METADATA -> {
                // Ignores metadata events that carry no title string.
                val metaData = evt.data?.getString("metadata_title") ?: return


                val oldTitle = title
                val oldArtist = artist

                // Cleared before parsing so that a field missing from this metadata ends up null
                // instead of keeping the previous track's value.
                title = null
                artist = null

                val metaDataFrags = metaDataStructure.split(" - ")
                val streamFrags = metaData.split(" - ")

                // Falls back to artist first and title second when the structure lacks a
                // placeholder.
                var artistPlace: Int = if (metaDataFrags.indexOf("#ARTIST#") != -1) metaDataFrags.indexOf("#ARTIST#") else 0
                var titlePlace: Int = if (metaDataFrags.indexOf("#TITLE#") != -1) metaDataFrags.indexOf("#TITLE#") else 1

                // With structure "#ARTIST# - #TITLE#", the metadata "Band - Song!" gives the
                // artist "Band" and the title "Song". `getOrNull` leaves a field null when its
                // position lies beyond the stream's fragments.
                if (streamFrags.size >= 2) {
                    artist = streamFrags.getOrNull(artistPlace)?.trim()?.replace(stripRegex, "")
                    title = streamFrags.getOrNull(titlePlace)?.trim()?.replace(stripRegex, "")
                } else if (streamFrags.isNotEmpty()) {
                    // A single fragment fills the artist field when the artist comes first in the
                    // structure, and the title field otherwise.
                    if (artistPlace == 0) {
                        artist = streamFrags[0].trim().replace(stripRegex, "")
                    } else {
                        title = streamFrags[0].trim().replace(stripRegex, "")
                    }
                }

                // The pair holds the title first and the artist second; a missing field is
                // published as an empty string.
                metadataTitleAndArtist.value = Pair<String, String>(title ?: "", artist ?: "")
                // Both fields must change: a new title by the same artist does not trigger an
                // immediate fetch and waits for the scheduled poll.
                if (oldArtist != artist && oldTitle != title) { // Only act when both changed
                    startFeedImmediate()
                }

            }

            else -> return

        }

    }

}
