package com.renvolia.templateapp.view.fragment.schedule

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ScheduleEpisodeItemBindingImpl
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.schedule.scheduleday.ScheduleDayFragment
import com.renvolia.templateapp.view.view.EmptyStateScheduleEpisodesRecyclerView
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class ScheduleDayPageTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @After
    fun tearDown() {
        Device.closeAll()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        // ScheduleFeedRepo is reached statically and keeps its feed between tests unless cleaned
        // up.
        ScheduleFeedRepo.cleanUp()
        server.close()
    }

    private fun loadFeeds() = runBlocking {
        loadStationFeeds(server)
        // first() throws if the current station has no schedule feature.
        ScheduleFeedRepo.init(TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.SCHEDULE).first())
        shadowOf(Looper.getMainLooper()).idle()
        // The subscription is opened before the feed starts, so its first result cannot be sent
        // before anyone is listening.
        val results = ScheduleFeedRepo.feed!!.openSubscription()
        // The new Job has no parent. runBlocking therefore does not wait for the feed's loop, and
        // cancelling this scope does not cancel runBlocking.
        val scope = CoroutineScope(coroutineContext + Job())
        ScheduleFeedRepo.feed!!.startFeedAsync(scope)
        // Waits up to 20 s for one result and throws a timeout exception if none comes.
        withTimeout(20000) { results.receive() }
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun todaysPageShowsTodaysEpisodes() {
        loadFeeds()
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())

        val activity = Device.build(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ScheduleDayFragment.newInstance(7)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The lookup depends on the layout: content holds the fragment's root, and the list is
        // that root's first child.
        val list = activity.findViewById<android.view.View>(android.R.id.content)
            .let { (it as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }
            .getChildAt(0) as EmptyStateScheduleEpisodesRecyclerView
        val rows = list.scheduleEpisodeRecyclerView!!
        // Three episodes fall on this day in the stub schedule.
        assertEquals(3, rows.adapter!!.itemCount)
        val first = DataBindingUtil.getBinding<ScheduleEpisodeItemBindingImpl>(rows.getChildAt(0))!!
        assertEquals("Breakfast (today)", first.txtVwTitle.text.toString())
    }
}
