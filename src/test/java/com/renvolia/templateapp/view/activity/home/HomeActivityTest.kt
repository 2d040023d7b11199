package com.renvolia.templateapp.view.activity.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentHomeBinding
import app.databinding.HomeDrawerLayoutContentBinding
import app.databinding.HomeHeroDefault2Binding
import app.databinding.HomeHeroOptionsHorizontalBinding
import app.databinding.MenuItemBinding
import app.databinding.PhoneAndTabletPlayBarBinding
import app.databinding.PlaybarBinding
import app.databinding.PlaybarCarouselNowPlayingBinding
import app.databinding.PlaybarCarouselServiceBinding
import com.renvolia.framework.mvvvm.view.PlayBarState
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.playbar.PlaybarRepo
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.model.contacts.ContactsRepo
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTracksRepo
import com.renvolia.templateapp.model.home.hero.HomeHeroRepo
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.model.home.veltario.VeltaRioRepo
import com.renvolia.templateapp.view.activity.stationchange.StationChangeActivity
import com.renvolia.templateapp.view.fragment.alarmsettings.AlarmSettingsFragment
import com.renvolia.templateapp.view.fragment.contacts.ContactsFragment
import com.renvolia.templateapp.view.fragment.favouritetracks.FavouriteTracksFragment
import com.renvolia.templateapp.view.fragment.frequencies.FrequenciesFragment
import com.renvolia.templateapp.view.fragment.home.HomeFragment
import com.renvolia.templateapp.view.fragment.otherapps.OtherAppsFragment
import com.renvolia.templateapp.view.fragment.recordmessage.RecordMessageFragment
import com.renvolia.templateapp.view.fragment.settings.SettingsFragment
import com.renvolia.templateapp.view.view.DrawerRecyclerView
import com.renvolia.templateapp.view.view.LorraTecRecyclerView
import com.renvolia.templateapp.view.view.PlayBarCarousel
import com.renvolia.templateapp.view.view.PlaybarCollapsed
import slides.HeroSlideAdapter
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths
import java.time.Duration

