package com.renvolia.templateapp.view.fragment.alarmsettings.alarmsettingsdays

/**
 * The screen that hosts the alarm days page (the alarm settings screen).
 */
interface AlarmSettingsDaysListener
