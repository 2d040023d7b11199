/*
 * Holds alarm settings on top of DownloadConfig: the receiver class, an optional lifecycle manager
 * and replaceable language strings.
 */
package com.renvolia.framework.alarm

import config.DownloadConfig
import app.lifecycle.AppLifecycleManager
import alarm.AlarmReceiver
import ui.resources.LanguageStrings

class AlarmConfig(
    val receiver: Class<out AlarmReceiver>,
    val lifecycleManager: AppLifecycleManager?,
    var languageStrings: LanguageStrings = LanguageStrings(Alarm.context)
) :
    DownloadConfig() {
    companion object {
        /**
         * Built on first companion access with no lifecycle manager, so its languageStrings
         * default reads Alarm.context at that moment.
         */
        var defaultConfig: AlarmConfig = AlarmConfig(AlarmReceiver::class.java, null)
    }
}
