package com.renvolia.templateapp.view.activity.areas

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AreaRowBinding
import app.databinding.AreasFragmentBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.model.startup.StartupPageFlow
import com.renvolia.templateapp.view.activity.categories.CategoriesActivity
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AreasScreenTest {

    @get:Rule
    val feeds = StationFeedServer()

    /**
     * The onBoarding extra decides whether a pick moves on to the categories page or just closes
     * the screen.
     */
    private fun open(onBoarding: Boolean): Pair<AreasActivity, List<AreaRowBinding>> {
        loadStationFeeds(feeds.server)
        val app = RuntimeEnvironment.getApplication() as App
        app.isInitialised = true
        // The repos the screen reads are set up before it is built.
        NotificationRepo.init(app, app.appSettings)
        DefaultAppLifecycleManager.init(app)
        val intent = Intent(app, AreasActivity::class.java)
        if (onBoarding) intent.putExtra(AreasActivity.EXTRA_ON_BOARDING, true)
        val screen = Device.build(AreasActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = screen.multiStackNavigator.current!!.requireView()
        val list = DataBindingUtil.getBinding<AreasFragmentBinding>(page)!!.recViewAreas
        // measure(0, 0) passes UNSPECIFIED specs. The list only creates row views on layout, and
        // 1000 x 2000 px is enough for both rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return screen to (0 until list.childCount).map { DataBindingUtil.getBinding<AreaRowBinding>(list.getChildAt(it))!! }
    }

    @Test
    fun theStartupsAreasAreListedAndTheChosenOneIsSubscribedBeforeTheNextPage() {
        val (screen, rows) = open(onBoarding = true)
        assertEquals(listOf("North", "South"), rows.map { it.txtVwSplitTitle.text.toString() })
        // the current station's area is checked until the user chooses
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows.map { it.imgVwCheck.visibility })

        // Picks the second row, South.
        rows[1].lytAreaRowWrapper.performClick()
        assertEquals("south", NotificationRepo.selectedAreaId)
        // Only the chosen area's topic is subscribed, with no other area alongside it.
        assertEquals(setOf("south"), NotificationRepo.subscribedTopicIds)
        // nextStartedActivity removes the intent it returns, so each started activity can be read
        // once.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CategoriesActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(StartupPageFlow.EXTRA_ON_BOARDING, false))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun fromTheSettingsAChosenAreaClosesTheScreen() {
        val (screen, rows) = open(onBoarding = false)
        rows[0].lytAreaRowWrapper.performClick()
        assertEquals("north", NotificationRepo.selectedAreaId)
        // From the settings no further page is started.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
    }
}
