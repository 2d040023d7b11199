/*
 * Sends analytics events to the Adobe Audience extension. Assigning config starts the SDK: it sets
 * the application, registers Audience plus each extension the config flags, then starts
 * MobileCore, whose callback applies log level and app ID on success. Events go out as their
 * mapped parameters only.
 */
package com.renvolia.framework.analytics.adobe.exp

import com.adobe.marketing.mobile.Audience
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AbstractAnalyticsProvider
import app.logging.Logger

class AdobeAnalyticsExpProvider :
    AbstractAnalyticsProvider<AnalyticsProviderAdobeExpConfigAM>() {

    override val name: String
        get() = "adobeAM"
    /**
     * The default config's provider returns null, so nothing starts until a real config is
     * assigned; each assignment calls startSdk again and re-registers extensions.
     */
    override var config: AnalyticsProviderAdobeExpConfigAM =
        AnalyticsProviderAdobeExpConfigAM.Companion.defaultConfig
        set(value) {
            field = value
            startSdk(value)
        }

    private fun startSdk(config: AnalyticsProviderAdobeExpConfigAM) {
        // Does nothing when no Application is available; any exception while registering or
        // starting is logged as a warning, not rethrown.
        config.applicationProvider.invoke()?.let { app ->
            try {
                MobileCore.setApplication(app)

                // Extension begin
                Audience.registerExtension()
                if (config.userProfileExt) UserProfile.registerExtension()
                if (config.identityExt) Identity.registerExtension()
                if (config.lifecycleExt) Lifecycle.registerExtension()
                if (config.signalExt) Signal.registerExtension()
                // Extension end

                MobileCore.start { onSdkStarted(config, it) }
            } catch (e: Exception) {
                Logger.w(app, e)
            }
        }
    }

    /**
     * A non-null callback argument counts as failure and is only logged; otherwise verbose logging
     * and the app ID are applied, the app ID skipped when empty.
     */
    private fun onSdkStarted(config: AnalyticsProviderAdobeExpConfigAM, it: Any?) {
        if (it != null) Logger.w(this, "Problem initialising adobe exp $it")
        else {
            Logger.d(this, "Adobe exp initialised")
            if (config.loggingEnabled) MobileCore.setLogLevel(LoggingMode.VERBOSE)
            if (config.appId.isNotEmpty()) MobileCore.configureWithAppID(config.appId)
        }
    }

    fun setOptOut(optOut: Boolean) {
        MobileCore.setPrivacyStatus(if (optOut) MobilePrivacyStatus.OPT_OUT else MobilePrivacyStatus.OPT_IN)
    }

    // Logs the visitor profile handed back by Audience.signalWithData
    private fun logAudienceProfile(map: Map<String, String>?) =
        Logger.d(this, "Audience visitor profile $map")

    override fun clearDown() {}

    override fun sendEvent(
        eventName: String,
        eventType: AIMAnalyticEvent.NamedEvent,
        values: HashMap<AIMAnalyticEvent.PlaceHolderKey, String>,
        mappedParams: HashMap<String, String>
    ) {

        // Only mappedParams are sent; eventName, eventType and values are ignored, and the
        // returned profile is just logged.
        Audience.signalWithData(mappedParams) { logAudienceProfile(it) }
    }
}
