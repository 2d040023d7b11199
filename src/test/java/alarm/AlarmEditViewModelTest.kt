package alarm

import alarms.AlarmProvider
import android.app.AlarmManager
import android.app.Service
import android.content.Intent
import app.time.TimeOfDay
import com.renvolia.framework.alarm.Alarm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmEditViewModelTest {
    class TestReceiver : AlarmReceiver() {
        override fun getServiceClass(): Class<out Service> = Service::class.java
    }

    private val context = RuntimeEnvironment.getApplication()
    private val alarmManager = shadowOf(context.getSystemService(AlarmManager::class.java))

    /**
     * Exact alarms are allowed and Alarm is initialized before each test, ahead of any alarm being
     * edited.
     */
    @Before
    fun allowExactAlarms() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        Alarm.init(context)
    }

    /**
     * Each call builds a separate view model. All of them share Alarm.alarms, which is keyed by
     * id.
     */
    private fun editAlarm(id: Int) = AlarmEditViewModel().apply {
        init(AlarmProvider<TestReceiver, alarms.Alarm>(TestReceiver::class.java), alarms.Alarm(id))
    }

    @Test
    fun anAlarmSetForMondaysIsScheduledExactlyForTheNextMondayAndCanceledWhenSwitchedOff() {
        val vm = editAlarm(1)
        vm.onAlarmTimeChanged(TimeOfDay(7, 30))
        // Day 1 stands for Monday here, as the DAY_OF_WEEK check below requires.
        vm.onAlarmDayChanged(1, true)
        vm.onAlarmEnableChange(true)

        // single(): enabling a one-day alarm must schedule exactly one alarm.
        val scheduled = alarmManager.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = scheduled.triggerAtTime }
        assertEquals(Calendar.MONDAY, at.get(Calendar.DAY_OF_WEEK))
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, at.get(Calendar.MINUTE))
        // The trigger must lie ahead of now, so a Monday 7:30 already past moves to a later
        // Monday.
        assertTrue(scheduled.triggerAtTime > System.currentTimeMillis())
        assertTrue(scheduled.isAllowWhileIdle)
        assertEquals(true, vm.alarmEnabled.value)

        vm.onAlarmEnableChange(false)
        assertTrue(alarmManager.scheduledAlarms.isEmpty())
        assertFalse(Alarm.alarms.getValue(1).isEnabled)
    }

    @Test
    fun aFiredOneOffAlarmStartsTheServiceWithItsIdAndIsSwitchedOff() {
        val vm = editAlarm(2)
        vm.onAlarmTimeChanged(TimeOfDay(6, 0))
        vm.onAlarmEnableChange(true)

        // The receiver is fired by hand with the alarm's id. An alarm with no day set is switched
        // off once it fires.
        TestReceiver().onReceive(context, Intent().putExtra(Alarm.EXTRA_ALARM_ID, 2))

        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getIntExtra(Alarm.EXTRA_ALARM_ID, -1))
        assertFalse(Alarm.alarms.getValue(2).isEnabled)
        assertEquals(false, vm.alarmEnabled.value)
        assertTrue(alarmManager.scheduledAlarms.isEmpty())
    }

    @Test
    fun switchingOnAnotherAlarmLeavesTheEditedAlarmShown() {
        val vm = editAlarm(3)
        vm.onAlarmTimeChanged(TimeOfDay(7, 30))
        // Enabling alarm 4 must change neither the time nor the enabled state shown for alarm 3.
        val other = editAlarm(4)
        other.onAlarmTimeChanged(TimeOfDay(9, 15))
        other.onAlarmEnableChange(true)

        assertEquals(7 to 30, vm.alarmTime.value!!.let { it.hour to it.minute })
        assertEquals(false, vm.alarmEnabled.value)
    }
}
