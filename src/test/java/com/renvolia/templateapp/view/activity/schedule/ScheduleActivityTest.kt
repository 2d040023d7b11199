package com.renvolia.templateapp.view.activity.schedule

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivityScheduleBinding
import app.databinding.FragmentScheduleDetailBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.schedule.scheduledetail.ScheduleDetailFragment
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class ScheduleActivityTest {

    /**
     * Serves the stub feed files; closed in tearDown.
     */
    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @After
    fun tearDown() {
        Device.closeAll()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        ScheduleFeedRepo.cleanUp()
        server.close()
    }

    /**
     * Runs the schedule feed once, so every screen opens on loaded episodes.
     */
    private fun loadFeeds() = runBlocking {
        loadStationFeeds(server)
        // first() throws if the current station has no schedule feature.
        ScheduleFeedRepo.init(TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.SCHEDULE).first())
        shadowOf(Looper.getMainLooper()).idle()
        // Subscribe before starting the feed so its first result cannot be missed.
        val results = ScheduleFeedRepo.feed!!.openSubscription()
        // A separate Job, so cancelling this scope stops only the feed's coroutines and leaves
        // runBlocking running.
        val scope = CoroutineScope(coroutineContext + Job())
        ScheduleFeedRepo.feed!!.startFeedAsync(scope)
        // Fails the test with a timeout if no result arrives within 20 seconds.
        withTimeout(20000) { results.receive() }
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /** Opens the screen as HomeActivity.showScheduleDetailPage does, for an episode of a day of the schedule feed. */
    private fun open(day: Int, episodeIdx: Int): Pair<ActivityScheduleBinding, FragmentScheduleDetailBinding> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScheduleActivity::class.java)
            .putExtra("start_idx", episodeIdx).putExtra("day_of_the_year", day)
        val activity = Device.build(ScheduleActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = DataBindingUtil.getBinding<ActivityScheduleBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The pager keeps neighbouring pages alive, so only the resumed fragment is the episode on
        // screen.
        val page = activity.supportFragmentManager.all().filterIsInstance<ScheduleDetailFragment>().single { it.isResumed }
        return screen to DataBindingUtil.getBinding(page.requireView())!!
    }

    @Before
    fun setUp() {
        loadFeeds()
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun anEpisodeOfTheSchedulePageOpensTheDetailPagerAtThatEpisodeUnderTheFeaturesTitle() {
        // today's (day 7) second episode
        val (screen, detail) = open(7, 1)
        assertEquals("Schedule", screen.toolbar.title)
        val pager = screen.lytContent.find(ViewPager2::class.java)!!
        // Day 7 has three episodes, and start_idx 1 opens the pager on the second.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertEquals("Daytime (today)", detail.txtVwTitle.text.toString())
    }

    @Test
    fun onlyAPastEpisodeWithCatchupAudioCanBePlayed() {
        assertEquals(View.VISIBLE, open(6, 0).second.fabPlayPause.visibility)
        assertEquals(View.GONE, open(8, 0).second.fabPlayPause.visibility)
    }
}
