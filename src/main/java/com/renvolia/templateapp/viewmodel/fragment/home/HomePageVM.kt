/*
 * Turns the taps of the home belts and hero into either a page switch through the
 * HomeFragmentListener or an action the page performs through View. Both references start null and
 * are set by init. Every call reaches them through a safe call, so a tap before init or after
 * onCleared does nothing. Belts hand their subscriptions to acquire, and these live until
 * onViewCleared disposes them. onCleared runs that step too, then ends the hero and sleep-timer
 * view models and drops both references.
 */
package com.renvolia.templateapp.viewmodel.fragment.home

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.Startup.FeatureType
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.model.home.veltario.VeltaRioRepo
import com.renvolia.templateapp.model.socialprofile.SocialProfile
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.fragment.home.HomeFragmentListener
import com.renvolia.templateapp.view.view.HomeCallbacks
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.view.HomeHeroVM
import contact.EmailContact
import contact.PhoneContact
import contact.WhatsAppContact
import disposable.Disposable
import download.DownloadRequest
import sleeptimer.SleepTimerVM
import java.util.Calendar

/**
 * What the two home pages share: the station's belts and hero, the snooze button of a running
 * sleep timer, and where each tap on a belt, a "see more" or the hero leads (a page of the host,
 * or something the page itself does with its context).
 */
abstract class HomePageVM : LifecycleViewModel(), HomeCallbacks, HomeHeroVM.HeroCallbacks {

    /** What the page does itself: open links, contacts, sheets, station changes. */
    interface View {
        fun openUrl(url: String)
        fun call(contact: PhoneContact)
        fun text(contact: PhoneContact)
        fun email(contact: EmailContact)
        fun shareText(text: String, packageName: String? = null)
        fun displayBottomActionSheet(item: ActionSheetItem, actions: List<*>)
        fun changeStation(station: Startup.Station, hostActivity: HostActivity?)
        fun startVideoPlayback(url: String, title: String, description: String, isLive: Boolean)
        fun startDownload(request: DownloadRequest)
    }

    /**
     * Subscriptions the belts hand over through acquire; onViewCleared empties the list, so each
     * one is disposed at most once.
     */
    private val disposables = mutableListOf<Disposable>()
    /**
     * Set by init and cleared by onCleared; every page switch goes through it.
     */
    protected var listener: HomeFragmentListener? = null
    /**
     * Set by init and cleared by onCleared, like listener.
     */
    var view: View? = null

    /**
     * Seeded with the features VeltaRioRepo returns when this view model is constructed.
     */
    val veltaRioListFeatures = LiveDataHolder(VeltaRioRepo.getVeltaRioFeatures())

    val homeHeroVM = HomeHeroVM()

    val sleepTimerVM = SleepTimerVM()

    /**
     * Read from ProvidersModule on each access; subclasses may override it.
     */
    open val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    val backgroundColor: String?
        get() = TemplateAppCore.currentStationStyle.let {
            // Read from the current station style on each access, so a station change shows at the
            // next read. A DARK style takes its secondary background colour, and any other style
            // its primary one.
            if (it.type == Styles.StyleType.DARK) it.secondaryBackgroundColor else it.primaryBackgroundColor
        }

    /** A page of a feature of its own (a page of the home pager) shows that feature's hero slides. */
    fun init(listener: HomeFragmentListener?, view: View?, feature: Startup.Station.Feature? = null) {
        this.listener = listener
        this.view = view
        // A feature with hero slides gives the hero those slides. With no feature, or when its
        // heroSlides is null, the hero is initialised without slides.
        feature?.heroSlides?.let { homeHeroVM.init(this, it) } ?: homeHeroVM.init(this)
    }

    fun showSleepTimerPage() {
        listener?.showSleepTimerPage()
    }

