/*
 * Describes a consent provider's setup, passed on as a ConsentProviderConfig: account, property,
 * privacy manager and the activity classes involved.
 */
package com.renvolia.framework.consent.sourcepoint

import consentapi.ConsentProviderConfig
import app.lifecycle.AppLifecycleManager

class SourcePointConfig(
    val appLifecycleManager: AppLifecycleManager?,
    val accountId: Int,
    val propertyName: String,
    val privacyManagerId: String,
    val activityClasses: List<Class<*>>
) : ConsentProviderConfig() {

    companion object {
        /**
         * A mutable shared default with no lifecycle manager and no activity classes.
         */
        var defaultConfig = SourcePointConfig(null, 0, "bob", "123", emptyList())
    }
}
