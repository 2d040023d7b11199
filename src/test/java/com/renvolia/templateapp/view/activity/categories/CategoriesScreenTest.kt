package com.renvolia.templateapp.view.activity.categories

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityCategoriesBinding
import app.databinding.CategoryRowBinding
import app.databinding.FragmentCategoriesBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.model.startup.StartupPageFlow
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoriesScreenTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun theTopicsAreListedATapSubscribesOrUnsubscribesAndContinueLeadsOn() {
        loadStationFeeds(feeds.server)
        val app = RuntimeEnvironment.getApplication() as App
        app.isInitialised = true
        // Registers the home component so an intent for it resolves when Continue leads on.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, StartupPageFlow.HOME))
        NotificationRepo.init(app, app.appSettings)
        // The topics must exist before the screen is built; the list's size is checked against
        // them below.
        NotificationRepo.initTopics(TemplateAppCore.getCurrentArea(), TemplateAppCore.allAppFeatures)
        DefaultAppLifecycleManager.init(app)
        val intent = Intent(app, CategoriesActivity::class.java).putExtra(CategoriesActivity.EXTRA_ON_BOARDING, true)
        val screen = Device.build(CategoriesActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = screen.multiStackNavigator.current!!.requireView()
        val list = DataBindingUtil.getBinding<FragmentCategoriesBinding>(page)!!.recViewCategories
        // The list creates its row views only on layout.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(NotificationRepo.topics.size, list.adapter!!.itemCount)
        // The first topic row is the area, titled North.
        val area = DataBindingUtil.getBinding<CategoryRowBinding>(list.getChildAt(0))!!
        assertEquals("North", area.txtVwSplitTitle.text.toString())

        area.lytCategoryRowWrapper.performClick()
        // Subscribing takes effect as soon as the row is tapped, before the looper runs.
        assertTrue(NotificationRepo.isSubscribed(NotificationRepo.topics[0]))
        // The check mark is updated by posted work, so the looper runs before its visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, area.imgVwCheck.visibility)
        // A second tap on the same row unsubscribes again.
        area.lytCategoryRowWrapper.performClick()
        assertFalse(NotificationRepo.isSubscribed(NotificationRepo.topics[0]))

        val content = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val activityBinding = DataBindingUtil.getBinding<ActivityCategoriesBinding>(content)!!
        assertEquals("Notifications", activityBinding.toolbar.title)
        activityBinding.btnContinue.performClick()
        assertNotNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
    }
}