    // Belts

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun seeMore(clickedFeature: Startup.Station.Feature) {
        val id = clickedFeature.id
        // Each feature type maps to one page. RSS, YOUTUBE, ON_DEMAND and WEB pass the feature id,
        // so the page shows that feature; types not listed do nothing.
        when (clickedFeature.type) {
            FeatureType.TRACK -> listener?.showTracksPage()
            FeatureType.SCHEDULE, FeatureType.CATCHUP -> listener?.showSchedulePage()
            FeatureType.SOCIAL, FeatureType.SOCIAL_BELT -> listener?.showSocialPage()
            FeatureType.RSS -> listener?.showNewsPage(id)
            FeatureType.YOUTUBE -> listener?.showYouTubePage(id)
            FeatureType.STATIONS -> listener?.showStationsPage()
            FeatureType.CONTACT -> listener?.showContactsPage()
            // A single feed opens its episodes; several open the channel list.
            FeatureType.ON_DEMAND -> if ((clickedFeature.feeds?.size ?: 0) > 1) listener?.showOnDemandChannelPage(id)
                else listener?.showOnDemandPage(id, clickedFeature.feeds?.firstOrNull()?.id)
            // A null links list counts as 0. A WEB feature with zero or one link opens the web
            // view page, and one with two or more opens the detail list.
            FeatureType.WEB -> if ((clickedFeature.links?.size ?: 0) > 1) listener?.showWebDetailPage(id)
                else listener?.showWebViewPage(id)
            else -> {}
        }
    }

    override fun onNewsItemSelected(newsItem: NewsItem) {
        // The detail page is addressed by position in NewsFeedRepo's sorted list for the item's
        // feed. A missing feed id, a missing list or an item not in the list all give -1.
        val index = newsItem.feed.id?.let { NewsFeedRepo.feedSortedNewsItemMap[it]?.value }?.indexOf(newsItem) ?: -1
        // With index -1 no page opens.
        if (index >= 0) listener?.showNewsDetailPage(newsItem.feature.id, newsItem.feed.id, index)
    }

    override fun onScheduleEpisodeSelected(scheduleEpisode: Episode) {
        // An episode without a start time opens nothing.
        val startMs = scheduleEpisode.startTimeMs ?: return
        // Day of the year in the device's default time zone: an episode starting on the 33rd day
        // gives 33, and its position is then looked up in that day's list.
        val day = Calendar.getInstance().apply { timeInMillis = startMs }.get(Calendar.DAY_OF_YEAR)
        val index = ScheduleFeedRepo.getEpisodesForDay(day).indexOf(scheduleEpisode)
        // An episode not found in its day's list opens nothing.
        if (index >= 0) listener?.showScheduleDetailPage(day, index)
    }

    override fun onODChannelSelected(feed: Startup.Station.Feed, onDemandFeature: Startup.Station.Feature) {
        listener?.showOnDemandPage(onDemandFeature.id, feed.id)
    }

    override fun onODItemSelected(onDemandItem: ODItem) {
        listener?.showOnDemandDetailPage(onDemandItem)
    }

    override fun onPlaybackToggle() {
        // BUFFERING counts as playing, so a tap while the stream is loading stops it; every other
        // state starts playback.
        if (Player.playbackState == PlaybackState.PLAYING || Player.playbackState == PlaybackState.BUFFERING) Player.stop()
        else Player.play()
    }

    override fun onSocialItemSelected(socialItem: SocialItem, socialFeature: Startup.Station.Feature) {
        socialItem.link?.let { view?.openUrl(it) }
    }

    override fun onSocialProfileSelected(socialProfile: SocialProfile) {
        socialProfile.url?.let { view?.openUrl(it) }
    }

    override fun onWebItemSelected(link: Startup.Station.Link, webFeature: Startup.Station.Feature) {
        // A link without a URL is ignored. Otherwise the feature's openLinksInExternalBrowser
        // chooses between the external browser and the in-app web view, which also gets the link's
        // title.
        val url = link.url ?: return
        if (webFeature.openLinksInExternalBrowser) view?.openUrl(url)
        else listener?.showNewsWebViewPage(url, link.title)
    }

    override fun onYouTubeItemSelected(youtubeItem: YouTubeItem) {
        // Without a feature id nothing opens. The index comes from the feature's sorted items in
        // YouTubeFeedRepo, and an item missing from that list opens nothing.
        val featureId = youtubeItem.feature.id ?: return
        val index = YouTubeFeedRepo.getSortedYouTubeItemsForFeature(featureId).indexOf(youtubeItem)
        if (index >= 0) listener?.showYouTubeDetailPage(featureId, youtubeItem.feed.id, index)
    }

    override fun onStationSelected(station: Startup.Station, sourceActivity: HostActivity?) {
        view?.changeStation(station, sourceActivity)
    }

