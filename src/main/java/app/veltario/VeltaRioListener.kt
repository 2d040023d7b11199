/*
 * Gathers the callbacks of ten home-feed adapter listener interfaces into one contract, so a
 * single object can be handed to every one of those adapters and receive each selection, share,
 * contact and playback action. The overrides restate inherited members without bodies, and one new
 * member is added.
 */
package app.veltario

import contact.EmailContact
import contact.PhoneContact
import catchup.CatchupAdapter
import news.NewsItemsAdapter
import ondemand.OnDemandAdapter
import series.OnDemandPodcastsAdapter
import social.SocialBeltAdapter
import stations.OtherStationsAdapter
import app.ui.webitems.WebItemsAdapter
import youtube.YouTubeAdapter
import app.home.socialprofiles.SocialProfilesAdapter
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.model.socialprofile.SocialProfile
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.adapter.home.veltario.items.tracks.TracksAdapter
import actionsheet.ActionSheetItem

interface VeltaRioListener : TracksAdapter.TracksListener,
    CatchupAdapter.CatchupListener,
    NewsItemsAdapter.NewsListener,
    OtherStationsAdapter.OtherStationsListener,
    YouTubeAdapter.YouTubeListener,
    WebItemsAdapter.WebItemSelectionListener,
    SocialProfilesAdapter.SocialProfileListener,
    SocialBeltAdapter.SocialListener,
    OnDemandPodcastsAdapter.SeriesListener,
    OnDemandAdapter.OnDemandListener {

    /**
     * Redeclaring an inherited member with override and no body makes it abstract here, so
     * implementers must supply it even where a parent interface gives it a default.
     */
    override fun onStationSelected(station: Startup.Station, hostActivity: HostActivity?)
    override fun onODItemSelected(item: ODItem)
    override fun onScheduleEpisodeSelected(episode: Episode)
    override fun onNewsItemSelected(item: NewsItem)
    override fun onWebItemSelected(link: Startup.Station.Link, feature: Startup.Station.Feature)
    override fun onSocialItemSelected(item: SocialItem, feature: Startup.Station.Feature)
    override fun onYouTubeItemSelected(item: YouTubeItem)
    override fun onODChannelSelected(feed: Startup.Station.Feed, feature: Startup.Station.Feature)
    override fun shareTrack(track: TrackType)
    override fun call(phone: PhoneContact)
    override fun text(phone: PhoneContact)
    override fun email(contact: EmailContact)
    /**
     * items is a star-projected list, so implementers receive its elements untyped and must cast
     * them themselves.
     */
    override fun displayBottomActionSheet(item: ActionSheetItem, items: List<*>)
    override fun showInExternalBrowser(url: String)
    override fun onPlaybackToggle()
    override fun onSocialProfileSelected(profile: SocialProfile)
    /**
     * The only member not marked override, so it is declared by none of the listed adapter
     * interfaces.
     */
    fun seeMore(feature: Startup.Station.Feature)
}
