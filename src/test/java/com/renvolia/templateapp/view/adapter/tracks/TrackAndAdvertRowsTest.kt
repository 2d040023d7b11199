package com.renvolia.templateapp.view.adapter.tracks

import actionsheet.ActionItem
import advert2.AdvertProviderListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.*
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.framework.adverts.aim.AdProviderAIM
import com.renvolia.framework.adverts.aim.AdProviderAIMConfig
import com.renvolia.framework.adverts.aim.view.AIMBannerAdView
import com.renvolia.framework.adverts.view.AIMAdView
import com.renvolia.framework.player.runUntil
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.JsonFeed
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.Startup.LayoutType
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.view.adapter.od.ODListAdapter
import feed.MediaFeedItem
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import news.NewsItemsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import com.renvolia.templateapp.view.adapter.home.veltario.items.tracks.TracksAdapter as BeltAdapter

@RunWith(RobolectricTestRunner::class)
class TrackAndAdvertRowsTest {

    @get:Rule
    val feeds = StationFeedServer()
    /**
     * Three tracks; every row below is bound at position 0, so each one shows the first, "Northern
     * Lights".
     */
    private val tracks = listOf("Northern Lights", "Blue", "Echoes").map { NowPlaying().apply { id = it; title = it; artist = "The Standins" } }
    private val strings = Languages.Language.Strings()

    /**
     * The stub feeds and the lifecycle manager are set up before the activity is built and set up.
     */
    private fun host(): AppCompatActivity {
        loadStationFeeds(feeds.server)
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
        return Device.build(AppCompatActivity::class.java).setup().get()
    }

    /** The bound view of the adapter's row at [position]. */
    @Suppress("UNCHECKED_CAST")
    private fun row(anyAdapter: RecyclerView.Adapter<*>, position: Int, parent: ViewGroup): ViewDataBinding {
        // The star-projected adapter is cast so its holder methods can be called with any view
        // type.
        val adapter = anyAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        // Pending bindings run now so the bound text and visibility can be read straight away.
        return DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.apply { executePendingBindings() }
    }

    /**
     * Finds a view by its binding field name, so one loop can read views from different binding
     * classes. A missing name throws.
     */
    private fun ViewDataBinding.view(name: String) = javaClass.getField(name).get(this) as View

    @Test
    fun eachThemeOfTheHomeBeltAndTheTracksPageShowsThePlayingTrackAndItsOptionsShareIt() {
        val activity = host()
        val shared = mutableListOf<String>()
        // the options sheet's one action shares the track
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BeltAdapter.TracksListener::class.java, TracksAdapter.TrackActionsListener::class.java)) { _, method, args ->
            when (method.name) {
                "displayBottomActionSheet" -> ((args[1] as List<*>).single() as ActionItem).clickHandler()
                "shareTrack" -> shared.add((args[0] as TrackType).title!!)
            }
            // Every call returns null, which suits the Unit methods handled above; calls to any
            // other method do nothing.
            null
        }
        val feature = Startup.Station.Feature()
        // Three belt themes plus two tracks-page themes make five rows. The options control is
        // named differently in the two adapters.
        val rows = listOf(LayoutType.THEME_ONE, LayoutType.THEME_TWO, LayoutType.THEME_THREE).map {
            row(BeltAdapter(activity, activity, it, strings, tracks, feature, listener as BeltAdapter.TracksListener), 0, FrameLayout(activity)) to "imgBtOptions"
        } + listOf(LayoutType.THEME_TWO, LayoutType.THEME_THREE).map {
            row(TracksAdapter(activity, activity, it, strings, tracks, feature, listener as TracksAdapter.TrackActionsListener), 0, FrameLayout(activity)) to "lytBtOptionsWrapper"
        }

        for ((binding, options) in rows) {
            assertEquals("Northern Lights", (binding.view("txtVwTitle") as TextView).text.toString())
            assertEquals(View.VISIBLE, binding.view("txtVwNowPlaying").visibility)
            // The click opens the options sheet. The proxy then runs the sheet's single action,
            // which calls shareTrack.
            binding.view(options).performClick()
        }
        // One share per row, five in all, each of the playing track.
        assertEquals(List(5) { "Northern Lights" }, shared)
    }

    @Test
    fun anMpuAdvertRowOfTheTracksNewsAndOnDemandListsShowsTheAimBanner() {
        val activity = host()
        // AIM is set up against the activity before its config is given.
        AdProviderAIM.init(activity)
        var loaded = false
        AdProviderAIM.addAdvertProviderListener(object : AdvertProviderListener {
            override fun onInitialised() { loaded = true }
        })
        // The advert feed is served by the stub server. runUntil then waits until onInitialised
        // has set loaded.
        AdProviderAIM.config = AdProviderAIMConfig(advertFeedConfig = JsonFeed.httpFeedConfig("AdFeed", feeds.server.baseUrl + "adverts.json"))
        runUntil { loaded }
        val feature = Startup.Station.Feature().apply {
            // An AIM MPU with an interval of 2 puts the advert before the third item in all three
            // adapters, making four rows.
            adverts = listOf(Startup.Advert().apply { type = Startup.AdvertType.MPU; source = Startup.AdvertSource.AIM; placementInterval = 2 })
        }
        val feed = Startup.Station.Feed().apply { id = "pod" }
        val adapters = listOf(
            TracksAdapter(activity, activity, LayoutType.THEME_ONE, strings, tracks, feature, null),
            NewsItemsAdapter(activity, activity, LayoutType.THEME_ONE, tracks.map { NewsItem(MediaFeedItem().apply { title = it.title }, feature, feed) }, feature, null),
            ODListAdapter(activity, activity, LayoutType.LIST, strings, Styles.Style(), tracks.map { ODItem(feed, feature).apply { guid = it.id } }, feature, null)
        )

        for (adapter in adapters) {
            // three items and the advert before the third
            assertEquals(4, adapter.itemCount)
            // The advert row's root holds an AIMAdView, whose first child must be the AIM banner.
            val slot = (row(adapter, 2, FrameLayout(activity)).root as ViewGroup).getChildAt(0) as AIMAdView
            assertTrue(slot.getChildAt(0) is AIMBannerAdView)
        }
    }
}
