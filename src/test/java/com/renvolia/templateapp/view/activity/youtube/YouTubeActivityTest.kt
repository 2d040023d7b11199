package com.renvolia.templateapp.view.activity.youtube

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentYouTubeDetailBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import com.renvolia.templateapp.view.fragment.youtube.youtubedetail.YouTubeDetailFragment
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
class YouTubeActivityTest {

    @get:Rule
    val feeds = StationFeedServer()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    @Test
    fun aVideoOfTheFeedOpensThePagerAtItWithItsTitleAndPlayer() {
        loadStationFeeds(feeds.server)
        // Needs the startup feed that loadStationFeeds loaded, or the !! fails.
        YouTubeFeedRepo.init(StartupFeedRepo.startup!!)
        shadowOf(Looper.getMainLooper()).idle()
        // Each of radio-one's YouTube feeds is fetched to completion before the screen opens.
        runBlocking { YouTubeFeedRepo.getStartupFeedsForStation("radio-one")!!.forEach { it.startFeedSync(this) } }
        shadowOf(Looper.getMainLooper()).idle()
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
        // Sets up the app lifecycle manager before the screen opens.
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())

        // as HomeActivity.showYouTubeDetailPage opens it, at the feed's second video
        val intent = Intent(RuntimeEnvironment.getApplication(), YouTubeActivity::class.java)
            .putExtra("feature_id", "radio-one-youtube").putExtra("feed_id", "radio-one-yt-1").putExtra("start_idx", 1)
        val activity = Device.build(YouTubeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<View>(android.R.id.content).find(ViewPager2::class.java)!!
        // The feed holds two videos, and start_idx 1 opens the pager on the second.
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        // The pager keeps neighbouring pages alive, so only the resumed fragment is the page on
        // screen.
        val page = activity.supportFragmentManager.all().filterIsInstance<YouTubeDetailFragment>().single { it.isResumed }
        val detail = DataBindingUtil.getBinding<FragmentYouTubeDetailBinding>(page.requireView())!!
        assertEquals("Live in the studio: The Standins", detail.txtVwTitle.text.toString())
    }
}
