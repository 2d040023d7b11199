/*
 * Builds the home-screen list adapter for one station feature and keeps it up to date from the
 * app's feed repositories. getAdapter switches on the feature type and seeds the matching adapter
 * with the repository's current list. For most live types it then registers an Observer that
 * passes each new list to the adapter's updateList, and stores that observer in a field for its
 * type. cleanUp reads those fields to unregister the same observers from the same sources, cleans
 * up the last adapter built and drops the callback, so it belongs after getAdapter once the home
 * view is done with the feature.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import catchup.CatchupAdapter
import comparison.isGreaterThan
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.social.SocialFeedRepo
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.model.login.LoginManager
import com.renvolia.templateapp.model.socialprofile.SocialProfileManager
import com.renvolia.templateapp.view.adapter.home.veltario.items.tracks.TracksAdapter
import veltario.VeltaRioAdvertAdapter
import news.NewsItemsAdapter
import ondemand.OnDemandAdapter
import app.adapter.BaseRecyclerAdapter
import schedule.ScheduleBeltAdapter
import series.OnDemandPodcastsAdapter
import social.SocialBeltAdapter
import app.home.socialprofiles.SocialProfilesAdapter
import stations.OtherStationsAdapter
import app.ui.webitems.WebItemsAdapter
import youtube.YouTubeAdapter

/**
 * Feature and theme stay fixed for the life of the factory. The callback starts as the constructor
 * argument and is passed to most adapters that getAdapter builds.
 */
