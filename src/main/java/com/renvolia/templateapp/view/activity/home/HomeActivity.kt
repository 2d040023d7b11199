/*
 * Hosts the home screen and routes every navigation request from its view model, drawer, fragments
 * and play bar to one of two places. In-stack pages are pushed onto a multi-stack fragment
 * navigator inside lytContent, and separate screens are started through activityLauncher with
 * Bundle extras. The root fragment of the stack is chosen from the current station's home feature
 * type. onCreate hands the launch extras to the view model, and the back callback closes the
 * drawer first, then finishes, pops or returns home depending on the current and previous
 * fragments. Each in-stack push also closes the drawer and the play bar.
 */
package com.renvolia.templateapp.view.activity.home

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.databinding.ActivityHomeBinding
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.framework.fragments.multiStackNavigationController
import com.renvolia.framework.base.core.ui.fragment.FragmentNavigator.FragmentNavigationListener
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.ActivityAIMViewModelLazy
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.Startup.FeatureType
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.model.search.SearchRepo.SearchFeature
import com.renvolia.templateapp.utils.KeyboardUtils
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.utils.HomePageIndexer
import com.renvolia.templateapp.view.activity.alarmsettings.AlarmSettingsActivity
import com.renvolia.templateapp.view.activity.areas.AreasActivity
import com.renvolia.templateapp.view.activity.categories.CategoriesActivity
import com.renvolia.templateapp.view.activity.defaultstationselection.DefaultStationSelectionActivity
import com.renvolia.templateapp.view.activity.news.NewsActivity
import com.renvolia.templateapp.view.activity.ondemand.DorraRio
import com.renvolia.templateapp.view.activity.schedule.ScheduleActivity
import com.renvolia.templateapp.view.activity.stationchange.startStationChange
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.activity.webview.WebViewActivity
import com.renvolia.templateapp.view.activity.youtube.YouTubeActivity
import com.renvolia.templateapp.view.fragment.alarmsettings.AlarmSettingsFragment
import com.renvolia.templateapp.view.fragment.alarmsettings.AlarmSettingsListener
import com.renvolia.templateapp.view.fragment.actionbottomsheet.ActionBottomSheetListener
import com.renvolia.templateapp.view.fragment.contacts.ContactsFragment
import com.renvolia.templateapp.view.fragment.contacts.ContactsListener
import com.renvolia.templateapp.view.fragment.favouritetracks.FavouriteTracksFragment
import com.renvolia.templateapp.view.fragment.favouritetracks.FavouriteTracksListener
import com.renvolia.templateapp.view.fragment.frequencies.FrequenciesFragment
import com.renvolia.templateapp.view.fragment.frequencies.FrequenciesListener
import com.renvolia.templateapp.view.fragment.home.HomeFragment
import com.renvolia.templateapp.view.fragment.home.HomeFragmentListener
import com.renvolia.templateapp.view.fragment.home2.Home2Fragment
import com.renvolia.templateapp.view.fragment.home2pager.Home2PagerFragment
import com.renvolia.templateapp.view.fragment.home2pager.Home2PagerListener
import com.renvolia.templateapp.view.fragment.news.NewsFragment
import com.renvolia.templateapp.view.fragment.news.NewsListener
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedFragment
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedListener
import com.renvolia.templateapp.view.fragment.ondemand.OnDemandFragment
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsFragment
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.view.fragment.ondemand.ondemanddetail.OnDemandDetailFragment
import com.renvolia.templateapp.view.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragment
import com.renvolia.templateapp.view.fragment.otherapps.OtherAppsFragment
import com.renvolia.templateapp.view.fragment.otherapps.OtherAppsListener
import com.renvolia.templateapp.view.fragment.recordmessage.RecordMessageFragment
import com.renvolia.templateapp.view.fragment.recordmessage.RecordMessageListener
import com.renvolia.templateapp.view.fragment.schedule.ScheduleFragment
import com.renvolia.templateapp.view.fragment.schedule.ScheduleListener
import com.renvolia.templateapp.view.fragment.schedule.scheduleday.ScheduleDayListener
import com.renvolia.templateapp.view.fragment.search.SearchFragment
import com.renvolia.templateapp.view.fragment.settings.SettingsFragment
import com.renvolia.templateapp.view.fragment.settings.SettingsListener
import com.renvolia.templateapp.view.fragment.sleeptimer.SleepTimerFragment
import com.renvolia.templateapp.view.fragment.sleeptimer.SleepTimerListener
import com.renvolia.templateapp.view.fragment.social.SocialFragment
import com.renvolia.templateapp.view.fragment.social.SocialListener
import com.renvolia.templateapp.view.fragment.stations.StationsFragment
import com.renvolia.templateapp.view.fragment.stations.StationsListener
import com.renvolia.templateapp.view.fragment.tracks.TracksFragment
import com.renvolia.templateapp.view.fragment.tracks.TracksListener
import com.renvolia.templateapp.view.fragment.webview.WebDetailFragment
import com.renvolia.templateapp.view.fragment.webview.WebViewFragment
import com.renvolia.templateapp.view.fragment.webview.WebViewFragmentListener
import com.renvolia.templateapp.view.fragment.webview.WebViewListener
import com.renvolia.templateapp.view.fragment.youtube.YouTubeFragment
import com.renvolia.templateapp.view.fragment.youtube.YouTubeListener
import com.renvolia.templateapp.view.fragment.youtube.youtubefeed.YouTubeFeedFragment
import com.renvolia.templateapp.view.fragment.youtube.youtubefeed.YouTubeFeedListener
import com.renvolia.templateapp.viewmodel.activity.home.HomeActivityVM
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM
import homepage.HomePageFeatures
import mediarouter.MediaRouterDrawableProvider
import app.consent3.ConsentManager

