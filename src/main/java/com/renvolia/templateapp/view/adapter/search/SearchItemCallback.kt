/*
 * Merges the listener interfaces of the six adapters the search factory can build with
 * DisposableAcquirer, so one object can serve whichever adapter is built and also receive the
 * row's teardown Disposable.
 */
package com.renvolia.templateapp.view.adapter.search

import com.renvolia.templateapp.view.adapter.home.veltario.items.tracks.TracksAdapter
import disposable.DisposableAcquirer
import news.NewsItemsAdapter
import ondemand.OnDemandAdapter
import series.OnDemandPodcastsAdapter
import stations.OtherStationsAdapter
import youtube.YouTubeAdapter

interface SearchItemCallback :
    TracksAdapter.TracksListener,
    NewsItemsAdapter.NewsListener,
    OtherStationsAdapter.OtherStationsListener,
    YouTubeAdapter.YouTubeListener,
    OnDemandPodcastsAdapter.SeriesListener,
    OnDemandAdapter.OnDemandListener,
    DisposableAcquirer
