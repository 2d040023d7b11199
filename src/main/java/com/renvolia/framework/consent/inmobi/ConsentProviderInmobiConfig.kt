/*
 * Settings the InMobi consent provider reads: a lifecycle manager for the current activity, an
 * Application supplier, and the packageId and pCode passed to the CMP.
 */
package com.renvolia.framework.consent.inmobi

import android.app.Application
import app.lifecycle.AppLifecycleManager
import consentapi.ConsentProviderConfig

class ConsentProviderInmobiConfig(
    val appLifecycleManager: AppLifecycleManager?,
    val applicationProvider: () -> Application?,
    val packageId: String,
    val pCode: String
) : ConsentProviderConfig() {

    companion object {
        var defaultConfig: ConsentProviderInmobiConfig = ConsentProviderInmobiConfig(null, { null }, "", "")
    }
}
