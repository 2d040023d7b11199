package com.renvolia.templateapp.viewmodel.fragment.alarmsettings

import alarm.AlarmEditViewModel
import alarm.AlarmReceiver
import alarms.Alarm
import alarms.AlarmProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.alarm.AlarmConfig
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.fragment.alarmsettings.AlarmSettingsListener
import com.renvolia.framework.alarm.Alarm as Alarms

/**
 * The alarm settings page: the app's alarm on or off, its time, its snooze and the days it repeats
 * on (picked on the alarm days page). Each change is saved and scheduled at once for the app's
 * alarm receiver.
 */
class AlarmSettingsFragmentVM : LifecycleViewModel() {

    companion object {
        /** The id of the app's one alarm. */
        const val ALARM_ID = 1
    }

    private var listener: AlarmSettingsListener? = null

    val alarmVM = AlarmEditViewModel()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    /** The repeat days, Monday first, in the strings' short day names ("Mon, Wed"). */
    val repeatDays: LiveData<String> = MediatorLiveData<String>().apply {
        // Monday first. This order must match the names list below, since both are matched by
        // index.
        val days = listOf(alarmVM.monday, alarmVM.tuesday, alarmVM.wednesday, alarmVM.thursday,
            alarmVM.friday, alarmVM.saturday, alarmVM.sunday)
        days.forEach { day ->
            addSource(day) {
                // Names are read on each change, so a language change shows at the next day
                // toggled.
                val names = strings.run { listOf(day_mon, day_tue, day_wed, day_thu, day_fri, day_sat, day_sun) }
                // With Monday and Wednesday on this gives day_mon + ", " + day_wed; with no day on
                // it gives "". A missing name becomes "".
                value = days.indices.filter { days[it].value == true }.joinToString(", ") { names[it].orEmpty() }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun init(listener: AlarmSettingsListener?) {
        this.listener = listener
        // The cast is unchecked, so a configured receiver of another type is not caught here.
        val provider = AlarmProvider<AlarmReceiver, Alarm>(AlarmConfig.defaultConfig.receiver as Class<AlarmReceiver>)
        alarmVM.init(provider, Alarms.alarm(ALARM_ID))
    }

    fun showAlarmDays() {
        listener?.showAlarmDays()
    }

    override fun onCleared() {
        // The alarm model is cleared before the base model.
        alarmVM.onCleared()
        listener = null
        super.onCleared()
    }
}
