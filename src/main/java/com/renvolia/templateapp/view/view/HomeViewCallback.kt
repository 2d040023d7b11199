/*
 * Gathers the listener interfaces of every home adapter, plus DisposableAcquirer, into one type.
 * This lets a single object serve as the callback for every adapter that FeatureAdapterFactory
 * builds. An implementer must provide every member of every listener.
 */
package com.renvolia.templateapp.view.view

import catchup.CatchupAdapter
import com.renvolia.templateapp.view.adapter.home.veltario.items.tracks.TracksAdapter
import disposable.DisposableAcquirer
import news.NewsItemsAdapter
import ondemand.OnDemandAdapter
import schedule.ScheduleBeltAdapter
import series.OnDemandPodcastsAdapter
import social.SocialBeltAdapter
import app.home.socialprofiles.SocialProfilesAdapter
import stations.OtherStationsAdapter
import app.ui.webitems.WebItemsAdapter
import youtube.YouTubeAdapter

interface HomeViewCallback : DisposableAcquirer,
    TracksAdapter.TracksListener,
    CatchupAdapter.CatchupListener,
    ScheduleBeltAdapter.ScheduleListener,
    NewsItemsAdapter.NewsListener,
    OtherStationsAdapter.OtherStationsListener,
    YouTubeAdapter.YouTubeListener,
    WebItemsAdapter.WebItemSelectionListener,
    SocialProfilesAdapter.SocialProfileListener,
    SocialBeltAdapter.SocialListener,
    OnDemandPodcastsAdapter.SeriesListener,
    OnDemandAdapter.OnDemandListener
