/*
 * Builds the adapter for one search-result row and keeps it in step with the matching result
 * stream in SearchRepo. getAdapter picks the adapter class from the feature, fills it with the
 * repo's current list, and observes the matching stream with the given lifecycle owner. Each
 * emission makes the adapter reload its list from the repo getter, not from the emitted value. The
 * observer and the adapter are kept in fields so that cleanUp can detach both and drop the
 * callback when the row is torn down.
 */
package com.renvolia.templateapp.view.adapter.search

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODFeed
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.model.login.LoginManager
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.view.adapter.home.veltario.items.tracks.TracksAdapter
import news.NewsItemsAdapter
import ondemand.OnDemandAdapter
import series.OnDemandPodcastsAdapter
import app.adapter.BaseRecyclerAdapter
import stations.OtherStationsAdapter
import youtube.YouTubeAdapter

/**
 * feature selects which adapter getAdapter builds; theme and callback are passed into that adapter
 * unchanged, and callback is a var so that cleanUp can clear it.
 */
class SearchAdapterFactory(
    val feature: SearchRepo.SearchFeature,
    val theme: Startup.LayoutType,
    var callback: SearchItemCallback?
) {
    /**
     * One slot per result stream; a getAdapter call fills only the slot for this factory's
     * feature, and cleanUp removes the observer from every slot that is set.
     */
    private var tracksObserver: Observer<List<Pair<Int, NowPlaying>>>? = null
    private var rssObserver: Observer<List<Pair<Int, NewsItem>>>? = null
    private var podcastsObserver: Observer<List<Pair<Int, ODFeed>>>? = null
    private var episodesObserver: Observer<List<Pair<Int, ODItem>>>? = null
    private var youtubeObserver: Observer<List<Pair<Int, YouTubeItem>>>? = null
    private var stationsObserver: Observer<List<Pair<Int, Startup.Station>>>? = null

    /**
     * Adapter from the latest getAdapter call, held so cleanUp can release it; it stays null when
     * getAdapter returned null.
     */
    private var currentAdapter: BaseRecyclerAdapter<*>? = null

    /**
     * Detaches every stored observer from its stream, releases the current adapter and clears the
     * callback; SearchItemRecyclerView calls it before installing a new factory and from its own
     * cleanUp.
     */
    fun cleanUp() {
        tracksObserver?.also { SearchRepo.getTrackSearchResult().removeObserver(it) }
        rssObserver?.also { SearchRepo.getRssSearchResult().removeObserver(it) }
        podcastsObserver?.also { SearchRepo.getOdPodcastsSearchResult().removeObserver(it) }
        episodesObserver?.also { SearchRepo.getOdSearchResult().removeObserver(it) }
        youtubeObserver?.also { SearchRepo.getYoutubeSearchResult().removeObserver(it) }
        stationsObserver?.also { SearchRepo.getStationSearchResult().removeObserver(it) }

        currentAdapter?.cleanUp()

        // This only affects adapters built after this point; adapters already built keep the
        // callback reference they were given.
        callback = null
    }

    /**
     * Returns null when feature.features is empty and the feature is not STATIONS. Otherwise the
     * first entry of feature.features is passed to the chosen adapter (the stations adapter takes
     * none), and the result is stored in currentAdapter. Example: an RSS feature with no entries
     * gives null, so the row has no adapter, while a STATIONS feature with no entries still gets a
     * stations adapter.
     */
    fun getAdapter(context: Context, lifecycleOwner: LifecycleOwner): BaseRecyclerAdapter<*>? =
        feature.features.firstOrNull()?.let {
            when (feature) {
                // Each branch follows the same order: build the adapter from the repo's current
                // list so it has items at once, then create its observer, store it for cleanUp and
                // start observing with lifecycleOwner.
                SearchRepo.SearchFeature.TRACK -> {
                    TracksAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        LanguagesFeedRepo.strings,
                        SearchRepo.getTrackSearchResultList(),
                        it,
                        callback,
                        3
                    ).also { adapter ->
                        tracksObserver = Observer<List<Pair<Int, NowPlaying>>> { updateTracks(adapter, it) }.also { observer ->
                            SearchRepo.getTrackSearchResult().observe(lifecycleOwner, observer)
                        }
                    }
                }

                SearchRepo.SearchFeature.RSS -> {
                    NewsItemsAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        SearchRepo.getRssList(),
                        it,
                        callback,
                        3
                    ).also { adapter ->
                        rssObserver = Observer<List<Pair<Int, NewsItem>>> { updateRss(adapter, it) }.also { observer ->
                            SearchRepo.getRssSearchResult().observe(lifecycleOwner, observer)
                        }
                    }
                }

                SearchRepo.SearchFeature.ON_DEMAND -> {
                    OnDemandPodcastsAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        LanguagesFeedRepo.strings,
                        TemplateAppCore.currentStationStyle,
                        SearchRepo.getOnDemandPodcastsList(),
                        it,
                        callback,
                        3
                    ).also { adapter ->
                        podcastsObserver = Observer<List<Pair<Int, ODFeed>>> { updatePodcasts(adapter, it) }.also { observer ->
                            SearchRepo.getOdPodcastsSearchResult().observe(lifecycleOwner, observer)
                        }
                    }
                }

                SearchRepo.SearchFeature.ON_DEMAND_EPISODE -> {
                    // This adapter also receives the DownloadManager and Player objects directly.
                    OnDemandAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        SearchRepo.getOnDemandList(),
                        DownloadManager,
                        Player,
                        it,
                        callback,
                        3
                    ).also { adapter ->
                        episodesObserver = Observer<List<Pair<Int, ODItem>>> { updateOnDemandEpisodes(adapter, it) }.also { observer ->
                            SearchRepo.getOdSearchResult().observe(lifecycleOwner, observer)
                        }
                    }
                }

                SearchRepo.SearchFeature.YOUTUBE -> {
                    YouTubeAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        SearchRepo.getYoutubeList(),
                        it,
                        callback,
                        3
                    ).also { adapter ->
                        youtubeObserver = Observer<List<Pair<Int, YouTubeItem>>> { updateYouTube(adapter, it) }.also { observer ->
                            SearchRepo.getYoutubeSearchResult().observe(lifecycleOwner, observer)
                        }
                    }
                }

                SearchRepo.SearchFeature.STATIONS -> {
                    // The station list is filtered by login state as read at build time; a later
                    // login change shows up only when the stations stream emits again and
                    // updateStations filters afresh.
                    OtherStationsAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        SearchRepo.getStationsListFilteredByState(LoginManager.isLoggedIn),
                        callback,
                        3
                    ).also { adapter ->
                        stationsObserver = Observer<List<Pair<Int, Startup.Station>>> { updateStations(adapter, it) }.also { observer ->
                            SearchRepo.getStationSearchResult().observe(lifecycleOwner, observer)
                        }
                    }
                }
            }.also { currentAdapter = it }
        }
            ?: if (feature.features.isEmpty()) {
                // Reached when there is no first feature entry; stations are the only feature that
                // still gets a row here, built the same way as in the STATIONS branch above.
                if (feature == SearchRepo.SearchFeature.STATIONS) {
                    OtherStationsAdapter(
                        context,
                        lifecycleOwner,
                        theme,
                        SearchRepo.getStationsListFilteredByState(LoginManager.isLoggedIn),
                        callback,
                        3
                    ).also { adapter ->
                        stationsObserver = Observer<List<Pair<Int, Startup.Station>>> { updateStations(adapter, it) }.also { observer ->
                            SearchRepo.getStationSearchResult().observe(lifecycleOwner, observer)
                        }
                    }.also { currentAdapter = it }
                } else null
            } else null

    /**
     * Each update helper ignores the emitted list and pulls the full list from the matching
     * SearchRepo getter, so the adapter shows what the repo returns at that moment.
     */
    private fun updateTracks(adapter: TracksAdapter, @Suppress("UNUSED_PARAMETER") it: Any) =
        adapter.updateList(SearchRepo.getTrackSearchResultList())

    private fun updateRss(adapter: NewsItemsAdapter, @Suppress("UNUSED_PARAMETER") it: Any) =
        adapter.updateList(SearchRepo.getRssList())

    private fun updatePodcasts(adapter: OnDemandPodcastsAdapter, @Suppress("UNUSED_PARAMETER") it: Any) =
        adapter.updateList(SearchRepo.getOnDemandPodcastsList())

    private fun updateOnDemandEpisodes(adapter: OnDemandAdapter, @Suppress("UNUSED_PARAMETER") it: Any) =
        adapter.updateList(SearchRepo.getOnDemandList())

    private fun updateYouTube(adapter: YouTubeAdapter, @Suppress("UNUSED_PARAMETER") it: Any) =
        adapter.updateList(SearchRepo.getYoutubeList())

    /**
     * Login state is read on every emission, so the filter follows the current state each time the
     * stations stream updates.
     */
    private fun updateStations(adapter: OtherStationsAdapter, @Suppress("UNUSED_PARAMETER") it: Any) =
        adapter.updateList(SearchRepo.getStationsListFilteredByState(LoginManager.isLoggedIn))

}
