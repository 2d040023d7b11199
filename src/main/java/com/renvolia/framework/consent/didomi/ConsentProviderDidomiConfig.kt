/*
 * Holds the values the Didomi consent provider passes into SDK initialisation, plus an optional
 * lifecycle manager it uses to find the current activity and a function that supplies the
 * Application on demand. Every optional setting defaults to null or false.
 */
package com.renvolia.framework.consent.didomi

import android.app.Application
import app.lifecycle.AppLifecycleManager
import consentapi.ConsentProviderConfig

class ConsentProviderDidomiConfig(
    val appLifecycleManager: AppLifecycleManager?,
    val applicationProvider: () -> Application?,

    val apiKey: String,
    val languageCode: String,
    val localConfigurationPath: String? = null,
    val remoteConfigurationUrl: String? = null,
    val disableRemoteConfig: Boolean = false,
    val providerId: String? = null,
    val noticeId: String? = null,
    val tvNoticeId: String? = null
) : ConsentProviderConfig() {

    companion object {

        /**
         * Starting config for DidomiConsentProvider. Its application supplier returns null, so
         * init() skips SDK initialisation while this value is in use.
         */
        var defaultConfig: ConsentProviderDidomiConfig =
            ConsentProviderDidomiConfig(
                appLifecycleManager = null,
                applicationProvider = { null },

                apiKey = "bob",
                languageCode = "bob",
            )
    }
}
