package com.renvolia.templateapp.viewmodel.activity.home

import advert.AdvertListener
import advert2.AdvertViewConfig
import androidx.lifecycle.LifecycleOwner
import app.binding.model.PrimaryColor
import app.di.toolbar.ToolbarViewVMFactory
import app.viewmodel.BindableViewModel
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.playbar.PlayBarItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.fragment.home.HomeFragmentListener
import com.renvolia.templateapp.view.view.PlayBarCarouselCallback
import com.renvolia.templateapp.view.view.TransitionPairsProvider
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM
import com.renvolia.templateapp.viewmodel.view.DrawerVM
import com.renvolia.templateapp.viewmodel.view.LorraTecVM
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM
import com.renvolia.templateapp.viewmodel.view.toolbar.hometoolbar.HomeToolbarViewVM
import disposable.Disposable
import menu.MenuItem

/**
 * The home screen: its toolbar, drawer and play bar, and which page shows. A drawer row opens the
 * page of its feature; the toolbar's search and downloads buttons, the drawer's settings and alarm
 * buttons and the play bar's cards are passed to the [view].
 */
class HomeActivityVM : BindableViewModel<HomeActivityVM.HomeActivityListener>(),
    DrawerVM.DrawerListener, ToolbarViewVM.ToolbarCallbacks, HomeToolbarViewVM.SearchCallback,
    PlayBarCarouselCallback {

    /**
     * The home screen as its view model drives it; the pages that the home page also opens are
     * those of [HomeFragmentListener].
     */
    interface HomeActivityListener : ViewBinder<HomeActivityVM>, HomeFragmentListener, LorraTecVM.View {
        /**
         * The indexer records the current page; the view model sets it for the home page and
         * drawer pages.
         */
        fun getPageIndexer(): PageIndexer
        fun initMediaRouter()
        fun dismissDrawer()
        fun showSettings()
        fun showAlarmSettings()
        fun showHomePage()
        fun showHomePageTwo()
        fun showSearchPage()
        fun onSearchQueryUpdated(query: String)
        fun onSendRecordingSelected()
        fun showOnDemandDownloadsPage()
        fun showFavouriteTracksPage()
        fun showFrequenciesPage()
        fun showOtherAppsPage()
    }

    /**
     * These are taken when the view model is made. They are vars so they can be set again later.
     */
    var strings: Languages.Language.Strings = LanguagesFeedRepo.strings
    var style: Styles.Style = TemplateAppCore.currentStationStyle
    var primaryColor: PrimaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val drawerViewModel = DrawerVM()
    val phoneAndTabletPlayBarVM = PhoneAndTabletPlayBarVM()

    /**
     * The toolbar is built lazily and reads style, strings and color through lambdas, so it sees
     * later values, not those at creation.
     */
    val homeTBViewVM: HomeToolbarViewVM by lazy {
        HomeToolbarViewVM(ToolbarViewVMFactory.create({ style }, { strings }, { primaryColor }, { Player }).get())
    }

    // No advert feed builds the configs of the screen's advert slots yet: they stay empty.
    var tritonAdvertConfig: AdvertViewConfig? = null
    var obleNoAdvertConfig: AdvertViewConfig? = null
    var aimAdvertConfig: AdvertViewConfig? = null
    var aimPreRollAdvertConfig: AdvertViewConfig? = null
    var adManagerAdvertConfig: AdvertViewConfig? = null
    var adMobAdvertConfig: AdvertViewConfig? = null
    var advertListener: AdvertListener? = null

    var homeLayout: Startup.LayoutType? = null
        private set

    private val disposables = arrayListOf<Disposable>()

    /**
     * The view binds at once, so setView must come before init, which reaches the view throughout.
     */
    fun setView(view: HomeActivityListener) {
        this.view = view
        view.bindData(this)
    }

    /**
     * Sets up the toolbar, drawer and play bar (expanded when [openPlayBar]) and opens the page to
     * launch on: the downloads, an on-demand feature ([contentId]) or else the home page, with
     * what a tapped notification named on top of it.
     */
    fun init(
        homeLayout: Startup.LayoutType,
        playBarListener: PhoneAndTabletPlayBarVM.PlayBarListener,
        lifecycleOwner: LifecycleOwner,
        openPlayBar: Boolean,
        launchOnPage: Page?,
        contentId: String?
    ) {
        this.homeLayout = homeLayout
        val station = TemplateAppCore.currentStation

        // Both the inner toolbar and the home toolbar call back into this view model.
        homeTBViewVM.tbViewVM.view = this
        homeTBViewVM.view = this
        homeTBViewVM.init(station)
        // The downloads button is tied to the station's first DOWNLOADS feature, or to null when
        // it has none.
        homeTBViewVM.tbViewVM.init(TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.DOWNLOADS).firstOrNull())

        // The drawer gets its settings and callbacks before its init.
        drawerViewModel.style = style
        drawerViewModel.strings = strings
        drawerViewModel.primaryColor = primaryColor
        drawerViewModel.view = this
        drawerViewModel.init()
        // The switcher shows the other stations, when there are any.
        drawerViewModel.lorraTecVM.init(style, null)
        // The switcher calls the screen directly, not this view model.
        drawerViewModel.lorraTecVM.view = view
        // The switcher is hidden when its stations are null or empty.
        drawerViewModel.showLorraTec.value = !drawerViewModel.lorraTecVM.stations.isNullOrEmpty()

        // The carousel's registrations, card expansions and station switches come back here.
        phoneAndTabletPlayBarVM.playBarCarouselCallback = this
        phoneAndTabletPlayBarVM.init(Player, playBarListener)
        phoneAndTabletPlayBarVM.playBarState.value =
            if (openPlayBar) com.renvolia.framework.mvvvm.view.PlayBarState.EXPANDED
            else com.renvolia.framework.mvvvm.view.PlayBarState.COLLAPSED

        // The home page shows first, under the page launched on
        showHome()
        // A downloads or on-demand launch leaves any pending notification unread; it stays for a
        // later launch.
        when (launchOnPage) {
            Page.ON_DEMAND_DOWNLOADS -> view?.showOnDemandDownloadsPage()
            // contentId may be null, and no feed is named.
            Page.ON_DEMAND -> view?.showOnDemandPage(contentId, null)
            else -> NotificationRepo.pendingNotificationData?.let { showNotificationContent(it) }
        }
    }

    /**
     * Opens a notification's content, once: a web page, or the item of an RSS feed that the push
     * loaded (its id names the feed, [NewsFeedRepo.startRSSFeedFromNotification]).
     */
    private fun showNotificationContent(data: NotificationRepo.PendingNotificationData) {
        // The notification is cleared first, so it opens only once, even when its type matches
        // neither case.
        NotificationRepo.pendingNotificationData = null
        when (data.type) {
            // A web notification without an address opens nothing.
            NotificationRepo.TYPE_WEB -> data.url?.let { view?.showNewsWebViewPage(it, null) }
            NotificationRepo.TYPE_RSS -> {
                // If the feed has not loaded, there are no items.
                val items = NewsFeedRepo.getNewsItemsForFeed(data.id)?.value.orEmpty()
                // The feed id and item id are both data.id. If no item matches, indexOfFirst gives
                // -1 and the page opens at 0; items [a, b] with id b open at 1.
                view?.showNewsDetailPage(data.id, data.id, items.indexOfFirst { it.id == data.id }.coerceAtLeast(0))
            }
        }
    }

    /**
     * Returns to the home page of the station's home feature (the second home page for HOME2).
     */
    fun showHome() {
        // The indexer is set to the home feature before the page shows; without a view, nothing
        // happens.
        view?.getPageIndexer()?.setCurrentPage(Page.HOME, TemplateAppCore.currentStationHomeFeature, null)
        // Any other type, or no home feature, shows the first home page.
        if (TemplateAppCore.currentStationHomeFeature?.type == Startup.FeatureType.HOME2) view?.showHomePageTwo()
        else view?.showHomePage()
    }

    fun closePlayBar() {
        phoneAndTabletPlayBarVM.collapsePlayBar()
    }

    // region drawer

    /**
     * Opens the page of the row's feature; a feature with no page of its own does nothing.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) {
        // A row without a feature does nothing; so does one with no view set.
        val feature = menuItem.feature ?: return
        val view = view ?: return
        when (feature.type) {
            Startup.FeatureType.HOME -> view.showHomePage()
            Startup.FeatureType.HOME2 -> view.showHomePageTwo()
            Startup.FeatureType.STATIONS -> view.showStationsPage()
            Startup.FeatureType.ON_DEMAND -> view.showOnDemandChannelPage(feature.id)
            // A catch-up page opens on the feature's first feed, or on none when it has no feeds.
            Startup.FeatureType.CATCHUP -> view.showOnDemandPage(feature.id, feature.feeds?.firstOrNull()?.id)
            Startup.FeatureType.RSS -> view.showNewsPage(feature.id)
            Startup.FeatureType.SCHEDULE -> view.showSchedulePage()
            Startup.FeatureType.TRACK -> view.showTracksPage()
            Startup.FeatureType.SOCIAL -> view.showSocialPage()
            Startup.FeatureType.YOUTUBE -> view.showYouTubePage(feature.id)
            // A web feature with links lists them; one with an address shows it.
            Startup.FeatureType.WEB -> if (feature.links.isNullOrEmpty()) view.showWebViewPage(feature.id) else view.showWebDetailPage(feature.id)
            Startup.FeatureType.CONTACT -> view.showContactsPage()
            Startup.FeatureType.FAVOURITES -> view.showFavouriteTracksPage()
            Startup.FeatureType.FREQUENCIES -> view.showFrequenciesPage()
            Startup.FeatureType.DOWNLOADS -> view.showOnDemandDownloadsPage()
            Startup.FeatureType.MGS -> view.showRecordMessagePage()
            Startup.FeatureType.OTHER_APPS -> view.showOtherAppsPage()
            else -> return
        }
        // The indexer records the feature only when a page opened; unhandled types return before
        // this.
        view.getPageIndexer().setCurrentPage(Page.HOME, feature, null)
    }

    override fun showSettings() {
        view?.showSettings()
    }

    override fun showAlarmSettings() {
        view?.showAlarmSettings()
    }

    override fun dismissDrawer() {
        view?.dismissDrawer()
    }

    // endregion

    // region toolbar

    override fun onSendRecordingSelected() {
        view?.onSendRecordingSelected()
    }

    override fun onDownloadsSelected() {
        view?.showOnDemandDownloadsPage()
    }

    /** The home toolbar has no back button of its own: back returns home. */
    override fun onBackPressed() {
        showHome()
    }

    override fun initMediaRouter() {
        view?.initMediaRouter()
    }

    override fun onSearchQueryUpdated(query: String) {
        view?.onSearchQueryUpdated(query)
    }

    // endregion

    // region play bar carousel

    override fun acquire(disposable: Disposable) {
        // These are kept until onCleared, which disposes them all.
        disposables.add(disposable)
    }

    override fun expandCard(playBarItemVM: PlayBarItemVM) {
        // The card to expand is handed to the play bar through its LiveData.
        phoneAndTabletPlayBarVM.expandedPlayBarItemVM.value = playBarItemVM
    }

    /** A station card tapped in the carousel changes to its station as one picked in the drawer does. */
    override fun switchStation(station: Startup.Station, activityToHost: HostActivity) {
        view?.changeStation(station, activityToHost)
    }

    /**
     * Scrolling the carousel needs nothing here.
     */
    override fun onScrolledTo(playBarItem: PlayBarItem) {}

    override fun onPlayBarCarouselInit(playBarCarouselType: TransitionPairsProvider) {
        // The play bar takes the carousel as its transition pairs provider.
        phoneAndTabletPlayBarVM.playBarCarousel = playBarCarouselType
    }

    // endregion

    override fun onCleared() {
        super.onCleared()
        // The carousel's registrations go first, then the views are detached from the drawer,
        // switcher and toolbar before each is cleared, so nothing calls back into a gone screen.
        disposables.forEach { it.dispose() }
        disposables.clear()
        drawerViewModel.view = null
        drawerViewModel.lorraTecVM.view = null
        drawerViewModel.onCleared()
        homeTBViewVM.tbViewVM.view = null
        homeTBViewVM.onCleared()
        phoneAndTabletPlayBarVM.onCleared()
    }
}
