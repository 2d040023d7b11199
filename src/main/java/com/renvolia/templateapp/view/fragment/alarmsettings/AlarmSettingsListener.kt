package com.renvolia.templateapp.view.fragment.alarmsettings

/**
 * The host of the alarm settings page: opens the page where the alarm's repeat days are picked.
 */
interface AlarmSettingsListener {
    /**
     * The host decides where and how the repeat days page opens.
     */
    fun showAlarmDays()
}
