/*
 * Keeps one shared, in-memory copy of a station's schedule. It loads the schedule through an
 * HTTP-backed feed and republishes its parts as LiveData for observers. init builds the feed and
 * collects its responses on the main thread; each successful response replaces the day map, series
 * catch-up map, catch-up list and episode list, then restarts the episode monitor. The monitor
 * ticks every 30 seconds on IO and finds the episode airing now. When that episode changes, it
 * sets currentEpisode, rebuilds the coming-up list and restarts a progress ticker that publishes a
 * rounded percentage. cleanUp stops the feed and monitor and clears the schedule maps, episode
 * list, current episode and coming-up list.
 */
package com.renvolia.templateapp.core.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvolia.framework.base.feed.LoadingStrategy
import com.renvolia.templateapp.core.UrlParameters
import com.renvolia.templateapp.core.startup.Startup
import feed.FeedConfig as FeedSettings
import httpfeed.FeedConfig
import app.feed.HttpFeed
import app.logging.Logger
import app.math.isGreaterThan
import java.net.MalformedURLException
import java.net.URL
import java.text.ParseException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ScheduleFeedRepo {

    private const val CURRENT_EPISODE__MONITOR_UPDATE_INTERVAL =
        30000L // 30 seconds to check for show transitions

    private const val CURRENT_EPISODE_PROGRESS_UPDATE_INTERVAL =
        30000L // 30 seconds to check for show episode progress update

    /**
     * Flat episode list from the last successful response; null before the first success and after
     * cleanUp.
     */
    internal var episodes: List<Episode>? = null

    /**
     * Written only by generateEpisodesComingUp, and only through postValue, so observers see it
     * one main-loop turn later.
     */
    private val comingUpEpisodes: MutableLiveData<List<Episode>?> =
        MutableLiveData()

    var feed: ScheduleFeed? = null
        private set

    internal val dayToEpisodesMap: MutableLiveData<Map<Int, List<Episode>>?> =
        MutableLiveData()

    internal val seriesToCatchupMap: MutableLiveData<Map<String, List<Episode>>?> =
        MutableLiveData()

    internal val catchup: MutableLiveData<List<Episode>?> =
        MutableLiveData()

    internal val currentEpisode: MutableLiveData<Episode?> =
        MutableLiveData()

    internal var currentEpisodeProgress: MutableLiveData<Int> =
        MutableLiveData()

    /**
     * Kept so the ticker can be cancelled; cancelling closes the channel, which ends the for loop
     * in the monitoring coroutine.
     */
    private var episodeChangeMonitorChannel: ReceiveChannel<Unit>? = null

    private var episodeProgressChannel: ReceiveChannel<Unit>? = null

    /**
     * The feed is stopped first so that no late response can repopulate the values cleared below.
     */
    fun cleanUp() {
        stopFeed()
        stopMonitoringForEpisodeChanges()
        dayToEpisodesMap.value = null
        currentEpisode.value = null
        comingUpEpisodes.value = null
        seriesToCatchupMap.value = null
        episodes = null
    }

    fun getCatchupForSeries(seriesId: String): List<Episode> {
        return seriesToCatchupMap.value?.get(seriesId)
            ?: emptyList()
    }

    fun getCurrentShow(): Episode? {

        return currentEpisode.value
    }

    fun getEpisodesForDay(day: Int): List<Episode> {
        return dayToEpisodesMap.value?.get(day)
            ?: emptyList()
    }

    /**
     * Works on a mutable copy and iterates over a second copy, so removing items does not disturb
     * the loop; only episodes whose isInPast() is true are kept.
     */
    fun getRecentCatchupEpisodes(): List<Episode> {
        return catchup.value?.toMutableList()?.let { episodes ->
            episodes.toList().forEach { episode ->
                if (!episode.isInPast()) {
                    episodes.remove(episode)
                }
            }
            episodes
        } ?: emptyList()
    }

    fun getShowsComingUp(): List<Episode> {
        return comingUpEpisodes.value ?: emptyList()
    }

    /**
     * Must run before any getter returns data, since the LiveData holders stay empty until the
     * feed delivers a successful response.
     */
    fun init(scheduleFeature: Startup.Station.Feature) {
        // A missing url becomes an empty string; if URL parsing fails, the warning is logged and
        // the unmodified string is still used for the feed.
        var url = scheduleFeature.url ?: ""
        try {
            url = UrlParameters.applyDynamicParameters(URL(url))
        } catch (e: MalformedURLException) {
            Logger.w(this, e, "Could not apply dynamic url parameters")
        }
        val config = FeedConfig(
            "ScheduleFeed",
            url
        )
        // 60 * 60000 ms is 3,600,000 ms, a one-hour refresh, with the disk copy served before the
        // network result.
        feed = ScheduleFeed(
            FeedSettings(
                updateIntervalMs = 60 * 60000L,
                loadingStrategy = LoadingStrategy.DISK_THEN_NETWORK,
                provider = HttpFeed(config)
            )
        )
        // Collecting on Main lets the LiveData below be assigned with .value directly rather than
        // posted.
        CoroutineScope(Dispatchers.Main).launch {
            feed?.openSubscription()?.let { feed ->
                feed.consumeEach { scheduleResponse ->
                    if (scheduleResponse.successful == true) {
                        Logger.i(this, "Schedule feed refreshed successfully")
                        // The old monitor is halted before the data is replaced, so it cannot act
                        // on the previous episode list while the new one is installed.
                        stopMonitoringForEpisodeChanges()
                        dayToEpisodesMap.value = scheduleResponse.data?.dayToEpisodesMap?.toMap()
                        seriesToCatchupMap.value = scheduleResponse.data?.seriesToCatchupMap?.toMap()
                        catchup.value = scheduleResponse.data?.catchup?.toList()
                        episodes = scheduleResponse.data?.episodes?.toList()
                        // A fresh copy is handed to the monitor, which keeps it for its whole
                        // lifetime.
                        episodes?.toList()?.let { eps ->
                            startMonitoringForEpisodeChanges(episodes = eps)
                            generateEpisodesComingUp(episodes = eps)
                        }
                    } else {
                        val exception = scheduleResponse.exception
                        // When the response carries an exception, that exception is passed both as
                        // the log tag and as the throwable.
                        if (exception != null) Logger.e(
                            exception,
                            exception,
                            "Problem loading schedule feed"
                        ) else Logger.e(
                            this,
                            "Problem loading schedule feed"
                        )
                    }
                }
            }
        }
    }

    fun isFourteenDaySchedule(): Boolean {
        // More than 8 day keys counts as a fourteen-day schedule: 14 days gives true, 7 gives
        // false.
        return dayToEpisodesMap.value?.size.isGreaterThan(8)
    }

    fun isScheduleEmpty(): Boolean {
        // Reports empty both when no schedule has arrived and when the map has no days.
        return dayToEpisodesMap.value?.isEmpty() ?: true
    }

    /**
     * observeForever is not tied to a lifecycle, so each observer stays attached until the
     * matching stop method is called.
     */
    fun startObservingCatchupEpisodes(observer: Observer<List<Episode>?>) {
        catchup.observeForever(observer)
    }

    fun startObservingComingUpEpisodes(observer: Observer<List<Episode>?>) {
        comingUpEpisodes.observeForever(observer)
    }

    fun startObservingCurrentEpisode(observer: Observer<Episode?>) {
        currentEpisode.observeForever(observer)
    }

    fun startObservingCurrentEpisodeProgress(observer: Observer<Int>) {
        currentEpisodeProgress.observeForever(observer)

    }

    fun startObservingDayToEpisodeMap(observer: Observer<Map<Int, List<Episode>>?>) {
        dayToEpisodesMap.observeForever(observer)
    }

    /**
     * Clearing the reference lets a later init build a new feed.
     */
    fun stopFeed() {
        feed?.stopFeed()
        feed = null
    }

    fun stopObservingCatchupEpisodes(observer: Observer<List<Episode>?>) {
        catchup.removeObserver(observer)
    }

    fun stopObservingComingUpEpisodes(observer: Observer<List<Episode>?>) {
        comingUpEpisodes.removeObserver(observer)
    }

    fun stopObservingCurrentEpisode(observer: Observer<Episode?>) {
        currentEpisode.removeObserver(observer)
    }

    fun stopObservingCurrentEpisodeProgress(observer: Observer<Int>) {
        currentEpisodeProgress.removeObserver(observer)

    }

    fun stopObservingDayToEpisodeMap(observer: Observer<Map<Int, List<Episode>>?>) {
        dayToEpisodesMap.removeObserver(observer)
    }

    /**
     * Returns the first episode whose half-open range [start, end) contains the current time,
     * skipping episodes without both times. For start 1000 and end 2000, a time of 1999 matches
     * and 2000 does not. Returns null if nothing is airing.
     */
    private fun calculateCurrentEpisode(episodes: List<Episode>): Episode? {
        var currentEpisode: Episode? = null
        val currentTime = System.currentTimeMillis()
        val iterator = episodes.iterator()
        while (iterator.hasNext() && currentEpisode == null) {
            val scheduleEpisode = iterator.next()
            val episodeStartTime = scheduleEpisode.startTimeMs
            val episodeEndTime = scheduleEpisode.endTimeMs
            if (episodeStartTime != null && episodeEndTime != null) {
                if (episodeStartTime <= currentTime && currentTime < episodeEndTime) {
                    currentEpisode = scheduleEpisode
                }
            }
        }
        return currentEpisode
    }

    /**
     * The cut-off is the current episode's end time, so the show now airing is left out. If it
     * ends at 15:00, an episode starting exactly at 15:00 is included because the test is >=. An
     * empty or null list leaves the previous coming-up list in place.
     */
    private fun generateEpisodesComingUp(episodes: List<Episode>?) {
        if (!episodes.isNullOrEmpty()) {
            val showsComingUpList = mutableListOf<Episode>()
            try {
                var currentTimeInMillis = System.currentTimeMillis()
                val currentEpisode = this.currentEpisode.value
                if (currentEpisode != null) {
                    currentTimeInMillis = currentEpisode.endTimeMs ?: System.currentTimeMillis()
                }
                episodes!!.forEach { scheduleEpisode ->
                    try {
                        val startTimeMs = scheduleEpisode.startTimeMs
                        if (startTimeMs != null && startTimeMs >= currentTimeInMillis) showsComingUpList.add(
                            scheduleEpisode
                        )
                    } catch (pe: ParseException) {
                        Logger.w(this, "Could not parse schedule episode date")
                    }
                }
                comingUpEpisodes.postValue(showsComingUpList)
            } catch (pe: ParseException) {
                pe.printStackTrace()
            }
        }
    }

    /**
     * Starts a ticker only when none is open; the initial delay of 0 makes the first tick
     * recalculate progress immediately.
     */
    private fun startEpisodeProgressTimer() {
        if (episodeProgressChannel == null || episodeProgressChannel!!.isClosedForReceive) {
            // Start episode progress timer
            val channel = ticker(CURRENT_EPISODE_PROGRESS_UPDATE_INTERVAL, 0L)
            episodeProgressChannel = channel
            CoroutineScope(Dispatchers.Main).launch {
                for (tick in channel) {
                    // On each tick recalculate how far through the current show we are.
                    val currentShow: Episode? = getCurrentShow()
                    if (currentShow != null) {
                        // If the start time is missing, the current time stands in for it; if the
                        // end time is missing, the duration becomes 1 ms.
                        val currentShowDurationMs =
                            currentShow.endTimeMs?.let { endTimeMs ->
                                endTimeMs - (currentShow.startTimeMs
                                    ?: System.currentTimeMillis())
                            } ?: 1L
                        // With a start at 10:00, an end at 11:00 and a current time of 10:15, 15
                        // of 60 minutes gives 25.
                        val percentageCompleted =
                            (((System.currentTimeMillis() - (currentShow.startTimeMs
                                ?: System.currentTimeMillis())).toFloat()
                                    / currentShowDurationMs) * 100).roundToInt()
                        // This coroutine runs on Main, so the value is set directly.
                        currentEpisodeProgress.value = percentageCompleted
                    } else {
                        // With no current episode, progress is reported as 0.
                        currentEpisodeProgress.value = 0
                    }
                }
            }
        }
    }

    /**
     * Cancelling first guarantees that only one monitor ticker is running; its delay of 0 finds
     * the current episode as soon as a refresh arrives.
     */
    private fun startMonitoringForEpisodeChanges(episodes: List<Episode>) {
        stopMonitoringForEpisodeChanges()
        val channel = ticker(CURRENT_EPISODE__MONITOR_UPDATE_INTERVAL, 0L)
        episodeChangeMonitorChannel = channel
        CoroutineScope(Dispatchers.IO).launch {
            // The list is captured once per schedule refresh, so a new feed response must restart
            // this monitor to see new episodes. Runs on IO, which is why LiveData is written on the
            // main thread or with postValue here.
            for (tick in channel) {
                // Start an endless trigger at the episode update interval to check
                // if the episode has changed.
                calculateCurrentEpisode(episodes = episodes)?.let { episode ->
                    if (episode != currentEpisode.value) {
                        // The current episode is set on the main thread before the coming-up list
                        // is generated, so the list is computed from the new show's end time.
                        withContext(Dispatchers.Main) {
                            currentEpisode.value = episode
                            generateEpisodesComingUp(episodes = episodes)
                        }
                        // Restarting rather than keeping the old ticker makes the new episode's
                        // progress publish at once instead of up to 30 seconds later.
                        stopEpisodeProgressTimer()
                        startEpisodeProgressTimer()
                    }
                }
            }
        }
    }

    /**
     * cancel closes the progress ticker, which ends its for loop; nulling the field lets
     * startEpisodeProgressTimer create a new one.
     */
    private fun stopEpisodeProgressTimer() {
        episodeProgressChannel?.cancel()
        episodeProgressChannel = null
    }

    private fun stopMonitoringForEpisodeChanges() {
        episodeChangeMonitorChannel?.cancel()
        episodeChangeMonitorChannel = null
    }

}