/**
 * Main activity for the home screen
 */
class HomeActivity : HomeBaseActivity(),
    HomeActivityVM.HomeActivityListener,
    FragmentNavigationListener,
    AlarmSettingsListener,
    HomeFragmentListener,
    ActionBottomSheetListener,
    TracksListener,
    OnDemandChannelsListener,
    NewsFeedListener,
    NewsListener,
    ContactsListener,
    FrequenciesListener,
    SocialListener,
    ScheduleListener,
    WebViewListener,
    ScheduleDayListener,
    YouTubeListener,
    YouTubeFeedListener,
    OtherAppsListener,
    RecordMessageListener,
    SleepTimerListener,
    StationsListener,
    Home2PagerListener,
    SettingsListener,
    FavouriteTracksListener,
    WebViewFragmentListener,
    PhoneAndTabletPlayBarVM.PlayBarListener {

    /**
     * Intent extra keys that onCreate reads and forwards to the view model. Callers launching this
     * activity must use these keys for the open-play-bar flag, the starting page index and the
     * content id.
     */
    companion object {
        const val EXTRA_OPEN_PLAY_BAR = "open_play_bar"
        const val EXTRA_LAUNCH_ON_PAGE = "launch_on_page"
        const val CONTENT_ID = "content_id"
    }

    /**
     * Binding delegate
     */
    private val bindingDelegate =
        ActivityBindingDelegate<ActivityHomeBinding>(LayoutIds.activity_home)
    /**
     * The binding is obtained through the delegate built for activity_home. drawerLayout and
     * searchView are reached with safe calls throughout, so layouts without them simply skip those
     * steps.
     */
    private val binding: ActivityHomeBinding by bindingDelegate

    /**
     * Activity view model
     */
    private val viewModel: HomeActivityVM by ActivityAIMViewModelLazy(this, HomeActivityVM::class, null) {
        // Supplies the activity's default ViewModel provider factory to the lazy delegate that
        // creates HomeActivityVM.
        defaultViewModelProviderFactory
    }

    /**
     * Multi stack navigator
     */
    override val multiStackNavigator: MultiStackNavigator
            by multiStackNavigationController(1,
                ViewIds.lytContent) {
                // Picks the stack's root fragment from the current station's home feature type.
                // HOME2 gives a pager or a single fragment depending on the feature count. HOME,
                // any other type, or a null feature all fall back to HomeFragment.
                when (TemplateAppCore.currentStationHomeFeature?.type) {
                    FeatureType.HOME -> HomeFragment()
                    FeatureType.HOME2 -> {
                        // More than one swipeable feature is needed for the pager. With 3
                        // features, Home2PagerFragment is built; with 1 or 0 features,
                        // Home2Fragment is used.
                        if (HomePageFeatures.swipeableHomePageTwoFeatures.size > 1) {
                            Home2PagerFragment()
                        } else {
                            Home2Fragment()
                        }
                    }
                    else -> HomeFragment()
                }
            }

    /**
     * Registers the handler for back presses
     */
    override fun registerBackPressedCallback() {
        // Set up the back button press callback
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Order matters here: an open drawer takes the back press first, and only then is
                // the fragment stack consulted.
                override fun handleOnBackPressed() {
                    binding.drawerLayout?.let { drawerLayout ->
                        if (drawerLayout.isDrawerOpen(Gravity.START)) {
                            binding.drawerLayout?.closeDrawer(Gravity.START)
                            // Returning here ensures that a press which closes the drawer does not
                            // also navigate or finish the activity.
                            return
                        }
                    }
                    when {
                        // This is the only branch that ends the activity. It runs when any of the
                        // three home root fragments is current, so back on the home page leaves
                        // the screen.
                        multiStackNavigator.activeNavigator.current is HomeFragment || multiStackNavigator.activeNavigator.current is Home2Fragment || multiStackNavigator.activeNavigator.current is Home2PagerFragment -> finish()
                        // Pops a single fragment when the page underneath is the search page, or
                        // when an on demand detail page sits on top of something. This returns the
                        // user to the earlier page instead of jumping home.
                        multiStackNavigator.activeNavigator.previous is SearchFragment || (multiStackNavigator.activeNavigator.current is OnDemandDetailFragment && multiStackNavigator.activeNavigator.previous != null) -> multiStackNavigator.pop()
                        // On the search page itself, the activity goes home and empties the search
                        // view's text. Passing false as the second argument to SearchView.setQuery
                        // means the empty query is not submitted.
                        multiStackNavigator.activeNavigator.current is SearchFragment -> {
                            viewModel.showHome()
                            binding.searchView?.setQuery(null, false)
                        }
                        else -> {
                            // Every other page asks the view model to show home rather than
                            // popping, so a deep stack returns to home in one press instead of one
                            // step at a time.
                            viewModel.showHome()
                        }
                    }
                }
            })
    }

    /**
     * Closes the drawer (aka Menu) if it is opened
     */
    override fun dismissDrawer() {
        // Does nothing when the layout has no drawer, because of the safe call.
        binding.drawerLayout?.closeDrawer(Gravity.START)
    }

    /**
     * Gets the page indexer
     */
    override fun getPageIndexer(): PageIndexer = HomePageIndexer

    /**
     * Init of the media router (ChromeCast button control)
     */
    override fun initMediaRouter() {
        // The cast button's icon is set before the button is registered with Player and before
        // route discovery starts. jumpDrawablesToCurrentState then completes any pending drawable
        // state animation, so the icon appears directly in its current state.
        binding.toolbarActions.mediaRouterButton.setRemoteIndicatorDrawable(
            MediaRouterDrawableProvider.mediaRouterButtonDrawable(
                this
            )
        )
        binding.toolbarActions.mediaRouterButton.let { Player.addMediaRouterButton(it) }
        Player.startRemoteRouteDiscovery()
        binding.toolbarActions.mediaRouterButton.jumpDrawablesToCurrentState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only delegates to the inherited handler; no extra work is done on configuration changes.
        super.onConfigurationChanged(newConfig)
    }

    /**
     * OnCreate override
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Mandatory call to super at the top of this override
        super.onCreate(savedInstanceState)

        // Stops here when the setup has to be skipped
        if (shouldSkipSetup()) return

        // Attaches this view to the view model and initialises it
        viewModel.setView(this)

        // Passes the station's home layout, this activity twice as listeners, and three values
        // read from the intent extras. The open-play-bar flag defaults to false when extras are
        // missing. The page index defaults to -1 when extras or the key are absent, so a plain
        // launch calls Page.fromInt(-1). The content id stays null if it was not supplied.
        viewModel.init(
            TemplateAppCore.currentStationHomeLayout,
            this,
            this,
            intent.extras?.getBoolean(EXTRA_OPEN_PLAY_BAR) ?: false,
            Page.fromInt(
                intent?.extras?.getInt(
                    EXTRA_LAUNCH_ON_PAGE,
                    -1
                ) ?: -1
            ),
            intent?.extras?.getString(CONTENT_ID)
        )

        // Gives the search view a transition name, which Android shared element transitions
        // require on the source view before it can be paired in onSearchQueryUpdated.
        ViewCompat.setTransitionName(binding.searchView, "search_toolbar")
    }

    /**
     * Every query update pushes a fresh SearchFragment carrying the query. Repeated updates
     * therefore each add their own fragment through the navigator.
     */
    override fun onSearchQueryUpdated(query: String) {
        val fragment = SearchFragment.newInstance(query)
        // Pairs the toolbar search view with the name search_edit_text, so the pushed fragment's
        // view with that name animates from it.
        pushFragmentWithSharedElements(fragment, listOf(binding.searchView to "search_edit_text"))
    }

    override fun onSendRecordingSelected() {
        var fragment = navigator.current
        // Forwards the action only when the current fragment is a RecordMessageFragment. The is
        // check smart-casts it for the call, and any other page ignores the selection.
        if (fragment != null && fragment is RecordMessageFragment) {
            fragment.onSendRecordingSelected()
        }
    }

    /**
     * Only hides the soft keyboard here; no navigation happens.
     */
    override fun onSwitchToLiveSelected() {
        // Hides the keyboard
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * Show the alarm days setup page [AlarmSettingsActivity]
     */
    override fun showAlarmDays() {
        // Opens a separate screen through activityLauncher, leaving the fragment stack, drawer and
        // play bar as they are.
        activityLauncher.launch(
            Intent(
                this,
                AlarmSettingsActivity::class.java
            )
        )
    }

    /**
     * Show the alarm settings drawer page [AlarmSettingsFragment]
     */
    override fun showAlarmSettings() {
        // Shown inside the fragment stack via pushFragment, so the drawer and play bar close as
        // well.
        pushFragment(AlarmSettingsFragment())
    }

    /**
     * Show the area setup page [AreasActivity]
     */
    override fun showAreaSettings() {
        // Opens as its own activity, so the fragment stack is kept for when the user comes back.
        activityLauncher.launch(
            Intent(
                this,
                AreasActivity::class.java
            )
        )
    }

    /**
     * Updates the consent preferences
     */
    override fun showCMPPreferences() {
        // Delegates to the consent manager; no page is pushed and the drawer is not closed.
        ConsentManager.updateConsentPreferences()
    }

    /**
     * Show the category setup page [CategoriesActivity]
     */
    override fun showCategorySettings() {
        // Opens as its own activity through activityLauncher.
        activityLauncher.launch(
            Intent(
                this,
                CategoriesActivity::class.java
            )
        )
    }

    /**
     * Show the contacts page [ContactsFragment]
     */
    override fun showContactsPage() {
        // Pushed in-stack, which closes the drawer and play bar.
        pushFragment(
            ContactsFragment()
        )
    }

    /**
     * Show the default station setup page [DefaultStationSelectionActivity]
     */
    override fun showDefaultStationSettings() {
        // Opens as its own activity through activityLauncher.
        activityLauncher.launch(
            Intent(
                this,
                DefaultStationSelectionActivity::class.java
            )
        )
    }

    /**
     *  Show favourite tracks page [FavouriteTracksFragment]
     */
    override fun showFavouriteTracksPage() {
        // Pushed in-stack, which closes the drawer and play bar.
        pushFragment(
            FavouriteTracksFragment()
        )
    }

    /**
     * Show the frequencies page [FrequenciesFragment]
     */
    override fun showFrequenciesPage() {
        // Pushed in-stack, which closes the drawer and play bar.
        pushFragment(FrequenciesFragment())
    }
    /**
     * Show the home page, this clears the fragments stack unless the home page [HomeFragment] is showing
     */
    override fun showHomePage() {
        // Clears the stack only when something other than HomeFragment is current, so selecting
        // home while already on it leaves the stack untouched.
        if (multiStackNavigator.activeNavigator.current !is HomeFragment)
            multiStackNavigator.clearAll()
        // The query reset and the drawer close run in both cases, whether or not the stack was
        // cleared.
        binding.searchView?.setQuery(null, false)
        binding.drawerLayout?.closeDrawer(Gravity.START)
    }

    /**
     * Show the home page 2, this clears the fragments stack unless [Home2Fragment] is showing
     */
    override fun showHomePageTwo() {
        // Clears only when Home2Fragment is not current. Unlike showHomePage, this method leaves
        // the search view's query as it is.
        if (multiStackNavigator.activeNavigator.current !is Home2Fragment)
            multiStackNavigator.clearAll()
        binding.drawerLayout?.closeDrawer(Gravity.START)
    }

    /**
     * Load the news detail page from the feature id and feed id [NewsActivity]
     */
    override fun showNewsDetailPage(
        featureId: String?,
        feedId: String?,
        startIdx: Int
    ) {
        // The extras are read by NewsActivity. page_ordinal carries the Page enum's ordinal, which
        // depends on declaration order, so reordering Page constants changes the number sent. The
        // start index is passed under pager_start_idx.
        activityLauncher.launch(
            Intent(this, NewsActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("feature_id", featureId)
                    putString("feed_id", feedId)
                    putInt("page_ordinal", Page.NEWS_ITEM_DETAIL.ordinal)
                    putInt("pager_start_idx", startIdx)
                })
            }
        )
    }

    /**
     * Show the news page for the feature id [NewsFragment] or [NewsFeedFragment]
     */
    override fun showNewsPage(featureId: String?) {
        // Shows the news feed page when the see all feature is RSS, otherwise the news page
        if (SearchRepo.seeAllFeature == SearchFeature.RSS) pushFragment(
            NewsFeedFragment.newInstance(
                featureId,
                null
            )
        )
        else pushFragment(
            NewsFragment.newInstance(
                featureId
            )
        )
    }

    /**
     * Show the WebView page [WebViewActivity]
     */
    override fun showNewsWebViewPage(
        webUrl: String,
        title: String?
    ) {
        // Starts the web view screen with a nullable title, the url, and the NEWS_ARTICLE type
        // passed as an enum ordinal.
        activityLauncher.launch(Intent(this, WebViewActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("title", title)
                putString("url", webUrl)
                putInt("type", WebViewActivity.WebViewType.NEWS_ARTICLE.ordinal)
            })
        })
    }

    /**
     * Show the on demand channels page [OnDemandChannelsFragment]
     */
    override fun showOnDemandChannelPage(featureId: String?) {
        // Pushed in-stack; the nullable featureId is passed through to the fragment's factory
        // unchanged.
        pushFragment(OnDemandChannelsFragment.newInstance(featureId))
    }

    /**
     * Show the on demand detail page [OnDemandDetailFragment]
     */
    override fun showOnDemandDetailPage(odItem: ODItem) {
        // Pushed in-stack with the selected on demand item.
        pushFragment(OnDemandDetailFragment.newInstance(odItem))
    }

    /**
     * Show the on downloads page [DorraRio]
     */
    override fun showOnDemandDownloadsPage() {
        // Closes the play bar before leaving for the downloads page and closes the drawer
        // afterwards. Unlike pushFragment, this method leaves the fragment stack unchanged.
        viewModel.closePlayBar()
        activityLauncher.launch(Intent(this, DorraRio::class.java).apply {
            putExtras(Bundle().apply {
                putInt("page_ordinal", Page.ON_DEMAND_DOWNLOADS.ordinal)
            })
        })
        binding.drawerLayout?.closeDrawer(Gravity.START)
    }

    /**
     * Show the on demand page, in [DorraRio] when the on demand channels page is showing, else as [OnDemandFragment]
     */
    override fun showOnDemandPage(featureId: String?, feedId: String?) {

        // Which route is taken depends on the current fragment. From the channels page, on demand
        // opens in DorraRio with the ON_DEMAND page, and the play bar stays as it is. From
        // anywhere else, OnDemandFragment is pushed in-stack, which also closes the play bar.
        if (multiStackNavigator.activeNavigator.current is OnDemandChannelsFragment) {
            activityLauncher.launch(Intent(this, DorraRio::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("page_ordinal", Page.ON_DEMAND.ordinal)
                    putString("feature_id", featureId)
                    putString("feed_id", feedId)
                })
            })
            binding.drawerLayout?.closeDrawer(Gravity.START)
        } else {
            pushFragment(
                OnDemandFragment.newInstance(
                    featureId,
                    feedId
                )
            )
        }
    }

    /**
     * Show the on demand search results page [OnDemandSearchResultFragment]
     */
    override fun showOnDemandSearchResultsPage() {
        pushFragment(
            OnDemandSearchResultFragment.newInstance()
        )
    }

    /**
     * Show the news search results [NewsActivity]
     */
    override fun showOnNewsSearchPage(query: String, featureId: String?) {
        // News search results open in NewsActivity with the query, the feature id and the
        // NEWS_SEARCH page ordinal.
        activityLauncher.launch(Intent(this, NewsActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("search_query", query)
                putString("feature_id", featureId)
                putInt("page_ordinal", Page.NEWS_SEARCH.ordinal)
            })
        })
    }

    /**
     * Show the other apps page [OtherAppsFragment]
     */
    override fun showOtherAppsPage() {
        // Pushed in-stack, which closes the drawer and play bar.
        pushFragment(OtherAppsFragment())
    }

    /**
     * Show the record message page [RecordMessageFragment]
     */
    override fun showRecordMessagePage() {
        // Pushed in-stack. onSendRecordingSelected later forwards to this fragment only while it
        // is the current one.
        pushFragment(
            RecordMessageFragment()
        )
    }

    /**
     * Show the schedule detail page [ScheduleActivity]
     */
    override fun showScheduleDetailPage(dayOfTheYear: Int, episodeIdx: Int) {
        // The episode index goes under start_idx and the day of the year under day_of_the_year.
        activityLauncher.launch(Intent(this, ScheduleActivity::class.java).apply {
            putExtras(Bundle().apply {
                putInt("start_idx", episodeIdx)
                putInt("day_of_the_year", dayOfTheYear)
            })
        })
    }

    /**
     * Show the schedule page [ScheduleFragment]
     */
    override fun showSchedulePage() {
        // Pushed in-stack, which closes the drawer and play bar.
        pushFragment(ScheduleFragment())
    }

    /**
     * Show the search page [SearchFragment]
     */
    override fun showSearchPage() {
        // Pushed without a query and without shared elements, unlike the search push in
        // onSearchQueryUpdated.
        pushFragment(SearchFragment())
    }

    /**
     * Show the settings page [SettingsFragment]
     */
    override fun showSettings() {
        // Pushed in-stack, which closes the drawer and play bar.
        pushFragment(SettingsFragment())
    }

    override fun showSleepTimerPage() {
        // Shows the sleep timer page in-stack, which closes the drawer and play bar.
        pushFragment(
            SleepTimerFragment()
        )
    }

    /**
     * Show the social page [SocialFragment]
     */
    override fun showSocialPage() {
        // Pushed in-stack, which closes the drawer and play bar.
        pushFragment(SocialFragment())
    }

    /**
     * Changes to the station picked in the drawer [StationChangeActivity]
     */
    override fun changeStation(station: Startup.Station, hostActivity: HostActivity?) =
        startStationChange(station, hostActivity)

    /**
     * Show the stations page [StationsFragment]
     */
    override fun showStationsPage() {
        // Pushed in-stack, which closes the drawer and play bar.
        pushFragment(StationsFragment())
    }

    /**
     * Show the tracks page [TracksFragment]
     */
    override fun showTracksPage() {
        // Pushed in-stack, which closes the drawer and play bar.
        pushFragment(TracksFragment())
    }

    /**
     * Show the web detail page [WebDetailFragment]
     */
    override fun showWebDetailPage(featureId: String?) {
        // Pushed in-stack with the nullable featureId.
        pushFragment(
            WebDetailFragment.newInstance(featureId)
        )
    }

    /**
     * Show the web view page [WebViewFragment]
     */
    override fun showWebViewPage(featureId: String?) {
        // Passes null as the first factory argument and the featureId as the second.
        pushFragment(
            WebViewFragment.newInstance(null, featureId)
        )
    }

    /**
     * Show the you tube detail page [YouTubeActivity]
     */
    override fun showYouTubeDetailPage(
        featureId: String?,
        feedId: String?,
        startIdx: Int
    ) {
        // Sends the same feature and feed keys as the news detail page. The starting index goes
        // under start_idx, and the page is given as the NEWS_ITEM_DETAIL ordinal.
        activityLauncher.launch(Intent(this, YouTubeActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("feature_id", featureId)
                putString("feed_id", feedId)
                putInt("page_ordinal", Page.NEWS_ITEM_DETAIL.ordinal)
                putInt("start_idx", startIdx)
            })
        })
    }

    /**
     * Show the you tube page [YouTubeFragment]
     */
    override fun showYouTubePage(featureId: String?) {
        // When the see-all feature is YOUTUBE, the feed fragment is pushed with a null second
        // argument; otherwise YouTubeFragment is pushed. This mirrors the RSS choice in
        // showNewsPage.
        if (SearchRepo.seeAllFeature == SearchFeature.YOUTUBE) pushFragment(
            YouTubeFeedFragment.newInstance(
                featureId,
                null
            )
        )
        else pushFragment(
            YouTubeFragment.newInstance(
                featureId
            )
        )
    }

    /**
     * Adds the fragment to the navigation controller stack, closes the drawer if open and closes the playbar
     */
    private fun pushFragment(fragment: Fragment) {
        // Every in-stack page goes through here, so each push closes the drawer and then the play
        // bar after the fragment is added.
        multiStackNavigator.push(fragment)
        binding.drawerLayout?.closeDrawer(Gravity.START)
        viewModel.closePlayBar()
    }

    /**
     * Adds the fragment to the navigation controller stack, closes the drawer if open and closes the playbar.
     * Allows views to be set for shared element animations
     */
    private fun pushFragmentWithSharedElements(fragment: Fragment,
                                               elements: List<Pair<View, String>>) {
        // Works like pushFragment, but hands the navigator view-to-name pairs so the listed views
        // animate into the new fragment.
        multiStackNavigator.push(fragment, elements)
        binding.drawerLayout?.closeDrawer(Gravity.START)
        viewModel.closePlayBar()
    }

    /**
     * Binds the view model and this lifecycle owner to the binding class
     */
    override fun bindData(vm: HomeActivityVM) {
        // Assigns the view model and this activity to the binding's variables, so the layout's
        // expressions can use them.
        binding.viewModel = vm
        binding.lso = this
    }
}
