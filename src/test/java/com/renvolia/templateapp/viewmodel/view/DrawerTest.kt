package com.renvolia.templateapp.viewmodel.view

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.model.PrimaryColor
import app.databinding.HomeDrawerLayoutContentBinding
import app.databinding.MenuItemBinding
import com.google.gson.Gson
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import menu.MenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /**
     * Serves the stub feed documents. tearDown closes it after each test.
     */
    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @After
    fun tearDown() {
        // Closes the activities built here, so the next test starts with no screens.
        Device.closeAll()
        // loadStationFeeds set this address. Clearing it stops a later test from reaching this
        // closed server.
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun theDrawerListsTheStationsFeaturesAndATapReachesTheMenuCallback() {
        loadStationFeeds(server)

        val activity = Device.build(AppCompatActivity::class.java).setup().get()
        val selected = mutableListOf<String?>()
        val drawerVM = DrawerVM().apply {
            // The style, strings and colour come from the feeds just loaded. Black is used when
            // the config gives no primary colour.
            style = TemplateAppCore.currentStationStyle
            strings = LanguagesFeedRepo.strings
            primaryColor = PrimaryColor(TemplateAppCore.primaryColor ?: "#000000")
            view = object : DrawerVM.DrawerListener {
                override fun onMenuItemSelected(menuItem: MenuItem) { selected.add(menuItem.feature?.id) }
                override fun showSettings() {}
                override fun showAlarmSettings() {}
                override fun dismissDrawer() {}
            }
            // init runs only after style, strings, colour and view are set.
            init()
        }
        val binding = HomeDrawerLayoutContentBinding.inflate(activity.layoutInflater)
        // A fixed 600 by 2000 size gives the list room for its rows.
        activity.setContentView(FrameLayout(activity).apply { addView(binding.root, 600, 2000) })
        binding.lso = activity
        binding.viewModel = drawerVM
        binding.executePendingBindings()
        // Runs the work posted to the main looper, such as adapter updates, before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // Without an explicit measure and layout pass the RecyclerView has no child views, and
        // getChildAt(0) would be null.
        val list = binding.recyclerDrawer.apply { measure(exactly(600), exactly(2000)); layout(0, 0, 600, 2000) }
        val features = TemplateAppCore.currentStation!!.features!!
        assertEquals(features.size, list.adapter!!.itemCount)
        // Child 0 is the row of the first feature.
        val row = DataBindingUtil.getBinding<MenuItemBinding>(list.getChildAt(0))!!
        assertEquals(features[0].title, row.navTextView.text.toString())
        row.lytWrapper.performClick()
        assertEquals(listOf(features[0].id), selected)
    }

    @Test
    fun maskedMenuIconsStayOpaqueWhenTheStyleGivesNoOpacity() {
        loadStationFeeds(server)

        val activity = Device.build(AppCompatActivity::class.java).setup().get()
        val drawerVM = DrawerVM().apply {
            // A Gson round trip copies the style, so clearing menuIconOpacity leaves the shared
            // current station style untouched.
            style = Gson().let { it.fromJson(it.toJson(TemplateAppCore.currentStationStyle), Styles.Style::class.java) }
                .apply { menuIconOpacity = null }
            strings = LanguagesFeedRepo.strings
            primaryColor = PrimaryColor(TemplateAppCore.primaryColor ?: "#000000")
            init()
            // Set after init, like the view's own toggling.
            maskMenuIcons = true
        }
        val binding = HomeDrawerLayoutContentBinding.inflate(activity.layoutInflater)
        binding.lso = activity
        binding.viewModel = drawerVM
        binding.executePendingBindings()

        assertEquals(1f, binding.imgVwSettings.alpha, 0f)
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
