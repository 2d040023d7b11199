package com.renvolia.templateapp.viewmodel.adapter.home.veltario

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.Startup.FeatureType
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.model.socialprofile.SocialProfile
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.view.HomeViewCallback
import contact.EmailContact
import contact.PhoneContact
import disposable.Disposable

/**
 * One content belt of the home page: its header (the feature's title, and "see more" for the
 * features that have a page) over its items; what the items ask for goes to the [ViewListener].
 */
class VeltaRioVM : LifecycleViewModel(), HomeViewCallback {

    /** The home belts' adapter, which passes the belts' actions on to the page. */
    interface ViewListener {
        fun call(telephone: PhoneContact)
        fun displayBottomActionSheet(metadata: ActionSheetItem, actions: List<ActionItem>)
        fun email(email: EmailContact)
        fun onNewsItemSelected(item: NewsItem)
        fun onODChannelSelected(channel: Startup.Station.Feed, feature: Startup.Station.Feature)
        fun onODItemSelected(odItem: ODItem)
        fun onPlaybackToggle()
        fun onScheduleEpisodeSelected(item: Episode)
        fun onSocialItemSelected(socialItem: SocialItem, feature: Startup.Station.Feature)
        fun onSocialProfileSelected(socialProfile: SocialProfile)
        fun onStationSelected(station: Startup.Station, transitionPairProvider: HostActivity?)
        fun onWebItemSelected(link: Startup.Station.Link, feature: Startup.Station.Feature)
        fun onYouTubeItemSelected(youTubeItem: YouTubeItem)
        fun seeMore(feature: Startup.Station.Feature)
        fun shareTrack(track: TrackType)
        fun showInExternalBrowser(url: String)
        fun text(telephone: PhoneContact)
    }

    /**
     * Only features of these types get a "see more" link. Any other type shows the header without
     * one.
     */
    private val seeMoreTypes = setOf(
        FeatureType.TRACK, FeatureType.SCHEDULE, FeatureType.CATCHUP, FeatureType.SOCIAL, FeatureType.RSS,
        FeatureType.YOUTUBE, FeatureType.STATIONS, FeatureType.ON_DEMAND, FeatureType.WEB
    )

    /**
     * Items' subscriptions are held here and disposed of only in onCleared. Calling init again
     * does not dispose of them.
     */
    private val disposables = mutableListOf<Disposable>()
    private var view: ViewListener? = null

    /**
     * theme and feature are null until init. Until then seeMore does nothing.
     */
    var theme: Startup.LayoutType? = null
        private set
    var feature: Startup.Station.Feature? = null
        private set

    val headerVisible = MutableLiveData(false)
    val seeMoreVisible = MutableLiveData(false)

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    /**
     * The view is held until onCleared. Item actions that come before this, or after onCleared,
     * are dropped.
     */
    fun setView(view: ViewListener) {
        this.view = view
    }

    /**
     * This may be called again to rebind the belt to another feature. The header and the "see
     * more" link follow the new one.
     */
    fun init(theme: Startup.LayoutType, feature: Startup.Station.Feature) {
        this.theme = theme
        this.feature = feature
        // A null or empty title hides the whole header.
        headerVisible.value = !feature.title.isNullOrEmpty()
        seeMoreVisible.value = feature.type in seeMoreTypes
    }

    fun seeMore() {
        feature?.let { view?.seeMore(it) }
    }

    /**
     * This is called by the belt's items so that their work ends with the belt.
     */
    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Each action is forwarded to the view unchanged, and dropped when there is none.
     */
    override fun call(phone: PhoneContact) { view?.call(phone) }
    override fun text(phone: PhoneContact) { view?.text(phone) }
    override fun email(contact: EmailContact) { view?.email(contact) }
    override fun displayBottomActionSheet(item: ActionSheetItem, items: List<*>) {
        // Only ActionItem entries are passed on, and others are dropped: a list of three with one
        // other kind passes two.
        view?.displayBottomActionSheet(item, items.filterIsInstance<ActionItem>())
    }
    override fun showInExternalBrowser(url: String) { view?.showInExternalBrowser(url) }
    override fun shareTrack(track: TrackType) { view?.shareTrack(track) }
    override fun onPlaybackToggle() { view?.onPlaybackToggle() }
    override fun onScheduleEpisodeSelected(episode: Episode) { view?.onScheduleEpisodeSelected(episode) }
    override fun onNewsItemSelected(item: NewsItem) { view?.onNewsItemSelected(item) }
    override fun onStationSelected(station: Startup.Station, hostActivity: HostActivity?) { view?.onStationSelected(station, hostActivity) }
    override fun onYouTubeItemSelected(item: YouTubeItem) { view?.onYouTubeItemSelected(item) }
    override fun onWebItemSelected(link: Startup.Station.Link, feature: Startup.Station.Feature) { view?.onWebItemSelected(link, feature) }
    override fun onSocialProfileSelected(socialProfile: SocialProfile) { view?.onSocialProfileSelected(socialProfile) }
    override fun onSocialItemSelected(item: SocialItem, feature: Startup.Station.Feature) { view?.onSocialItemSelected(item, feature) }
    override fun onODChannelSelected(feed: Startup.Station.Feed, feature: Startup.Station.Feature) { view?.onODChannelSelected(feed, feature) }
    override fun onODItemSelected(item: ODItem) { view?.onODItemSelected(item) }

    override fun onCleared() {
        super.onCleared()
        // Each one is disposed of, then the list is emptied, so a second onCleared disposes of
        // nothing twice.
        disposables.forEach { it.dispose() }
        disposables.clear()
        view = null
    }
}