class FeatureAdapterFactory(
    val feature: Startup.Station.Feature,
    val theme: Startup.LayoutType,
    callback: HomeViewCallback?
) {

    /**
     * Holds the result of the latest getAdapter call, null included, so cleanUp can call its
     * cleanUp.
     */
    private var adapter: BaseRecyclerAdapter<*>? = null

    /**
     * There is one slot per observed source, and each keeps only the latest observer set by
     * getAdapter. A slot stays null for types that never register one, which is how cleanUp knows
     * what to remove.
     */
    private var nowPlayingObserver: Observer<List<NowPlaying>?>? = null
    private var comingUpObserver: Observer<List<Episode>?>? = null
    private var newsObserver: Observer<List<NewsItem>?>? = null
    private var onDemandObserver: Observer<List<ODItem>?>? = null
    private var youTubeObserver: Observer<List<YouTubeItem>>? = null
    private var socialObserver: Observer<List<SocialItem>?>? = null
    /**
     * This observer is registered with LiveData observeForever, which is not tied to any
     * lifecycle, so it stays active until cleanUp removes it.
     */
    private var loggedInObserver: Observer<Boolean>? = null
    private var catchupObserver: Observer<List<Episode>?>? = null

    /**
     * getAdapter reads this when it builds adapters. Adapters built earlier keep the reference
     * they were given even after cleanUp sets this to null.
     */
    var callback: HomeViewCallback? = callback

    /**
     * Unregisters every observer that getAdapter stored, then cleans up the adapter and clears the
     * callback. Any slot left null is skipped.
     */
    fun cleanUp() {
        // Tests the same flag as the TRACK branch of getAdapter, so the stop call targets the same
        // list that the start call subscribed to.
        nowPlayingObserver?.let { observer ->
            if (feature.excludeNowPlayingOnHomeScreen) {
                TracksFeedRepo.stopObservingRecentlyPlayedList(observer)
            } else {
                TracksFeedRepo.stopObservingRecentlyPlayedPlusNowPlayingList(observer)
            }
        }
        comingUpObserver?.let { observer ->
            ScheduleFeedRepo.stopObservingComingUpEpisodes(observer)
        }
        // With a null feature id, getAdapter never registered this observer with the repo, so
        // skipping the stop call here keeps the two sides matched.
        newsObserver?.let { observer ->
            feature.id?.let {
                NewsFeedRepo.stopObservingSortedNewsItemsForFeature(observer, it)
            }
        }
        onDemandObserver?.let { observer ->
            feature.id?.let {
                ODFeedRepo.stopObservingSortedODForFeature(observer, it)
            }
        }
        youTubeObserver?.let { observer ->
            feature.id?.let {
                YouTubeFeedRepo.stopObservingSortedYouTubeItemsForFeature(observer, it)
            }
        }
        socialObserver?.let { observer ->
            feature.id?.let {
                SocialFeedRepo.stopObservingSocialItemsForFeature(observer, it)
            }
        }
        loggedInObserver?.let { loggedInObserver ->
            LoginManager.loggedInObs.removeObserver(loggedInObserver)
        }
        catchupObserver?.let { observer ->
            ScheduleFeedRepo.stopObservingCatchupEpisodes(observer)
        }
        // Runs after the observers are removed, so none of them can call updateList on the adapter
        // once it has cleaned up.
        adapter?.cleanUp()

        this.callback = null
    }

    /**
     * Returns null for feature types with no branch and for an internal advert with nothing to
     * show. The result, null or not, replaces the stored adapter. Live branches seed the adapter
     * with a snapshot first and subscribe afterwards, so the adapter has data before the first
     * emission.
     */
    fun getAdapter(context: Context, lifecycleOwner: LifecycleOwner): BaseRecyclerAdapter<*>? {
        val featureAdapter: BaseRecyclerAdapter<*>? = when (feature.type) {

            Startup.FeatureType.TRACK -> {

                // The local function lets the observer below capture the finished adapter before
                // the branch returns it.
                fun _tracksAdapter(): TracksAdapter {

                    val adapter = TracksAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        LanguagesFeedRepo.strings,
                        if (feature.excludeNowPlayingOnHomeScreen) {
                            TracksFeedRepo.recentlyPlayedList
                        } else {
                            TracksFeedRepo.recentlyPlayedPlusNowPlayingList
                        },
                        feature,
                        callback
                    )

                    // A null emission clears the list instead of leaving the old rows in place.
                    val obs = Observer<List<NowPlaying>?> { adapter.updateList(it ?: emptyList()) }

                    if (feature.excludeNowPlayingOnHomeScreen) {
                        TracksFeedRepo.startObservingRecentlyPlayedList(obs)
                    } else {
                        TracksFeedRepo.startObservingRecentlyPlayedPlusNowPlayingList(obs)
                    }

                    nowPlayingObserver = obs
                    return adapter

                }

                _tracksAdapter()

            }

            Startup.FeatureType.SCHEDULE -> {

                fun _scheduleAdapter(): ScheduleBeltAdapter {

                    val adapter = ScheduleBeltAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        ScheduleFeedRepo.getShowsComingUp(),
                        feature,
                        callback
                    )

                    val obs = Observer<List<Episode>?> { adapter.updateList(it ?: emptyList()) }
                    ScheduleFeedRepo.startObservingComingUpEpisodes(obs)

                    comingUpObserver = obs
                    return adapter

                }

                _scheduleAdapter()

            }

            Startup.FeatureType.SOCIAL -> {

                fun _socialItemsAdapter(): SocialBeltAdapter {

                    val adapter = SocialBeltAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        feature.id?.let { SocialFeedRepo.getSocialItemsForFeature(it) } ?: emptyList(),
                        feature,
                        callback
                    )

                    val obs = Observer<List<SocialItem>?> { adapter.updateList(it ?: emptyList()) }
                    feature.id?.let { SocialFeedRepo.startObservingSocialItemsForFeature(obs, it) }

                    socialObserver = obs
                    return adapter

                }

                _socialItemsAdapter()

            }

            Startup.FeatureType.STATIONS -> {

                fun _otherAdapter(): OtherStationsAdapter {

                    // The starting list is filtered by the current login state. The observer then
                    // filters again on each change of that state, using the emitted value.
                    val adapter = TemplateAppCore.getOtherStationsFilteredByState(LoginManager.isLoggedIn()).let {
                        OtherStationsAdapter(
                            context,
                            lifecycleOwner,
                            theme,
                            it,
                            callback,
                            it.size
                        )
                    }

                    val obs = Observer<Boolean> {
                        adapter.updateList(TemplateAppCore.getOtherStationsFilteredByState(it))
                    }
                    // observeForever ignores lifecycleOwner, so this observer outlives the view
                    // until cleanUp removes it.
                    LoginManager.loggedInObs.observeForever(obs)
                    loggedInObserver = obs

                    return adapter

                }

                _otherAdapter()

            }

            Startup.FeatureType.CATCHUP -> {

                fun _catchupAdapter(): CatchupAdapter {

                    val adapter = CatchupAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        ScheduleFeedRepo.getRecentCatchupEpisodes(),
                        feature,
                        callback
                    )

                    // the repo's recent catchup list is used rather than the observed list
                    val obs = Observer<List<Episode>?> { _ ->
                        adapter.updateList(ScheduleFeedRepo.getRecentCatchupEpisodes())
                    }
                    ScheduleFeedRepo.startObservingCatchupEpisodes(obs)

                    catchupObserver = obs

                    return adapter

                }

                _catchupAdapter()

            }

            Startup.FeatureType.RSS -> {

                fun _newsAdapter(): NewsItemsAdapter {

                    val adapter = NewsItemsAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        feature.id?.let { NewsFeedRepo.getSortedNewsItemsForFeature(it) } ?: emptyList(),
                        feature,
                        callback
                    )

                    val obs = Observer<List<NewsItem>?> { adapter.updateList(it ?: emptyList()) }
                    feature.id?.let { NewsFeedRepo.startObservingSortedNewsItemsForFeature(obs, it) }

                    newsObserver = obs
                    return adapter

                }

                _newsAdapter()

            }

            Startup.FeatureType.WEB -> {

                fun _webAdapter(): WebItemsAdapter {

                    // The web links are read once and no observer is registered, so this adapter
                    // does not refresh from the repo.
                    val adapter = WebItemsAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        feature.id?.let { TemplateAppCore.getCurrentStationWebLinksForFeature(it) }
                            ?: emptyList(),
                        feature,
                        callback
                    )

                    return adapter

                }

                _webAdapter()

            }

            Startup.FeatureType.ON_DEMAND -> {

                val channels = feature.feeds

                // The series view is used only when the flag is set and there is more than one
                // feed. With one feed, an empty feed list or the flag off, the feature's items go
                // through OnDemandAdapter instead. Example: two feeds with the flag set give
                // OnDemandPodcastsAdapter, which gets the feed list once and no observer.
                if (feature.displaySeriesOnHomepage && channels?.size.isGreaterThan(1)) {
                    OnDemandPodcastsAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        LanguagesFeedRepo.strings,
                        TemplateAppCore.currentStationStyle,
                        channels ?: emptyList(),
                        feature,
                        callback
                    )
                } else {

                    fun _onDemandAdapter(): OnDemandAdapter {

                        val adapter = OnDemandAdapter(
                            context,
                            lifecycleOwner,
                            theme,
                            feature.id?.let { ODFeedRepo.getSortedODItemsForFeature(it) }
                                ?: emptyList(),
                            DownloadManager,
                            Player,
                            feature,
                            callback
                        )

                        val obs = Observer<List<ODItem>?> { adapter.updateList(it ?: emptyList()) }
                        feature.id?.let { ODFeedRepo.startObservingSortedODForFeature(obs, it) }

                        onDemandObserver = obs
                        return adapter

                    }

                    _onDemandAdapter()

                }

            }

            Startup.FeatureType.YOUTUBE -> {

                fun _youTubeAdapter(): YouTubeAdapter {

                    val adapter = YouTubeAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        feature.id?.let { YouTubeFeedRepo.getSortedYouTubeItemsForFeature(it) }
                            ?: emptyList(),
                        feature,
                        callback
                    )

                    // Unlike the other list observers, this emission type is non-null, so the list
                    // is passed straight through.
                    val obs = Observer<List<YouTubeItem>> { newYouTubeItems ->
                        adapter.updateList(newYouTubeItems)
                    }
                    feature.id?.let {
                        YouTubeFeedRepo.startObservingSortedYouTubeItemsForFeature(
                            obs,
                            it
                        )
                    }

                    youTubeObserver = obs
                    return adapter

                }

                _youTubeAdapter()

            }

            Startup.FeatureType.ADVERT_INTERNAL -> {

                // Yields null when there is no home feature or it has no MPU advert, which leaves
                // this feature without an adapter.
                TemplateAppCore.currentStationHomeFeature?.getAdvertByType(Startup.AdvertType.MPU)?.let {
                    VeltaRioAdvertAdapter(context, lifecycleOwner, it)
                    }

            }

            Startup.FeatureType.SOCIAL_BELT -> {
                // Built from the current station's profiles as they are now, with no observer, so
                // it does not refresh.
                SocialProfilesAdapter(
                    context,
                    lifecycleOwner,
                    SocialProfileManager.getSocialProfilesForCurrentStation(),
                    callback
                )
            }

            else -> null
        }

        // Stored even when null, so cleanUp never acts on an adapter left over from an earlier
        // call.
        adapter = featureAdapter
        return featureAdapter
    }

}
