package com.renvolia.templateapp.core.analytics

import androidx.fragment.app.Fragment
import app.lifecycle.AppLifecycleManager
import applifecycle.DefaultAppLifecycleManager
import app.logging.Logger
import com.renvolia.framework.analytics.Analytics
import com.renvolia.framework.analytics.AnalyticsSettings
import com.renvolia.framework.analytics.rudderstack.AnalyticsProviderRudderstack
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AnalyticEventListener
import com.renvolia.framework.base.analytics.AnalyticsProvider
import com.renvolia.framework.base.analytics.EventValueProducer
import com.renvolia.templateapp.core.JsonFeed
import com.renvolia.templateapp.core.TemplateAppCore

/**
 * The template app's analytics: configures [Analytics] with the app's providers and the mapping
 * feed, and holds the user's opt-in. Nothing reaches a provider until the user has opted in,
 * either through the CMP's consent or, where the app has no CMP, at startup.
 */
object AnalyticsRepo : AnalyticEventListener {

    /** The vendor id under which the CMP reports consent for the app's analytics. */
    const val VENDOR_ID = "analytics"

    private val rudderstack = AnalyticsProviderRudderstack()

    var optedIn = false
        private set

    private var configured = false

    /**
     * Sets the providers ([providers], the app's own by default) and the address of the event
     * mapping feed on [Analytics].
     */
    fun init(
        lifecycleManager: AppLifecycleManager,
        mappingUrl: String,
        providers: List<AnalyticsProvider> = listOf(rudderstack)
    ) {
        configured = true
        Analytics.setConfig(
            AnalyticsSettings(
                analyticsFeedConfig = JsonFeed.httpFeedConfig("AnalyticsFeed", mappingUrl),
                analyticsProviders = providers,
                lifecycleManager = lifecycleManager,
                eventInterceptor = this
            )
        )
    }

    /**
     * Called at startup once the user's choice is known (the CMP's decision, or opted in where
     * the app has no CMP). Analytics is configured from the startup feed the first time; events
     * tracked before then were queued and are sent, or dropped, by this choice.
     */
    fun setOptIn(optIn: Boolean = true) {
        Logger.i(this, "Analytics opt in = $optIn")
        optedIn = optIn
        rudderstack.setOptOut(!optIn)
        if (!configured) TemplateAppCore.getAnalyticsMappingUrl()?.let { init(DefaultAppLifecycleManager, it) }
    }

    /** Sends a page view for a page that is shown without being resumed (a gallery page, say). */
    fun sendNavigationEventFor(fragment: Fragment) {
        val event = Analytics.newEvent(AIMAnalyticEvent.Event.PAGE_VIEW, fragment::class.java)
        (fragment as? EventValueProducer)?.addValuesForEvent(event)
        Analytics.sendAnalyticEvent(event)
    }

    override fun onSendAnalyticEvent(event: AIMAnalyticEvent): Boolean = optedIn

    override fun onSendAnalyticEventToProvider(event: AIMAnalyticEvent, provider: AnalyticsProvider): Boolean = optedIn
}
