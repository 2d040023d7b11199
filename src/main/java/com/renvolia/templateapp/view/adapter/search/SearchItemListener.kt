/*
 * Combines the same six adapter listener interfaces as SearchItemCallback, without
 * DisposableAcquirer, and adds onScroll and a seeMore request carrying a station feature.
 */
package com.renvolia.templateapp.view.adapter.search

import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.adapter.home.veltario.items.tracks.TracksAdapter
import news.NewsItemsAdapter
import ondemand.OnDemandAdapter
import series.OnDemandPodcastsAdapter
import stations.OtherStationsAdapter
import youtube.YouTubeAdapter

interface SearchItemListener :
    TracksAdapter.TracksListener,
    NewsItemsAdapter.NewsListener,
    OtherStationsAdapter.OtherStationsListener,
    YouTubeAdapter.YouTubeListener,
    OnDemandPodcastsAdapter.SeriesListener,
    OnDemandAdapter.OnDemandListener {
    fun onScroll()
    fun seeMore(feature: Startup.Station.Feature)
}
