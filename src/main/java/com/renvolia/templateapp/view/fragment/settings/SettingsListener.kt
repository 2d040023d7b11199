package com.renvolia.templateapp.view.fragment.settings

/**
 * The host of the settings page: opens the area, category and default station setup pages and the
 * consent preferences.
 */
interface SettingsListener {
    fun showAreaSettings()
    fun showCategorySettings()
    fun showDefaultStationSettings()
    /**
     * Unlike the others, this opens the consent preferences rather than a setup page.
     */
    fun showCMPPreferences()
}
