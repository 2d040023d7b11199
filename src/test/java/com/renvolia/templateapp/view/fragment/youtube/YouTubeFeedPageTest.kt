package com.renvolia.templateapp.view.fragment.youtube

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.YtItemThemeOneBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import com.renvolia.templateapp.view.fragment.youtube.youtubefeed.YouTubeFeedFragment
import com.renvolia.templateapp.view.fragment.youtube.youtubefeed.YouTubeFeedListener
import com.renvolia.templateapp.view.view.EmptyStateYTItemRecyclerView
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YouTubeFeedPageTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun theFeedPageListsItsVideosNewestFirstAndATapOpensThePagerAtIt() {
        loadStationFeeds(feeds.server)
        YouTubeFeedRepo.init(StartupFeedRepo.startup!!)
        shadowOf(Looper.getMainLooper()).idle()
        // The !! throws if the station has no YouTube startup feeds. The feeds are fetched
        // synchronously inside runBlocking, so the videos are there before the page is built.
        runBlocking { YouTubeFeedRepo.getStartupFeedsForStation("radio-one")!!.forEach { it.startFeedSync(this) } }
        shadowOf(Looper.getMainLooper()).idle()
        // Started after the feeds are synced and before the activity is built.
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())

        val activity = Device.build(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, YouTubeFeedFragment.newInstance("radio-one-youtube", null)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val rows = (page.getChildAt(0) as ViewGroup).children.filterIsInstance<EmptyStateYTItemRecyclerView>().single().ytItemRecyclerView!!
        // Two videos in the stub feed. Newest first puts the older one at row 1.
        assertEquals(2, rows.adapter!!.itemCount)
        val second = DataBindingUtil.getBinding<YtItemThemeOneBinding>(rows.getChildAt(1))!!
        assertEquals("Live in the studio: The Standins", second.txtVwTitle.text.toString())
        second.lytRssRowWrapper.performClick()
        // The host receives the feature id, the feed id and the tapped row's index. Tapping row 1
        // therefore opens the pager at 1.
        assertEquals(listOf("radio-one-youtube radio-one-yt-1 1"), activity.opened)
    }

    /**
     * Records each call as feature id, feed id and start index separated by spaces.
     */
    class Host : AppCompatActivity(), YouTubeFeedListener {
        val opened = mutableListOf<String>()
        override fun showYouTubeDetailPage(featureId: String?, feedId: String?, startIdx: Int) {
            opened.add("$featureId $feedId $startIdx")
        }
    }
}
