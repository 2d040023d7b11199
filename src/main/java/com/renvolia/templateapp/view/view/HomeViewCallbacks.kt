/*
 * Joins SearchItemListener and DisposableAcquirer into the single callback type that the home
 * view's bindings take, covering station selection, playback, contact, sharing, scrolling and item
 * selection.
 */
package com.renvolia.templateapp.view.view

import contact.EmailContact
import contact.PhoneContact
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.adapter.search.SearchItemListener
import disposable.Disposable
import disposable.DisposableAcquirer
import actionsheet.ActionSheetItem

/**
 * Every member is redeclared as an abstract override, which hides any default body from the parent
 * interfaces, so implementers must write all fifteen.
 */
interface HomeViewCallbacks: SearchItemListener, DisposableAcquirer {
    override fun onStationSelected(station: Startup.Station, host: HostActivity?)
    override fun onPlaybackToggle()
    override fun text(contact: PhoneContact)
    override fun call(contact: PhoneContact)
    override fun email(contact: EmailContact)
    override fun seeMore(feature: Startup.Station.Feature)
    override fun shareTrack(trackType: TrackType)
    /**
     * The search binding adapter passes a Disposable here that removes its LiveData observer and
     * clears the list, and disposing it at teardown is left to the implementer.
     */
    override fun acquire(disposable: Disposable)
    override fun onScroll()
    override fun onNewsItemSelected(newsItem: NewsItem)
    override fun onODItemSelected(odItem: ODItem)
    override fun onODChannelSelected(feed: Startup.Station.Feed, feature: Startup.Station.Feature)
    override fun onYouTubeItemSelected(youTubeItem: YouTubeItem)
    override fun showInExternalBrowser(url: String)
    /**
     * items is star-projected, so its element type is not checked here.
     */
    override fun displayBottomActionSheet(item: ActionSheetItem, items: List<*>)
}
