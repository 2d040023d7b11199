package com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays

import alarm.AlarmEditViewModel
import alarm.AlarmReceiver
import alarms.Alarm
import alarms.AlarmProvider
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.alarm.AlarmConfig
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.AlarmSettingsFragmentVM
import com.renvolia.framework.alarm.Alarm as Alarms

/**
 * The alarm days page: the days the app's alarm repeats on. Each day changed is saved and the
 * alarm scheduled again at once, for the app's alarm receiver. Its strings, style and primary
 * colour are set by AlarmSettingsDaysFragmentVMFactory.
 */
class AlarmSettingsDaysFragmentVM : LifecycleViewModel() {

    /**
     * These are set by the factory; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var strings: Languages.Language.Strings
    lateinit var style: Styles.Style
    lateinit var primaryColor: PrimaryColor

    val alarmVM = AlarmEditViewModel()

    @Suppress("UNCHECKED_CAST")
    fun init() {
        // The cast is unchecked, so a configured receiver of another type is not caught here.
        val provider = AlarmProvider<AlarmReceiver, Alarm>(AlarmConfig.defaultConfig.receiver as Class<AlarmReceiver>)
        // The same id as the settings page, so both pages edit the same alarm.
        alarmVM.init(provider, Alarms.alarm(AlarmSettingsFragmentVM.ALARM_ID))
    }

    override fun onCleared() {
        alarmVM.onCleared()
        super.onCleared()
    }
}
