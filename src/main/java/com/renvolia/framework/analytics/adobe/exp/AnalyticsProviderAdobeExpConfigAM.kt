/*
 * Holds the Adobe exp provider's settings: an Application supplier, an app ID, and flags for
 * optional extensions and verbose logging, all off by default.
 */
package com.renvolia.framework.analytics.adobe.exp

import android.app.Application
import com.renvolia.framework.base.analytics.AnalyticsConfig

class AnalyticsProviderAdobeExpConfigAM(
    val applicationProvider: () -> Application?,
    val appId: String,
    val userProfileExt: Boolean = false,
    val identityExt: Boolean = false,
    val lifecycleExt: Boolean = false,
    val signalExt: Boolean = false,
    val loggingEnabled: Boolean = false
) : AnalyticsConfig() {

    companion object {
        /**
         * Supplies no Application and an empty app ID, so a provider using it starts nothing.
         */
        var defaultConfig: AnalyticsProviderAdobeExpConfigAM =
            AnalyticsProviderAdobeExpConfigAM({ null }, "")
    }
}
