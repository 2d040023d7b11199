package com.renvolia.templateapp.view.fragment.settings

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentSettingsBinding
import app.databinding.StationListItemBinding
import app.databinding.StationsFragmentBinding
import app.databinding.SleepTimerFragmentBinding
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.view.activity.stationchange.StationChangeActivity
import com.renvolia.templateapp.view.fragment.sleeptimer.SleepTimerFragment
import com.renvolia.templateapp.view.fragment.stations.StationsFragment
import com.renvolia.templateapp.view.fragment.stations.StationsListener
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sleeptimer.SleepTimerVM
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DrawerPagesTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @After
    fun tearDown() {
        Device.closeAll()
        // appTimer is reached statically, so a timer started here would keep running into later
        // tests.
        SleepTimerVM.appTimer.stop()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    /**
     * The cast to B is unchecked. A wrong binding type fails with a ClassCastException only where
     * the caller uses the value.
     */
    private fun <B> show(fragment: Fragment): Pair<Host, B> {
        DefaultAppLifecycleManager.init(RuntimeEnvironment.getApplication())
        val activity = Device.build(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(fragment.requireView()) as B
    }

    @Test
    fun theSleepTimerPageStartsTheTimerAndShowsItsClock() {
        loadStationFeeds(server)
        val (_, binding) = show<SleepTimerFragmentBinding>(SleepTimerFragment())
        assertTrue(binding.radOff.isChecked)
        assertEquals(View.GONE, binding.lytClockWrapper.visibility)

        binding.rad30Mins.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(SleepTimerVM.appTimer.isActive())
        // 30 minutes is 1,800,000 ms.
        assertEquals(TimeUnit.MINUTES.toMillis(30), SleepTimerVM.appTimer.getDuration())
        assertEquals(View.VISIBLE, binding.lytClockWrapper.visibility)
        // Either value is accepted, because a second can tick between the timer starting and the
        // clock being read.
        assertTrue(binding.txtVwClock.text.toString() in listOf("30:00", "29:59"))
        assertTrue(binding.rad30Mins.isChecked)

        binding.radOff.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!SleepTimerVM.appTimer.isActive())
        assertEquals(View.GONE, binding.lytClockWrapper.visibility)
    }

    @Test
    fun theStationsPageListsTheOtherStationsAndChangesToAPick() {
        loadStationFeeds(server)
        val (host, binding) = show<StationsFragmentBinding>(StationsFragment())
        val grid = (binding.root as android.view.ViewGroup).getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        // RecyclerView creates no child rows until measured and laid out, so getChildAt(0) would
        // be null without this. measure(0, 0) passes UNSPECIFIED specs.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        // The stubs have one station besides the current one.
        assertEquals(1, grid.adapter!!.itemCount)

        DataBindingUtil.getBinding<StationListItemBinding>(grid.getChildAt(0))!!.lytCellBackground.performClick()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(StationChangeActivity::class.java.name, started.component!!.className)
        // The pick is passed to StationChangeActivity by station id.
        assertEquals("radio-two", started.getStringExtra(StationChangeActivity.EXTRA_STATION_ID))
    }

    @Test
    fun theSettingsLinksOpenTheirPagesAndTheStreamSwitchIsKept() {
        loadStationFeeds(server)
        val (host, binding) = show<FragmentSettingsBinding>(SettingsFragment())
        assertEquals("Areas", binding.lytAreas.txtVwTitle.text.toString())
        // The login/logout row stays hidden in this setup.
        assertEquals(View.GONE, binding.lytLoginLogout.root.visibility)

        binding.lytAreas.lytSettingLinkWrapper.performClick()
        binding.lytCMPPreferences.lytSettingLinkWrapper.performClick()
        // Records callbacks in call order, so the list also checks that each link calls its own
        // callback.
        assertEquals(listOf("areas", "cmp"), host.opened)

        // The HQ stream setting starts off, and each click on the switch changes the stored value.
        assertTrue(!TemplateAppCore.shouldUseHQStreamOnMobile())
        binding.lytUseHQStream.switchSetting.performClick()
        assertTrue(TemplateAppCore.shouldUseHQStreamOnMobile())
    }

    /**
     * Implements the page listeners and records each link by name, in call order.
     */
    class Host : AppCompatActivity(), StationsListener, SettingsListener {
        val opened = mutableListOf<String>()
        override fun showAreaSettings() { opened.add("areas") }
        override fun showCategorySettings() { opened.add("categories") }
        override fun showDefaultStationSettings() { opened.add("default station") }
        override fun showCMPPreferences() { opened.add("cmp") }
    }
}
