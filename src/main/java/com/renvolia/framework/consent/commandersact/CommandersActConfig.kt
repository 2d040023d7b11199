/*
 * Holds the Commanders Act site, privacy and language settings plus an optional lifecycle manager
 * used to find the current activity.
 */
package com.renvolia.framework.consent.commandersact

import consentapi.ConsentProviderConfig
import app.lifecycle.AppLifecycleManager

/**
 *  Commanders Act config
 */
class CommandersActConfig(
    val appLifecycleManager: AppLifecycleManager?,
    var siteId: Int,
    var privacyId: Int,
    var languageCode: String,
    var deactivateBackButton: Boolean = true
) : ConsentProviderConfig() {

    companion object {
        /**
         * Shared mutable default with zero IDs, an empty language code and no lifecycle manager.
         */
        var defaultConfig: CommandersActConfig =
            CommandersActConfig(
                null,
                0,
                0,
                ""
            )
    }

}
