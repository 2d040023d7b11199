package com.renvolia.templateapp.view.adapter.home.veltario

import advert2.AdvertProviderListener
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.*
import app.ui.webitems.WebItemsAdapter
import applifecycle.DefaultAppLifecycleManager
import catchup.CatchupAdapter
import com.renvolia.framework.adverts.aim.AdProviderAIM
import com.renvolia.framework.adverts.aim.AdProviderAIMConfig
import com.renvolia.framework.adverts.aim.view.AIMBannerAdView
import com.renvolia.framework.adverts.view.AIMAdView
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.runUntil
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.JsonFeed
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import feedserver.FeedServer
import ondemand.OnDemandAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schedule.ScheduleBeltAdapter
import series.OnDemandPodcastsAdapter
import social.SocialBeltAdapter
import veltario.VeltaRioAdvertAdapter
import java.nio.file.Paths

/** The rows of the home page's content belts: each shows its item and hands a tap to the belt's listener. */
@RunWith(RobolectricTestRunner::class)
class BeltRowsTest {

    /**
     * Closes the activity that setUp opens.
     */
    @After
    fun tearDown() = Device.closeAll()

    /**
     * The feature each belt passes on with its taps.
     */
    private val feature = Startup.Station.Feature().apply { id = "f" }
    /**
     * Every item a listener receives, in tap order, so each test checks both what was tapped and
     * in what order.
     */
    private val tapped = mutableListOf<Any>()

    @Before
    fun setUp() {
        // Rows take their view models from the activity on screen.
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
        // Opens an activity so the rows have one to take their view models from.
        Device.build(AppCompatActivity::class.java).setup()
    }

    /** The bound view of the adapter's first row. */
    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> firstRow(adapter: RecyclerView.Adapter<*>): B {
        // Cast so that any adapter's own holder type can be created and bound here.
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // View type 0 in a bare FrameLayout parent; every test gives its adapter at least one
        // item, so row 0 exists.
        val holder = rows.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        rows.onBindViewHolder(holder, 0)
        // Bindings apply on the next frame unless flushed, so texts would still be empty when the
        // test reads them.
        return DataBindingUtil.getBinding<B>(holder.itemView)!!.apply { executePendingBindings() }
    }

    /**
     * The row's card is the first child of the row's root view.
     */
    private fun card(binding: ViewDataBinding) = (binding.root as ViewGroup).getChildAt(0)

    @Test
    fun theOnDemandBeltsShowEpisodesAndSeriesAndATapOpensThem() {
        val feed = Startup.Station.Feed().apply { id = "pod"; title = "The podcast" }
        val item = ODItem(feed, feature).apply { guid = "e1"; theTitle = "Episode one" }
        val listener = object : OnDemandAdapter.OnDemandListener, OnDemandPodcastsAdapter.SeriesListener {
            override fun onODItemSelected(item: ODItem) { tapped += item }
            override fun onODChannelSelected(feed: Startup.Station.Feed, feature: Startup.Station.Feature) { tapped += feed }
        }
        val episode = firstRow<HomeVeltaRioOdItemViewThemeThreeBinding>(
            OnDemandAdapter(null, null, Startup.LayoutType.THEME_THREE, listOf(item), DownloadManager, Player, feature, listener))
        val series = firstRow<VeltaRioODChannelItemBinding>(OnDemandPodcastsAdapter(null, null, Startup.LayoutType.THEME_ONE,
            Languages.Language.Strings(), Styles.Style(), listOf(feed), feature, listener))

        assertEquals("Episode one", episode.txtVwTitle.text.toString())
        assertEquals("The podcast", series.txtVwTitle.text.toString())
        episode.lytODWrapper.performClick()
        card(series).performClick()
        // The episode tap comes first, then the series tap.
        assertEquals(listOf(item, feed), tapped)
    }

