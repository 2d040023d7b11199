/*
 * Runs four Robolectric checks of the home page against station feeds served by a JUnit rule. The
 * first loads the feeds, fills the news and VeltaRio repositories in a fixed order, hosts a real
 * HomeFragment, and then drives the belts adapter's holders by hand rather than through layout.
 * The view model checks replace HomeFragmentListener and HomePageVM.View with reflection proxies
 * that record each call as a string of the method name and its argument list, so one assertion
 * compares every navigation the view model asked for. The hero check drives setHeroSlides through
 * a MutableLiveData and watches the pager's swipe flag follow the slide count.
 */
package com.renvolia.templateapp.view.fragment.home

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentHomeBinding
import app.databinding.HomeVeltaRioStationItemBinding
import app.viewmodel.LiveDataHolder
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.model.home.veltario.VeltaRioRepo
import com.renvolia.templateapp.view.adapter.home.veltario.VeltaRioAdapter
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.view.view.setHeroSlides
import com.renvolia.templateapp.viewmodel.fragment.home.HomeFragmentVM
import com.renvolia.templateapp.viewmodel.fragment.home.HomePageVM
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import kotlinx.coroutines.runBlocking
import news.NewsItemsAdapter
import stations.OtherStationsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun theHomePageShowsABeltForEachFeatureWithContentAndEachBeltItsItems() {
        // The order matters: NewsFeedRepo.init needs the startup loaded here (the !! throws
        // otherwise), and the VeltaRio features are set only after the news feeds have synced, so
        // features with no content can be left out.
        loadStationFeeds(feeds.server)
        // Only the news feeds load here; the content of earlier tests is dropped.
        TemplateAppCore.clearContent()
        NewsFeedRepo.init(StartupFeedRepo.startup!!)
        shadowOf(Looper.getMainLooper()).idle()
        // startFeedSync receives the runBlocking scope, so any coroutine it launches there must
        // finish before runBlocking returns.
        runBlocking { NewsFeedRepo.getStartupFeedsForStation("radio-one")!!.forEach { it.startFeedSync(this) } }
        // Runs whatever the sync posted to the main looper, so the results are in place before the
        // features are chosen.
        shadowOf(Looper.getMainLooper()).idle()
        VeltaRioRepo.setVeltaRioFeaturesForCurrentStation("radio-one")
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())

        val activity = Device.build(AppCompatActivity::class.java).setup().get()
        val fragment = HomeFragment()
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<FragmentHomeBinding>(fragment.requireView())!!
        // Applies pending bindings now instead of on the next frame, so the belts adapter read
        // below has been set.
        binding.executePendingBindings()

        // The station's features with something to show, in the feed's order.
        val belts = binding.recyclerView.contentAdapter!!
        assertEquals(listOf("radio-one-news", "radio-one-web", "radio-one-stations"), belts.features.map { it.id })
        // The holder is made and bound by hand, and its type comes from position 0, so the cast
        // fails if the news belt stops using the ThemeOne layout.
        val news = belts.onCreateViewHolder(binding.recyclerView, belts.getItemViewType(0)) as VeltaRioAdapter.ThemeOneViewHolder
        belts.onBindViewHolder(news, 0)
        news.binding.executePendingBindings()
        // a rebound belt keeps one snap helper
        belts.onBindViewHolder(news, 0)
        news.binding.executePendingBindings()
        assertEquals("News", news.binding.txtVwTitle.text.toString())
        // The news belt's inner list must hold the three news items that the sync loaded.
        assertEquals(3, (news.binding.recyclerView.adapter as NewsItemsAdapter).itemCount)

        // A tap on the other station in the stations belt switches to it.
        val stationsBelt = belts.onCreateViewHolder(binding.recyclerView, belts.getItemViewType(2)) as VeltaRioAdapter.ThemeOneViewHolder
        belts.onBindViewHolder(stationsBelt, 2)
        stationsBelt.binding.executePendingBindings()
        val stations = stationsBelt.binding.recyclerView.adapter as OtherStationsAdapter
        val row = stations.onCreateViewHolder(stationsBelt.binding.recyclerView, 0)
        stations.onBindViewHolder(row, 0)
        row.binding.executePendingBindings()
        (row.binding as HomeVeltaRioStationItemBinding).lytImageArtWrapper.performClick()
        // The click starts an activity, and its intent must carry radio-two under the station_id
        // extra.
        assertEquals("radio-two", shadowOf(activity).nextStartedActivity.getStringExtra("station_id"))
    }

    @Test
    fun seeMoreOpensTheFeaturesPage() {
        val opened = mutableListOf<String>()
        // args is null for methods with no parameters, hence orEmpty; for example
        // showSchedulePage() is recorded as "showSchedulePage[]". The handler returns null, so
        // every listener method it stands in for is expected to return nothing.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeFragmentListener::class.java)) { _, method, args ->
            opened.add(method.name + args.orEmpty().toList()); null
        } as HomeFragmentListener
        val vm = HomeFragmentVM().apply { init(listener, null) }
        // Builds a feature with id "f" whose n feeds have ids feed0 to feed(n-1).
        fun feature(type: Startup.FeatureType, feeds: Int) = Startup.Station.Feature().apply {
            id = "f"; this.type = type; this.feeds = List(feeds) { n -> Startup.Station.Feed().apply { id = "feed$n" } }
        }

        vm.seeMore(feature(Startup.FeatureType.ON_DEMAND, 2))
        vm.seeMore(feature(Startup.FeatureType.ON_DEMAND, 1))
        vm.seeMore(feature(Startup.FeatureType.CATCHUP, 0))
        vm.seeMore(feature(Startup.FeatureType.ADVERT_INTERNAL, 0))

        // ON_DEMAND with two feeds opens the channel page with the feature alone; with one feed it
        // opens that feed's page, as in "showOnDemandPage[f, feed0]"; CATCHUP opens the schedule.
        // ADVERT_INTERNAL records nothing, so four calls give three entries.
        assertEquals(listOf("showOnDemandChannelPage[f]", "showOnDemandPage[f, feed0]", "showSchedulePage[]"), opened)
    }

    @Test
    fun theHeroSwipesOnlyWithTwoOrMoreSlides() {
        val pager = ViewPager2(RuntimeEnvironment.getApplication())
        val slides = MutableLiveData(listOf(Startup.Station.Feature.HeroSlide()))
        val activity = Device.build(AppCompatActivity::class.java).setup().get()

        // One slide must leave swiping off. The value set on the main thread below reaches the
        // observer at once, so the check runs without idling the looper.
        pager.setHeroSlides(LiveDataHolder(slides), null, activity)
        assertFalse(pager.isUserInputEnabled)
        slides.value = listOf(Startup.Station.Feature.HeroSlide(), Startup.Station.Feature.HeroSlide())
        assertTrue(pager.isUserInputEnabled)
        // The pager's adapter follows the new list, giving two pages.
        assertEquals(2, pager.adapter!!.itemCount)
    }

    @Test
    fun aHeroSlidesMoreOptionsOfferSharingAndItsLink() {
        val opened = mutableListOf<String>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeFragmentListener::class.java)) { _, method, args ->
            opened.add(method.name + args.orEmpty().toList()); null
        } as HomeFragmentListener
        var sheet: List<*> = emptyList<Any>()
        val vm = HomeFragmentVM().apply { init(listener, null) }
        // Only displayBottomActionSheet is captured, and only its second argument, the sheet's
        // items; every other view call is ignored.
        vm.view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomePageVM.View::class.java)) { _, method, args ->
            if (method.name == "displayBottomActionSheet") sheet = args[1] as List<*>; null
        } as HomePageVM.View
        val slide = Startup.Station.Feature.HeroSlide().apply { title = "Breakfast"; url = "https://example.org/b" }

        vm.heroMoreOptions(ActionSheetItem(null, null, null, "Breakfast", ""), slide)

        // Keeps only the ActionItem entries, so any other kind of entry in the sheet does not
        // count toward the expected actions.
        val actions = sheet.filterIsInstance<ActionItem>()
        assertEquals(listOf(OptionType.SHARE, OptionType.OPEN_WEBSITE), actions.map { it.type })
        // Clicking the second action, OPEN_WEBSITE, must pass the slide's url and then its title
        // to the listener.
        actions[1].clickHandler()
        assertEquals(listOf("showNewsWebViewPage[https://example.org/b, Breakfast]"), opened)
    }
}
