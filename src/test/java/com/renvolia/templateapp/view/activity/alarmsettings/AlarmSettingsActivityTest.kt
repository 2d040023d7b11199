package com.renvolia.templateapp.view.activity.alarmsettings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAlarmSettingsBindingBase
import com.renvolia.framework.alarm.Alarm
import com.renvolia.framework.mvvvm.view.AIMCheckBox
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.utils.AlarmSettingsPageIndexer
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.view.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragment
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.AlarmSettingsFragmentVM
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentVM
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class AlarmSettingsActivityTest {

    @get:Rule
    val feeds = StationFeedServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        (app as App).isInitialised = true
        // Without this, scheduling an exact alarm is refused on API levels that require the
        // permission.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        Alarm.init(app)
        // Pages of other tests' screens may still follow the alarms.
        Alarm.listeners.clear()
        loadStationFeeds(feeds.server)
    }

    /**
     * Depth-first in view order, so the boxes come in the order the page shows them.
     */
    private fun checkBoxes(view: View): List<AIMCheckBox> = when (view) {
        is AIMCheckBox -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDaysChosenOnTheAlarmScreenAreSavedOnTheAlarm() {
        val controller = Device.build(AlarmSettingsActivity::class.java).setup()
        // Runs posted work so the navigator has attached its first page.
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().multiStackNavigator.current as AlarmSettingsDaysFragment
        // Sunday first, as the page lists the days.
        val days = checkBoxes(page.requireView())
        assertEquals(7, days.size)

        // With Sunday at index 0, indices 1 and 5 are Monday and Friday.
        days[1].performClick()
        days[5].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // getValue throws if alarm 1 is absent, so the clicks must have saved it. Its repeat days
        // use the same Sunday-first order, so the days set are 1 and 5.
        assertEquals(listOf(false, true, false, false, false, true, false), Alarm.alarms.getValue(1).repeatDays().toList())
        assertEquals(listOf(false, true, false, false, false, true, false), days.map { it.isChecked })

        // The toolbar's back button closes the screen.
        val binding = DataBindingUtil.findBinding<ActivityAlarmSettingsBindingBase>(page.requireView().rootView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Calls the toolbar's listener directly; the result must be the activity finishing.
        binding.viewModel!!.alarmSettingsToolbarVM.tbViewVM.navigationClickListener.onNavigationClick()
        assertTrue(controller.get().isFinishing)
        // Destroyed so the screen and its observers don't stay alive into later tests.
        controller.pause().stop().destroy()
    }

    @Test
    fun daysChosenOnTheDaysScreenStayWhenTheSettingsPageThenSwitchesTheAlarmOn() {
        // Both view models are used without any screen; each reads and writes the same saved
        // alarm.
        val settings = AlarmSettingsFragmentVM().apply { init(null) }
        val days = AlarmSettingsDaysFragmentVM().apply { init() }

        // The days are set first. Switching the alarm on afterwards from the other view model must
        // keep them and not overwrite them with its own older copy.
        days.alarmVM.onAlarmDayChanged(1, true)
        settings.alarmVM.onAlarmEnableChange(true)

        val saved = Alarm.alarms.getValue(1)
        assertTrue(saved.isEnabled)
        assertTrue(saved.repeatDays()[1])
        // Cleared so their observers on the shared alarm don't react in later tests.
        settings.onCleared()
        days.onCleared()
    }

    @Test
    fun theToolbarTitleFollowsTheScreensPageUntilTheScreenCloses() {
        val controller = Device.build(AlarmSettingsActivity::class.java).setup()
        val binding = DataBindingUtil.findBinding<ActivityAlarmSettingsBindingBase>(controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val title = binding.viewModel!!.alarmSettingsToolbarVM.tbViewVM.title

        // The page indexer is static; setting its current page is what drives the toolbar title.
        AlarmSettingsPageIndexer.setCurrentPage(Page.HOME, Startup.Station.Feature().apply { this.title = "Alarm" }, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Alarm", binding.toolbar.title)

        controller.pause().stop().destroy()
        // After the screen is destroyed, a page change must no longer reach its title, which keeps
        // the last value it had.
        AlarmSettingsPageIndexer.setCurrentPage(Page.HOME, Startup.Station.Feature().apply { this.title = "Other" }, null)
        assertEquals("Alarm", title.value)
    }
}
