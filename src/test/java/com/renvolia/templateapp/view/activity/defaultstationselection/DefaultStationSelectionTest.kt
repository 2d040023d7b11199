package com.renvolia.templateapp.view.activity.defaultstationselection

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityDefaultStationSelectionBinding
import app.databinding.StationListItemBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.model.startup.StartupPageFlow
import com.renvolia.templateapp.view.activity.splashad.SplashAdActivity
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import userstations.UserStationRepo
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class DefaultStationSelectionTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        // Serves the stub station feeds for every test; tearDown clears the base URL property and
        // closes the server.
        loadStationFeeds(server)
        UserStationRepo.init(app)
        app.isInitialised = true
        DefaultAppLifecycleManager.init(app)
    }

    @After
    fun tearDown() {
        Device.closeAll()
        // Station content is static and would otherwise carry into later tests.
        TemplateAppCore.clearContent()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    /** Opens the screen, taps the station at [index] and runs the main looper until [done]. */
    private fun pick(intent: Intent, index: Int, done: (DefaultStationSelectionActivity) -> Boolean): DefaultStationSelectionActivity {
        val activity = Device.build(DefaultStationSelectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = findGrid(activity.findViewById(R.id.frameContainer))!!
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        // The stub startup lists two stations.
        assertEquals(2, grid.adapter!!.itemCount)
        // Index 1 is radio-two, as the assertions in both tests show.
        DataBindingUtil.getBinding<StationListItemBinding>(grid.getChildAt(index))!!.lytCellBackground.performClick()
        // At most 20 s. A pick that never completes leaves done false, and the assertions then
        // fail instead of the test hanging.
        val end = System.currentTimeMillis() + 20000
        while (!done(activity) && System.currentTimeMillis() < end) {
            // Picking loads the station in the background, so the main looper is run repeatedly
            // with short sleeps in between.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    private fun findGrid(view: android.view.View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findGrid(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theOnBoardingPickBecomesTheDefaultAndCurrentStationAndMovesOn() {
        // Registers the home component so the onboarding flow's start intent resolves.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, StartupPageFlow.HOME))
        val intent = Intent(app, DefaultStationSelectionActivity::class.java).putExtra(DefaultStationSelectionActivity.EXTRA_ON_BOARDING, true)

        val activity = pick(intent, 1) { it.isFinishing }

        val binding = DataBindingUtil.findBinding<ActivityDefaultStationSelectionBinding>(activity.findViewById(R.id.frameContainer))!!
        assertEquals("Choose your station", binding.toolbar.title)
        assertEquals("radio-two", UserStationRepo.usersDefaultStationId)
        assertEquals("radio-two", StartupFeedRepo.currentStationId)
        // The page after it in the start is the splash advert screen.
        assertEquals(SplashAdActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPickFromTheSettingsOnlySetsTheDefaultAndClosesTheScreen() {
        // Read before the pick, because a pick from the settings must leave the current station as
        // it was.
        val current = TemplateAppCore.currentStation!!.stationId
        val activity = pick(Intent(app, DefaultStationSelectionActivity::class.java), 1) { it.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals("radio-two", UserStationRepo.usersDefaultStationId)
        assertEquals(current, TemplateAppCore.currentStation!!.stationId)
        // From the settings no further page is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
