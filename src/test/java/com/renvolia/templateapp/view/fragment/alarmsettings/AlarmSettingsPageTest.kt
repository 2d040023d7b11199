package com.renvolia.templateapp.view.fragment.alarmsettings

import android.app.AlarmManager
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentAlarmSettingsBinding
import app.time.TimeOfDay
import com.renvolia.framework.alarm.Alarm
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.service.AlarmService
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmSettingsPageTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun anAlarmSetOnThePageIsSavedAndScheduledAndFiresAtTheAppsReceiverAndItsDaysButtonOpensTheDaysPage() {
        val context = RuntimeEnvironment.getApplication()
        // Exact alarms are allowed here, so the page can schedule the alarm for its exact time.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Alarm is set up before the page is opened.
        Alarm.init(context)
        loadStationFeeds(feeds.server)
        val host = Device.build(Host::class.java).setup().get()
        val fragment = AlarmSettingsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the work the page posted while it was being added.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<FragmentAlarmSettingsBinding>(fragment.requireView())!!

        // Acts as if 07:05 had been picked in the time dialog.
        binding.lytTime.onTimeSetListener!!.onTimeSet(TimeOfDay(7, 5))
        // Turning the switch on enables alarm 1 and schedules it; the idle that follows lets the
        // page finish.
        binding.lytAlarmOn.switchSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(Alarm.alarms.getValue(1).isEnabled)
        val scheduled = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // The trigger time is read in the default time zone, so it must come back as 7:05.
        val at = Calendar.getInstance().apply { timeInMillis = scheduled.triggerAtTime }
        assertEquals(7 to 5, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertTrue(binding.lytAlarmOn.switchSetting.isChecked)

        ((binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // The click above is on the second child of the page's first child. This checks that it
        // reached the host's showAlarmDays.
        assertEquals(1, host.daysOpened)

        // At its time the alarm reaches the app's receiver, which starts the alarm service.
        shadowOf(context.getSystemService(AlarmManager::class.java)).fireAlarm(scheduled)
        // Runs the broadcast so the receiver can start the service.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(context).nextStartedService
        assertEquals(AlarmService::class.java.name, started.component?.className)
        // The default of -1 makes a missing alarm id fail the check.
        assertEquals(1, started.getIntExtra(Alarm.EXTRA_ALARM_ID, -1))
    }

    /**
     * Hands the fragment a Hilt activity component through the holder interfaces, so it can be
     * added to a plain test activity.
     */
    class Host : AppCompatActivity(), GeneratedComponentManagerHolder, AlarmSettingsListener {
        var daysOpened = 0
        /**
         * Built lazily, on first use by the fragment, once the activity exists.
         */
        private val manager by lazy { ActivityComponentManager(this) }
        override fun componentManager(): ActivityComponentManager = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
        override fun showAlarmDays() { daysOpened++ }
    }
}
