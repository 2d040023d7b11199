/*
 * Builds the list of home-page belt features for a station and publishes it through a LiveData.
 * init subscribes to every content feed of the station, to the login state and to the
 * recently-played list, and each of these can trigger a rebuild through
 * setVeltaRioFeaturesForCurrentStation. A rebuild keeps the station's belt-type features that are
 * flagged for the home page, splices in an internal advert feature, then drops features whose repo
 * has nothing to show. cleanUp undoes the feed jobs and the init observers, so init must have run
 * before it.
 */
package com.renvolia.templateapp.model.home.veltario

import feed.ContentFeed
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.social.SocialFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import com.renvolia.templateapp.model.login.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import app.logging.Logger
import kotlin.ranges.coerceAtMost

object VeltaRioRepo {

    /**
     * lateinit, so calling cleanUp before init throws UninitializedPropertyAccessException when
     * this is read.
     */
    private lateinit var loggedInObserver: Observer<Boolean>

    /**
     * Only membership is tested, with in, so the repeated ADVERT_INTERNAL entry changes nothing.
     */
    private val beltFeatureTypes = arrayOf(
        Startup.FeatureType.TRACK,
        Startup.FeatureType.SCHEDULE,
        Startup.FeatureType.SOCIAL,
        Startup.FeatureType.RSS,
        Startup.FeatureType.WEB,
        Startup.FeatureType.ON_DEMAND,
        Startup.FeatureType.YOUTUBE,
        Startup.FeatureType.STATIONS,
        Startup.FeatureType.CONTACT,
        Startup.FeatureType.MGS,
        Startup.FeatureType.ADVERT_INTERNAL,
        Startup.FeatureType.CATCHUP,
        Startup.FeatureType.SOCIAL_BELT,

        // Adverts
        Startup.FeatureType.ADVERT_INTERNAL
    )

    /**
     * Holds both lists returned for the station in init, in order.
     */
    private var feeds: ArrayList<ContentFeed<*>>? = null
    /**
     * One job per feed subscription, launched in init.
     */
    private val feedJobs = ArrayList<Job>()

    /**
     * The list is cleared after cancelling so a later init does not cancel or hold jobs twice.
     */
    private fun cancelFeedJobs() {
        feedJobs.forEach { it.cancel() }
        feedJobs.clear()
    }
    private var loggedInObservable: MutableLiveData<Boolean>? = null
    private var nowPlayingObserver: Observer<List<NowPlaying>?>? = null

    /**
     * The loggedIn value is not used; any emission triggers a full rebuild, which matters for the
     * STATIONS belt since its content depends on login state.
     */
    private fun refreshOnLogin(stationId: String, loggedIn: Boolean) {
        setVeltaRioFeaturesForCurrentStation(stationId)
    }

    /**
     * Rebuilds only when the published list has no home-page TRACK feature, which happens when the
     * track belt was dropped for lack of items. Nothing happens for a null or empty list, or
     * before any list has been published.
     */
    private fun refreshOnNowPlayingChange(stationId: String, nowPlaying: List<NowPlaying>?) {
        if (nowPlaying == null || nowPlaying.isEmpty()) return
        veltaRioFeatures.value?.apply {
            if (none { it.showOnHomePage && it.type == Startup.FeatureType.TRACK })
                setVeltaRioFeaturesForCurrentStation(stationId)
        }
    }

    /**
     * Removes the observers registered in init and cancels the feed coroutines. Observers added
     * through startObservingVeltaRioFeatures stay active.
     */
    fun cleanUp() {
        cancelFeedJobs()
        loggedInObservable?.removeObserver(loggedInObserver)
        nowPlayingObserver?.apply {
            TracksFeedRepo.recentlyPlayedPlusNowPlayingObservableList?.removeObserver(this)
        }
    }

    private val veltaRioFeatures = MutableLiveData<List<Startup.Station.Feature>>()
    fun getVeltaRioFeatures() = veltaRioFeatures