/** The home screen on the current station, and the station change that reopens it on another. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @Before
    fun setUp() {
        loadStationFeeds(server)
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
    }

    @After
    fun tearDown() {
        Device.closeAll()
        // a station change starts the belts on the new station, which follow the login and tracks from then on
        VeltaRioRepo.cleanUp()
        // Tracks and favourites are static and would otherwise carry into later tests.
        TracksFeedRepo.clearDown()
        FavouriteTracksRepo.favouriteTracks.value = emptyList()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun homeOpensOnTheCurrentStationsHomePage() {
        // The stub startup makes radio-one the current station.
        assertEquals("radio-one", TemplateAppCore.currentStation?.stationId)
        val activity = Device.build(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.multiStackNavigator.activeNavigator.current
        assertTrue(page is HomeFragment)
        assertTrue(page!!.isResumed && page.view != null)
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    fun atPhoneSizeTheHomePageLaysItsBeltsOutAcrossTheScreen() {
        // Content is cleared and the news feeds are synced in a blocking call, so the belts have
        // items before the activity is built.
        TemplateAppCore.clearContent()
        NewsFeedRepo.init(StartupFeedRepo.startup!!)
        // Runs the work posted by init before the feeds are synced.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { NewsFeedRepo.getStartupFeedsForStation("radio-one")!!.forEach { it.startFeedSync(this) } }
        // Without VeltaRio features for radio-one, the home list would have no belts.
        VeltaRioRepo.setVeltaRioFeaturesForCurrentStation("radio-one")
        val activity = Device.build(HomeActivity::class.java).setup().get()
        val page = activity.multiStackNavigator.activeNavigator.current!!
        shadowOf(Looper.getMainLooper()).idle()

        // The whole window, the drawer with its station switcher included, at a phone's size.
        Device.layOut(activity)
        val belts = DataBindingUtil.getBinding<FragmentHomeBinding>(page.requireView())!!.recyclerView
        // At the default density of 1 px per dp, w480dp gives a width of 480 px.
        assertEquals(480, belts.width)
        // The first belt has a height but is shorter than the list, so the belts are stacked down
        // the screen rather than one filling it.
        assertTrue(belts.childCount > 0 && belts.getChildAt(0).height in 1 until belts.height)
    }

    @Test
    fun aPickedStationIsSwitchedToAndHomeReopens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StationChangeActivity::class.java)
            .putExtra(StationChangeActivity.EXTRA_STATION_ID, "radio-two")
        val activity = Device.build(StationChangeActivity::class.java, intent).setup().get()

        // Waits up to 20 s. Each round advances the main looper by 100 ms and sleeps, so
        // background loading can finish.
        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        assertEquals("radio-two", TemplateAppCore.currentStation?.stationId)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The default is true, so this passes only when the extra is present and explicitly false.
        assertEquals(false, home.getBooleanExtra(HomeActivity.EXTRA_OPEN_PLAY_BAR, true))
        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first search returning the first view of type, this view included.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /**
     * EXACTLY specs force the given size whatever the parent would allow; the view is returned for
     * chaining.
     */
    private fun <T : View> T.laidOut(width: Int, height: Int): T = apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    private fun openHome(): HomeActivity =
        Device.build(HomeActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Runs posted work first, so navigation started by a click has happened before the page is
     * read.
     */
    private fun currentPage(home: HomeActivity): Class<*> {
        shadowOf(Looper.getMainLooper()).idle()
        return home.multiStackNavigator.activeNavigator.current!!.javaClass
    }

    @Test
    fun aStationPickedInTheDrawerIsSwitchedToWithItsContentWhileHomeShowsTheBelts() {
        var loaded = false
        // Reloads radio-one's content and waits for it to finish before home opens, so the belts
        // have features.
        TemplateAppCore.switchStationTo("radio-one") { loaded = true }
        Device.waitUntil { loaded }
        VeltaRioRepo.setVeltaRioFeaturesForCurrentStation("radio-one")
        val home = openHome()
        val belts = DataBindingUtil.getBinding<FragmentHomeBinding>((home.multiStackNavigator.activeNavigator.current as HomeFragment).requireView())!!
            .recyclerView.laidOut(480, 2000)
        assertEquals("radio-one-podcasts", belts.contentAdapter!!.features.first().id)
        // Binds the first row now rather than on the next frame.
        DataBindingUtil.getBinding<ViewDataBinding>(belts.getChildAt(0))!!.executePendingBindings()

        // The switcher's first tile is radio-two, as the started intent confirms.
        val switcher = home.window.decorView.find(LorraTecRecyclerView::class.java)!!.laidOut(480, 300)
        (switcher.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val change = shadowOf(home).nextStartedActivity
        assertEquals("radio-two", change.getStringExtra(StationChangeActivity.EXTRA_STATION_ID))
        // the station's picture is handed on for a shared element transition, which Robolectric never runs
        change.removeExtra(StationChangeActivity.EXTRA_HAS_TRANSITION)

        // The intent home started is used to build the change screen, as the system would.
        val activity = Device.build(StationChangeActivity::class.java, change).setup().get()
        Device.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("radio-two", TemplateAppCore.currentStation?.stationId)
        // The switch also loads the new station's podcasts.
        assertTrue(ODFeedRepo.getODItemsForFeature("radio-two-podcasts").isNotEmpty())
    }

    @Test
    fun aStationCardTappedInThePlayBarCarouselReopensHomeOnItsStation() {
        PlaybarRepo.init(Player)
        val home = openHome()
        // Wide enough for several cards. firstNotNullOf throws if no station service card is among
        // them.
        val carousel = home.window.decorView.find(PlayBarCarousel::class.java)!!.laidOut(4000, 400)
        val card = (0 until carousel.childCount).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(carousel.getChildAt(it)) as? PlaybarCarouselServiceBinding }
        card.cardOne.performClick()
        val change = shadowOf(home).nextStartedActivity
        assertEquals("radio-two", change.getStringExtra(StationChangeActivity.EXTRA_STATION_ID))
        // the card's picture is handed on for a shared element transition, which Robolectric never runs
        change.removeExtra(StationChangeActivity.EXTRA_HAS_TRANSITION)

        val activity = Device.build(StationChangeActivity::class.java, change).setup().get()
        Device.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Home is reopened from the very intent the change screen started.
        val reopened = Device.build(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val belts = DataBindingUtil.getBinding<FragmentHomeBinding>((reopened.multiStackNavigator.activeNavigator.current as HomeFragment).requireView())!!
            .recyclerView.laidOut(480, 2000)
        assertEquals("radio-two", TemplateAppCore.currentStation?.stationId)
        assertEquals("radio-two-podcasts", belts.contentAdapter!!.features.first().id)
    }

    @Test
    fun theCollapsedPlayBarTappedExpandsOntoTheCurrentStationsCard() {
        PlaybarRepo.init(Player)
        val home = openHome()
        val collapsed = home.window.decorView.find(PlaybarCollapsed::class.java)!!
        val bar = DataBindingUtil.getBinding<PlaybarBinding>(collapsed.getChildAt(0))!!
        assertEquals(Color.WHITE, (bar.title as TextView).currentTextColor)

        collapsed.performClick()
        // the carousel had no height while the bar was collapsed; its cards take the height it has now
        Device.layOut(home)
        val carousel = home.window.decorView.find(PlayBarCarousel::class.java)!!
        val card = (0 until carousel.childCount).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(carousel.getChildAt(it)) as? PlaybarCarouselNowPlayingBinding }
        // the card's front: its art, then the title under it
        val title = card.root.findViewById<ViewGroup>(com.renvolia.templateapp.R.id.cardOne).getChildAt(1) as TextView
        assertEquals("Radio One", title.text.toString())
        // The card is at least as tall as its title's bottom and no taller than the carousel.
        assertTrue(title.bottom > 0 && card.root.height in title.bottom..carousel.height)

        // the arrow in the expanded bar's top left shows light on the dark panel and collapses the bar
        val expanded = DataBindingUtil.findBinding<PhoneAndTabletPlayBarBinding>(carousel)!!
        val arrow = (expanded.root as ViewGroup).getChildAt(0) as ImageView
        // A white tint shows the arrow light on the dark panel.
        assertEquals(Color.WHITE, arrow.imageTintList!!.defaultColor)
        arrow.performClick()
        assertEquals(PlayBarState.COLLAPSED, expanded.viewModel!!.playBarState.value)
    }

    @Test
    @Config(qualifiers = "sw720dp-port")
    fun atTabletSizeHomeOpensBesideTheFixedDrawerWithALightArrowOnItsExpandedBar() {
        PlaybarRepo.init(Player)
        // the carousel of endless cards under the bar is measured with the drawer's row
        val home = openHome()
        home.window.decorView.find(PlaybarCollapsed::class.java)!!.performClick()
        val carousel = home.window.decorView.find(PlayBarCarousel::class.java)!!
        // The carousel's cards are endless, but only one to five are laid out as views.
        assertTrue(carousel.childCount in 1..5)
        val arrow = (DataBindingUtil.findBinding<ViewDataBinding>(carousel)!!.root as ViewGroup).getChildAt(0) as ImageView
        assertEquals(Color.WHITE, arrow.imageTintList!!.defaultColor)
    }

    @Test
    fun eachDrawerRowAndButtonOpensItsPage() {
        // Set up before home opens, as the Contact us page is opened below.
        ContactsRepo.init(LanguagesFeedRepo.strings)
        val home = openHome()
        val list = home.window.decorView.find(DrawerRecyclerView::class.java)!!.laidOut(480, 800)
        @Suppress("UNCHECKED_CAST") val menu = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Rows are created and bound straight from the adapter, so every row exists whatever fits
        // in 800 px.
        val rows = (0 until menu.itemCount).map { i ->
            DataBindingUtil.getBinding<MenuItemBinding>(menu.createViewHolder(list, menu.getItemViewType(i)).also { menu.bindViewHolder(it, i) }.itemView)!!
                .apply { executePendingBindings() }
        }
        // single throws if a title is missing or appears twice. Each click's page is read before
        // the next row is tapped.
        val pages = listOf("Contact us", "Favourites", "Frequencies", "Send a message", "Our apps").map { title ->
            rows.single { it.navTextView.text.toString() == title }.lytWrapper.performClick()
            currentPage(home)
        }
        assertEquals(listOf(ContactsFragment::class.java, FavouriteTracksFragment::class.java, FrequenciesFragment::class.java,
            RecordMessageFragment::class.java, OtherAppsFragment::class.java), pages)

        val drawer = DataBindingUtil.findBinding<HomeDrawerLayoutContentBinding>(list)!!
        assertEquals(View.VISIBLE, drawer.imgVwAlarm.visibility)
        assertNotNull(drawer.imgVwSettings.drawable)
        drawer.imgVwAlarm.performClick()
        assertEquals(AlarmSettingsFragment::class.java, currentPage(home))
        drawer.imgVwSettings.performClick()
        assertEquals(SettingsFragment::class.java, currentPage(home))
    }

    @Test
    fun theHeroShowsEachSlideAsItsKindAndItsOptionsReachTheStation() {
        HomeHeroRepo.init()
        TracksFeedRepo.init(TemplateAppCore.currentStation!!.getFeatureById("radio-one-tracks")!!, Player)
        // Now-playing must exist before home opens, so the now-playing slides have data to bind.
        Device.spinUntil { TracksFeedRepo.getCurrentNowPlaying() != null }
        val home = openHome()
        val pager = DataBindingUtil.getBinding<FragmentHomeBinding>((home.multiStackNavigator.activeNavigator.current as HomeFragment).requireView())!!
            .lytHero.pgrHero
        val adapter = pager.adapter as HeroSlideAdapter
        // Every slide is created and bound by hand, not only the ones the pager has laid out. The
        // parent is the pager's inner RecyclerView.
        val slides = (0 until adapter.itemCount).map { i ->
            adapter.onCreateViewHolder(pager.getChildAt(0) as RecyclerView, adapter.getItemViewType(i)).also {
                adapter.onBindViewHolder(it, i)
                it.binding.executePendingBindings()
            }.binding
        }
        // One binding per slide kind, in the order the stub feed lists the slides.
        assertEquals(listOf("NowPlayingHeroBinding", "NowPlaying2HeroBinding", "NowPlaying3Binding", "HomeHeroDefault1BindingImpl",
            "HomeHeroDefault2BindingImpl", "HomeHeroImage1BindingImpl", "HomeHeroWeblink1BindingImpl", "HomeHeroVideo1Binding",
            "HomeHeroSchedule1Binding", "HomeHeroPodcasts1Binding", "HomeHeroLatestPodcast1BindingImpl", "Tracks1ItemBinding",
            "HomeTwoHeroNowPlayingBinding", "HomeTwoVideoItemBinding"), slides.map { it.javaClass.simpleName })

        // slides[4] is the HomeHeroDefault2 slide; its option buttons are the first child of
        // lytOptionButtons.
        val options = DataBindingUtil.getBinding<HomeHeroOptionsHorizontalBinding>(
            (slides[4] as HomeHeroDefault2Binding).lytOptionButtons.getChildAt(0))!!
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(options.imgBtWhatsApp, options.imgBtRecordMessage, options.ckBoxLike).map { it.visibility })
        options.imgBtWhatsApp.performClick()
        val chat = shadowOf(home).nextStartedActivity
        // The WhatsApp button opens the station's chat link as a VIEW intent.
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://wa.me/447700900000"), chat.action to chat.data)
        options.ckBoxLike.performClick()
        // Liking stores the current now-playing track as a favourite, and the box shows it
        // checked.
        assertTrue(FavouriteTracksRepo.isFavourite(TracksFeedRepo.getCurrentNowPlaying()!!))
        assertTrue(options.ckBoxLike.isChecked)
        options.imgBtRecordMessage.performClick()
        assertEquals(RecordMessageFragment::class.java, currentPage(home))
    }
}