    override fun shareTrack(track: TrackType) {
        // Null parts are dropped before joining: title "Song" and artist "Band" give "Song -
        // Band", and a track with only a title shares just the title.
        view?.shareText(listOfNotNull(track.title, track.artist).joinToString(" - "))
    }

    override fun showInExternalBrowser(url: String) {
        view?.openUrl(url)
    }

    /**
     * These contact and sheet calls go straight to the view; the hero's callStation, emailStation
     * and textStation reuse them.
     */
    override fun call(contact: PhoneContact) {
        view?.call(contact)
    }

    override fun email(contact: EmailContact) {
        view?.email(contact)
    }

    override fun text(contact: PhoneContact) {
        view?.text(contact)
    }

    override fun displayBottomActionSheet(parentItem: ActionSheetItem, actionSheetItems: List<*>) {
        view?.displayBottomActionSheet(parentItem, actionSheetItems)
    }

    // Hero

    override fun callStation(contact: PhoneContact) = call(contact)

    override fun emailStation(contact: EmailContact) = email(contact)

    override fun textStation(contact: PhoneContact) = text(contact)

    /** The slide's sheet shares the station and, when the slide has a link, opens it. */
    override fun heroMoreOptions(item: ActionSheetItem, slide: Startup.Station.Feature.HeroSlide) {
        // The strings are read at each call. listOfNotNull drops the open-link action when
        // slide.url is null, so the sheet then holds the share action alone.
        val strings = LanguagesFeedRepo.strings
        view?.displayBottomActionSheet(item, listOfNotNull(
            ActionItem(DrawableIds.home_button_share_android, strings.options_menu_share ?: "", OptionType.SHARE) { share() },
            slide.url?.let { url ->
                ActionItem(R.drawable.material_ic_keyboard_arrow_right_black_24dp, strings.options_menu_open_link ?: "",
                    OptionType.OPEN_WEBSITE) { openWebLink(url, slide.title ?: "") }
            }
        ))
    }

    /**
     * Hero links always open in the in-app web view, whatever a WEB feature's
     * openLinksInExternalBrowser says.
     */
    override fun openWebLink(url: String, title: String) {
        listener?.showNewsWebViewPage(url, title)
    }

    override fun recordMessageForStation() {
        listener?.showRecordMessagePage()
    }

    override fun share() {
        view?.shareText(stationShareText())
    }

    /** Opens a WhatsApp chat with the station, at the address its CONTACT feature gives. */
    override fun whatsAppStation() {
        // Only the first CONTACT feature of the current station is searched, and only its first
        // link whose URL WhatsAppContact recognises is opened. No CONTACT feature, no links or no
        // match means nothing happens.
        TemplateAppCore.getCurrentStationFeaturesByType(FeatureType.CONTACT).firstOrNull()?.links.orEmpty()
            .mapNotNull { it.url }.firstOrNull { WhatsAppContact.isWhatsApp(it) }?.let { view?.openUrl(it) }
    }

    /**
     * Built when shared, from the station current at that moment: name and Play Store URL joined
     * by a space, with either one dropped when null.
     */
    private fun stationShareText() =
        listOfNotNull(TemplateAppCore.currentStation?.name, TemplateAppCore.playStoreUrl).joinToString(" ")

    override fun showOnDemandPageFor(odItem: ODItem) {
        listener?.showOnDemandDetailPage(odItem)
    }

    override fun showScheduleShowPageFor(dayIndex: Int, showIndex: Int) {
        listener?.showScheduleDetailPage(dayIndex, showIndex)
    }

    override fun startDownload(request: DownloadRequest) {
        view?.startDownload(request)
    }

    override fun startVideoPlayback(url: String, title: String, description: String, isLive: Boolean) {
        view?.startVideoPlayback(url, title, description, isLive)
    }

    override fun onViewCleared() {
        // The superclass clean-up runs first. Then each acquired subscription is disposed and the
        // list emptied, so a second call disposes nothing again.
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        // The view clean-up runs here as well, so belt subscriptions end even when no view was
        // cleared first.
        onViewCleared()
        homeHeroVM.onCleared()
        sleepTimerVM.cleanUp()
        // Dropping both references makes any later callback do nothing.
        listener = null
        view = null
        super.onCleared()
    }
}