    fun init(stationId: String) {
        Logger.d(this, "Init")
        cancelFeedJobs()

        // The two lists of the returned pair are concatenated into one.
        feeds = ArrayList<ContentFeed<*>>().apply {
            val feedLists = TemplateAppCore.getContentFeedsForStation(stationId)
            addAll(feedLists.first)
            addAll(feedLists.second)
        }

        feeds?.apply {
            forEach { feed ->
                feedJobs += CoroutineScope(Dispatchers.Main).launch {
                    try {
                        val updates = feed.openSubscription() ?: return@launch
                        updates.consumeEach {
                            Logger.i(
                                this@VeltaRioRepo,
                                "Checking for changes to content belts, due to feed (${feed.feedName}) update"
                            )
                            // Each update starts a separate rebuild; these are not held in
                            // feedJobs, so cancelFeedJobs does not cancel them.
                            CoroutineScope(Dispatchers.Main).launch {
                                setVeltaRioFeaturesForCurrentStation(stationId)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Observe changes to user login state
        loggedInObserver = Observer {
            // A null login value throws here.
            refreshOnLogin(stationId, it!!)
        }
        loggedInObservable = LoginManager.loggedInObs
        loggedInObservable?.observeForever(loggedInObserver)
        nowPlayingObserver = Observer {
            refreshOnNowPlayingChange(stationId, it)
        }
        nowPlayingObserver?.apply {
            TracksFeedRepo.recentlyPlayedPlusNowPlayingObservableList?.observeForever(this)
        }

        // Gives the LiveData a first value without waiting for a feed update.
        setVeltaRioFeaturesForCurrentStation(stationId)
    }

    fun setVeltaRioFeaturesForCurrentStation(stationId: String) {
        val features = ArrayList<Startup.Station.Feature>().apply {
            TemplateAppCore.getStationFeatures(stationId).forEach { feature ->
                if (feature.type in beltFeatureTypes && feature.showOnHomePage) add(feature)
            }
        }

        val homeFeature = TemplateAppCore.getCurrentStationHomeFeature()
        // Only an MPU advert from the home feature leads to an advert belt.
        val internal1stAdvert = homeFeature?.getAdvertByType(Startup.AdvertType.MPU)

        // Check if any internal adverts are available
        val updatedFeatures = ArrayList<Startup.Station.Feature>().apply {
            // The advert goes in only if at least one feature survived. useIndex is min(size - 1,
            // insertAtIndex), and the ad is placed before the feature at that index. Example:
            // features f0..f3 with insertAtIndex 2 give f0, f1, ad, f2, f3; insertAtIndex 10
            // becomes 3, giving the ad before f3. A negative index matches no position, so no ad
            // is added.
            if (internal1stAdvert != null && features.isNotEmpty()) {
                val adFeature = Startup.Station.Feature().apply {
                    // An id is set so the advert passes the null-id check below.
                    id = "${stationId}ADVERT_INTERNAL"
                    type = Startup.FeatureType.ADVERT_INTERNAL
                }
                val advertIndex = internal1stAdvert.insertAtIndex
                val useIndex = (features.size - 1).coerceAtMost(advertIndex)

                features.forEachIndexed { index, feature ->
                    if (index == useIndex) add(adFeature)
                    add(feature)
                }
            } else {
                addAll(features)
            }
        }

        // Check that all of the features have content to show
        val finalFeatures = ArrayList<Startup.Station.Feature>().apply {
            // Features with a null id are dropped. Inside apply, this is the feature id that is
            // passed to the repos. A type with no branch, such as MGS, falls to else and is
            // dropped even though it is in beltFeatureTypes.
            updatedFeatures.forEach { feature ->
                feature.id?.apply {
                    when (feature.type) {
                        // excludeNowPlayingOnHomeScreen picks the list without the current track.
                        Startup.FeatureType.TRACK -> if ((if (feature.excludeNowPlayingOnHomeScreen) TracksFeedRepo.recentlyPlayedList else TracksFeedRepo.recentlyPlayedPlusNowPlayingList).isNotEmpty()) add(
                            feature
                        )
                        Startup.FeatureType.SCHEDULE -> if (ScheduleFeedRepo.getShowsComingUp().isNotEmpty()) add(
                            feature
                        )
                        Startup.FeatureType.SOCIAL -> if (SocialFeedRepo.getSocialItemsForFeature(this)
                                .isNotEmpty()
                        ) add(feature)
                        Startup.FeatureType.RSS -> if (NewsFeedRepo.getNewsItemsForFeature(this)
                                .isNotEmpty()
                        ) add(feature)
                        Startup.FeatureType.ON_DEMAND -> if (ODFeedRepo.getODItemsForFeature(this)
                                .isNotEmpty()
                        ) add(feature)
                        Startup.FeatureType.YOUTUBE -> if (YouTubeFeedRepo.getYouTubeItemsForFeature(
                                this
                            ).isNotEmpty()
                        ) add(feature)
                        // This depends on login state, which is why login changes trigger a
                        // rebuild.
                        Startup.FeatureType.STATIONS -> if (TemplateAppCore.getOtherStationsFilteredByState(
                                LoginManager.isLoggedIn()
                            ).isNotEmpty()
                        ) add(feature)
                        Startup.FeatureType.CATCHUP -> if (ScheduleFeedRepo.getRecentCatchupEpisodes()
                                .isNotEmpty()
                        ) add(feature)
                        Startup.FeatureType.WEB -> if (TemplateAppCore.getCurrentStationWebLinksForFeature(
                                this
                            ).isNotEmpty()
                        ) add(feature)
                        // These types are kept without a content check.
                        Startup.FeatureType.CONTACT,
                        Startup.FeatureType.SOCIAL_BELT,
                        Startup.FeatureType.ADVERT_INTERNAL -> add(feature)
                        else -> {
                        }
                    }
                }
            }
        }

        // setValue must run on the main thread. The feed coroutines use Dispatchers.Main for this.
        veltaRioFeatures.value = finalFeatures
    }

    /**
     * observeForever takes no lifecycle owner, so each observer stays registered until it is
     * passed to stopObservingVeltaRioFeatures.
     */
    fun startObservingVeltaRioFeatures(observer: Observer<List<Startup.Station.Feature>>) {
        veltaRioFeatures.observeForever(observer)
    }

    /**
     * Must receive the same instance that was passed to startObservingVeltaRioFeatures, or nothing
     * is removed.
     */
    fun stopObservingVeltaRioFeatures(observer: Observer<List<Startup.Station.Feature>>) {
        veltaRioFeatures.removeObserver(observer)
    }
}