    @Test
    fun aCatchupRowShowsTheShowAndATapOpensTheEpisode() {
        val episode = Episode().apply { id = "s1"; title = "Breakfast" }
        val listener = object : CatchupAdapter.CatchupListener { override fun onScheduleEpisodeSelected(episode: Episode) { tapped += episode } }
        val row = firstRow<HomeVeltaRioCatchupItemViewThemeOneBinding>(
            CatchupAdapter(null, null, Startup.LayoutType.THEME_ONE, listOf(episode), feature, listener))

        assertEquals("Breakfast", row.txtVwTitle.text.toString())
        card(row).performClick()
        assertEquals(listOf<Any>(episode), tapped)
    }

    @Test
    fun aScheduleRowShowsTheEpisodeTitleAndATapOpensIt() {
        val episode = Episode().apply { id = "s1"; title = "Breakfast"; episodeTitle = "Monday's breakfast" }
        val listener = object : ScheduleBeltAdapter.ScheduleListener { override fun onScheduleEpisodeSelected(episode: Episode) { tapped += episode } }
        val row = firstRow<HomeVeltaRioScheduleItemViewThemeThreeBindingImpl>(
            ScheduleBeltAdapter(null, null, Startup.LayoutType.THEME_THREE, listOf(episode), feature, listener))

        assertEquals("Monday's breakfast", row.txtVwTitle.text.toString())
        card(row).performClick()
        assertEquals(listOf<Any>(episode), tapped)
    }

    @Test
    fun aSocialRowShowsWhoPostedAndATapOpensThePost() {
        val post = SocialItem().apply { id = "p1"; fromName = "Radio One"; text = "On air now" }
        val listener = object : SocialBeltAdapter.SocialListener {
            override fun onSocialItemSelected(item: SocialItem, feature: Startup.Station.Feature) { tapped += item }
        }
        val row = firstRow<HomeVeltaRioSocialItemViewBinding>(
            SocialBeltAdapter(null, null, Startup.LayoutType.THEME_ONE, listOf(post), feature, listener))

        assertEquals("Radio One", row.txtVwTitle.text.toString())
        assertEquals("On air now", row.txtVwSubTitle.text.toString())
        card(row).performClick()
        assertEquals(listOf<Any>(post), tapped)
    }

    @Test
    fun aWebRowShowsTheLinkAndATapOpensIt() {
        val link = Startup.Station.Link().apply { title = "Our website"; url = "https://example.org" }
        val listener = object : WebItemsAdapter.WebItemSelectionListener {
            override fun onWebItemSelected(link: Startup.Station.Link, feature: Startup.Station.Feature) { tapped += link }
        }
        val row = firstRow<HomeVeltaRioWebItemViewThemeOneBinding>(
            WebItemsAdapter(null, null, Startup.LayoutType.THEME_ONE, listOf(link), feature, listener))

        assertEquals("Our website", row.txtVwTitle.text.toString())
        card(row).performClick()
        assertEquals(listOf<Any>(link), tapped)
    }

    @Test
    fun theAdvertBeltHoldsTheAimBanner() {
        // This test alone needs the advert feed, so it opens its own server and closes it in
        // finally.
        val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        try {
            var loaded = false
            // Sets up the feed machinery that the advert provider's feed runs on.
            FeedInitializer().create(RuntimeEnvironment.getApplication())
            AdProviderAIM.init(RuntimeEnvironment.getApplication())
            // The listener is added before the config is set, so the provider's onInitialised
            // cannot be missed.
            AdProviderAIM.addAdvertProviderListener(object : AdvertProviderListener { override fun onInitialised() { loaded = true } })
            AdProviderAIM.config = AdProviderAIMConfig(advertFeedConfig = JsonFeed.httpFeedConfig("AdFeed", server.baseUrl + "adverts.json"))
            runUntil { loaded }
            // An MPU advert from the AIM source, which the belt shows as the AIM banner.
            val advert = Startup.Advert().apply { type = Startup.AdvertType.MPU; source = Startup.AdvertSource.AIM }
            val row = firstRow<HomeVeltaRioAdvertBindingImpl>(VeltaRioAdvertAdapter(null, null, advert))

            assertTrue((card(row) as AIMAdView).getChildAt(0) is AIMBannerAdView)
        } finally {
            server.close()
        }
    }
}
