package com.renvolia.templateapp.view.activity.splashad

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySplashAdBinding
import com.renvolia.framework.adverts.aim.view.AIMSplashAdView
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.model.startup.StartupPageFlow
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash advert of the station's home feature shows for its display time; without one the flow moves on at once. */
@RunWith(RobolectricTestRunner::class)
class SplashAdActivityTest {

    @get:Rule
    val feeds = StationFeedServer()

    private fun open(stationId: String): SplashAdActivity {
        loadStationFeeds(feeds.server)
        val app = RuntimeEnvironment.getApplication() as App
        // The station picks which home feature's splash advert applies.
        StartupFeedRepo.setCurrentStationId(stationId, null)
        app.isInitialised = true
        // The home screen is the page after this one; the flow opens only declared screens.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, StartupPageFlow.HOME))
        return Device.build(SplashAdActivity::class.java).setup().get()
    }

    private fun openedPage(activity: SplashAdActivity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun theSplashAdvertShowsForItsDisplayTimeThenTheFlowMovesOn() {
        val activity = open("radio-one")
        val binding = DataBindingUtil.getBinding<ActivitySplashAdBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Poll for up to 10 s of real time, advancing the main looper 10 ms a turn and sleeping so
        // background loading can finish.
        val end = System.currentTimeMillis() + 10_000
        while (binding.viewModel?.showAdvert?.value != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertEquals("1.0 (1)", binding.txtVersion.text.toString())
        assertTrue(binding.root.hasSplash())
        assertFalse(activity.isFinishing)

        // Three seconds of looper time takes the screen past the advert's display time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(StartupPageFlow.HOME, openedPage(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutASplashAdvertTheFlowMovesOnAtOnce() {
        val activity = open("radio-two")
        // radio-two has no splash advert, so the next page is already started by the end of setup.
        assertEquals(StartupPageFlow.HOME, openedPage(activity))
        assertTrue(activity.isFinishing)
    }

    private fun View.hasSplash(): Boolean =
        this is AIMSplashAdView || (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasSplash() })
}
