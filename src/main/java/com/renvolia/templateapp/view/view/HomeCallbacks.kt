/*
 * Gathers every home-screen action into one listener contract. It re-declares the members of
 * VeltaRioListener and DisposableAcquirer as abstract overrides, so an implementer must supply all
 * of them. VeltaRioRecyclerView.setContentFeature passes a HomeCallbacks to its adapter and
 * registers its teardown through acquire.
 */
package com.renvolia.templateapp.view.view

import actionsheet.ActionSheetItem
import contact.EmailContact
import contact.PhoneContact
import app.veltario.VeltaRioListener
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.model.socialprofile.SocialProfile
import com.renvolia.templateapp.view.activity.HostActivity
import disposable.Disposable
import disposable.DisposableAcquirer

/**
 * The Disposable that VeltaRioRecyclerView.setContentFeature hands to acquire is the only shown
 * way to remove its forever-observer, so implementers must keep it and dispose it.
 */
interface HomeCallbacks : VeltaRioListener, DisposableAcquirer {

    // Basics
    override fun acquire(disposable: Disposable)
    override fun onNewsItemSelected(newsItem: NewsItem)
    override fun onScheduleEpisodeSelected(scheduleEpisode: Episode)
    override fun onODChannelSelected(feed: Startup.Station.Feed, onDemandFeature: Startup.Station.Feature)
    override fun onPlaybackToggle()
    override fun onSocialItemSelected(socialItem: SocialItem, socialFeature: Startup.Station.Feature)
    override fun onODItemSelected(onDemandItem: ODItem)
    override fun onSocialProfileSelected(socialProfile: SocialProfile)
    override fun onWebItemSelected(link: Startup.Station.Link, webFeature: Startup.Station.Feature)
    override fun onYouTubeItemSelected(youtubeItem: YouTubeItem)
    /**
     * sourceActivity is nullable, so implementations must handle a selection made without a host
     * activity.
     */
    override fun onStationSelected(station: Startup.Station, sourceActivity: HostActivity?)
    override fun seeMore(clickedFeature: Startup.Station.Feature)
    override fun shareTrack(track: TrackType)
    override fun showInExternalBrowser(url: String)

    // ListItems:
    override fun call(contact: PhoneContact)
    override fun email(contact: EmailContact)
    override fun text(contact: PhoneContact)
    /**
     * actionSheetItems is a star-projected list, so implementations must check element types
     * themselves.
     */
    override fun displayBottomActionSheet(parentItem: ActionSheetItem, actionSheetItems: List<*>)

}
