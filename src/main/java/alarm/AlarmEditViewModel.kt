/*
 * Backs an alarm edit screen by mirroring one alarm into LiveData fields and writing each UI
 * change back through the provider. init must run first, since the alarm and provider fields are
 * lateinit; it stores both, fills the LiveData through loadAlarm, then registers this object as a
 * listener. Each change handler ignores null and unchanged input, edits the held alarm, persists
 * it with putAlarm, and refreshes the matching LiveData. Provider callbacks react only to the
 * alarm with the same id, and onCleared unregisters the listener.
 */
package alarm

import androidx.lifecycle.MutableLiveData

import app.time.TimeOfDay
import app.viewmodel.LifecycleViewModel

import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AnalyticsTracker

import java.util.Calendar

import alarms.Alarm
import alarms.AlarmListener
import alarms.AlarmProvider

class AlarmEditViewModel : LifecycleViewModel(), AlarmListener {


    /**
     * ALARM
     */
    private lateinit var alarm: Alarm
    private lateinit var alarmProvider: AlarmProvider<*, Alarm>

    val alarmEnabled = MutableLiveData<Boolean>()
    val alarmTime = MutableLiveData<TimeOfDay>()

    val monday = MutableLiveData<Boolean>()
    val tuesday = MutableLiveData<Boolean>()
    val wednesday = MutableLiveData<Boolean>()
    val thursday = MutableLiveData<Boolean>()
    val friday = MutableLiveData<Boolean>()
    val saturday = MutableLiveData<Boolean>()
    val sunday = MutableLiveData<Boolean>()

    val snooze = MutableLiveData<Int>()


    private fun loadAlarm(alarm: Alarm) {
        // The screen shows the alarm as on only when it is enabled and the provider reports alarms
        // available; an enabled alarm on a provider without alarms shows off.
        alarmEnabled.value = alarm.isEnabled && alarmProvider.alarmsAvailable()

        // An alarm the provider does not hold yet is given the current clock time, in both the
        // LiveData and the alarm's fields, though nothing is persisted here.
        if (alarmProvider.exists(alarm)) {
            alarmTime.value = TimeOfDay(alarm.hour, alarm.minute)
        } else {
            val c = Calendar.getInstance()
            alarmTime.value = TimeOfDay(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
            alarm.hour = c.get(Calendar.HOUR_OF_DAY)
            alarm.minute = c.get(Calendar.MINUTE)
        }
        loadRepeatDays(alarm)
        snooze.value = alarm.snoozeMin
    }

    // Repeat days are indexed from 0 (Sunday) to 6 (Saturday)
    private fun loadRepeatDays(alarm: Alarm) {
        sunday.value = alarm.repeatDays()[0]
        monday.value = alarm.repeatDays()[1]
        tuesday.value = alarm.repeatDays()[2]
        wednesday.value = alarm.repeatDays()[3]
        thursday.value = alarm.repeatDays()[4]
        friday.value = alarm.repeatDays()[5]
        saturday.value = alarm.repeatDays()[6]
    }

    /**
     * When true, any change to a day, the snooze or the time also switches the alarm on through
     * onAlarmEnableChange(true).
     */
    private var enableAlarmOnUpdate = false
    private var analytics: AnalyticsTracker? = null

    fun init(
        alarmProvider: AlarmProvider<*, Alarm>,
        alarm: Alarm,
        enableAlarmOnUpdate: Boolean = false, analytics: AnalyticsTracker? = null
    ) {
        this.alarmProvider = alarmProvider
        this.alarm = alarm
        this.enableAlarmOnUpdate = enableAlarmOnUpdate
        this.analytics = analytics
        // The LiveData is filled before the listener is added, so provider callbacks never arrive
        // for a screen that has not loaded yet.
        loadAlarm(alarm)
        alarmProvider.addAlarmListener(this)
    }

    /**
     * Only the displayed switch is turned off; the held alarm object is left unchanged.
     */
    override fun onAlarmCanceled(canceledAlarm: Alarm) {
        if (canceledAlarm.id == alarm.id) {
            alarmEnabled.value = false
        }
    }

    override fun onAlarmUpdated(alarm: Alarm) {
        if (alarm.id != this.alarm.id) return
        // Later edits are applied to the updated instance from the provider rather than to the
        // older copy.
        this.alarm = alarm
        alarmProvider.removeAlarmListener(this)
        loadAlarm(alarm)
        alarmProvider.addAlarmListener(this)
    }

    fun onAlarmDayChanged(day: Int?, isSet: Boolean) {
        day?.apply {
            // Setting a day to the value it already has does nothing, so no putAlarm call and no
            // auto-enable happen.
            if (alarm.repeatDays()[this] != isSet) {
                alarm.repeatDays()[this] = isSet
                alarmProvider.putAlarm(alarm)
                loadRepeatDays(alarm)
                if (enableAlarmOnUpdate)
                    onAlarmEnableChange(true)
            }
        }
    }

    fun onAlarmEnableChange(enabled: Boolean?) {
        enabled?.apply {
            // The displayed value can be false while the stored alarm becomes enabled, when alarms
            // are unavailable; saving and analytics happen only if alarm.isEnabled actually
            // changes.
            alarmEnabled.value = this && alarmProvider.alarmsAvailable()
            if (alarm.isEnabled != this) {
                alarm.setEnabled(this)
                alarmProvider.putAlarm(alarm)
                analytics?.apply {
                    sendAnalyticEvent(AIMAnalyticEvent(AIMAnalyticEvent.Event.ALARM_SET).apply {
                        // The event records the new state, for example "OFF" after enabled =
                        // false.
                        values[AIMAnalyticEvent.PlaceHolder.ALARM_STATE] = if (enabled == true) "ON" else "OFF"
                    })
                }
            }
        }
    }

    fun onAlarmSnoozeChange(snoozeMins: Int?) {
        snoozeMins?.apply {
            if (alarm.snoozeMin != this) {
                alarm.snoozeMin = this
                alarmProvider.putAlarm(alarm)
                snooze.value = snoozeMins
                if (enableAlarmOnUpdate)
                    onAlarmEnableChange(true)
            }
        }
    }

    fun onAlarmTimeChanged(time: TimeOfDay?) {
        if (time != null)
            // The new time is compared with the displayed time, not with the alarm's hour and
            // minute fields.
            if (alarmTime.value != time) {
                alarm.hour = time.hour
                alarm.minute = time.minute
                alarmProvider.putAlarm(alarm)
                alarmTime.value = time
                if (enableAlarmOnUpdate)
                    onAlarmEnableChange(true)
            } else Unit
    }

    override fun onCleared() {
        // Stops provider callbacks to this view model once it is cleared.
        alarmProvider.removeAlarmListener(this)
    }


}
