package com.renvolia.templateapp.viewmodel.adapter.search

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.BindableViewModel
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.adapter.search.SearchItemCallback
import contact.EmailContact
import contact.PhoneContact
import disposable.Disposable

/**
 * One section of the search page: the kind of content ([feature]) with its header (its title, and
 * "see all" when it found more than a row shows) over its results; what the results ask for goes
 * to the [View].
 */
class SearchVM : LifecycleViewModel(), SearchItemCallback {

    /** The search page's adapter, which passes the sections' actions on to the page. */
    interface View : BindableViewModel.ViewBinder<SearchVM> {
        fun call(telephone: PhoneContact)
        fun displayBottomActionSheet(metadata: ActionSheetItem, actions: MutableList<ActionItem>)
        fun email(email: EmailContact)
        fun onNewsItemSelected(item: NewsItem)
        fun onODChannelSelected(channel: Startup.Station.Feed, feature: Startup.Station.Feature)
        fun onODItemSelected(odItem: ODItem)
        fun onPlaybackToggle()
        fun onStationSelected(station: Startup.Station, transitionPairProvider: HostActivity?)
        fun onYouTubeItemSelected(youTubeItem: YouTubeItem)
        fun seeMore(feature: Startup.Station.Feature?)
        fun shareTrack(track: TrackType)
        fun showInExternalBrowser(url: String)
        fun text(telephone: PhoneContact)
        override fun bindData(vm: SearchVM) {}
    }

    private val disposables = mutableListOf<Disposable>()
    private var view: View? = null

    var theme: Startup.LayoutType? = null
        private set
    var feature: SearchRepo.SearchFeature? = null
        private set

    val headerVisible = MutableLiveData(false)
    val seeMoreVisible = MutableLiveData(false)

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    fun setView(view: View) {
        this.view = view
    }

    /**
     * updateHeader reads the count from SearchRepo at call time, so it has to be called again
     * whenever the results change.
     */
    fun init(theme: Startup.LayoutType, feature: SearchRepo.SearchFeature) {
        this.theme = theme
        this.feature = feature
        updateHeader()
    }

    /** The header shows while the section has results; "see all" when there are more than a row shows. */
    fun updateHeader() {
        // Without a feature the count is 0, so both header and "see all" stay hidden. A section
        // with exactly SEARCH_MAX_ITEMS_DISPLAY results shows its header but not "see all".
        val count = feature?.let { SearchRepo.getItemCountForFeature(it) } ?: 0
        headerVisible.value = count > 0
        seeMoreVisible.value = count > SearchRepo.SEARCH_MAX_ITEMS_DISPLAY
    }

    fun seeMore() {
        val feature = feature ?: return
        // Stored in SearchRepo before the view is told, so whatever the view opens already finds
        // it there.
        SearchRepo.seeAllFeature = feature
        // Passes null when the search feature holds no station features.
        view?.seeMore(feature.features.firstOrNull())
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Each callback only forwards to the view. Before setView or after onCleared they are dropped
     * without notice.
     */
    override fun call(phone: PhoneContact) { view?.call(phone) }
    override fun text(phone: PhoneContact) { view?.text(phone) }
    override fun email(contact: EmailContact) { view?.email(contact) }
    /**
     * The list arrives untyped. Anything that is not an ActionItem is dropped, and the rest go
     * into a new mutable list.
     */
    override fun displayBottomActionSheet(item: ActionSheetItem, items: List<*>) {
        view?.displayBottomActionSheet(item, items.filterIsInstance<ActionItem>().toMutableList())
    }
    override fun showInExternalBrowser(url: String) { view?.showInExternalBrowser(url) }
    override fun shareTrack(track: TrackType) { view?.shareTrack(track) }
    override fun onPlaybackToggle() { view?.onPlaybackToggle() }
    override fun onNewsItemSelected(item: NewsItem) { view?.onNewsItemSelected(item) }
    override fun onStationSelected(station: Startup.Station, hostActivity: HostActivity?) { view?.onStationSelected(station, hostActivity) }
    override fun onYouTubeItemSelected(item: YouTubeItem) { view?.onYouTubeItemSelected(item) }
    override fun onODChannelSelected(feed: Startup.Station.Feed, feature: Startup.Station.Feature) { view?.onODChannelSelected(feed, feature) }
    override fun onODItemSelected(item: ODItem) { view?.onODItemSelected(item) }

    override fun onCleared() {
        super.onCleared()
        // Disposed, then cleared, so a second onCleared disposes nothing twice.
        disposables.forEach { it.dispose() }
        disposables.clear()
        view = null
    }
}
