/*
 * Sends tracked events to RudderStack through a RudderClient built from the current
 * RudderstackConfig and the context held by RudderstackContext. Assigning config rebuilds the
 * client, so RudderstackContext.init must have run before that. Until then the client is null, and
 * sendEvent and setOptOut do nothing.
 */
package com.renvolia.framework.analytics.rudderstack

import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderProperty
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AbstractAnalyticsProvider
import java.util.HashMap

class AnalyticsProviderRudderstack : AbstractAnalyticsProvider<RudderstackConfig>() {

    /**
     * The initializer writes defaultConfig straight to the field without calling the setter, so no
     * client exists after construction.
     */
    override var config: RudderstackConfig = RudderstackConfig.defaultConfig
        set(value) {
            field = value
            initClient()
        }

    override val name: String
        get() = "rudderstack"

    // client
    private var client: RudderClient? = null
    private fun initClient() {
        // If the weak reference has been cleared, the client stays as it was.
        RudderstackContext.context.get()?.let { context ->
            client = RudderClient.getInstance(
                context,
                config.writeKey,
                RudderConfig.Builder().withDataPlaneUrl(config.dataPlaneUrl).withNewLifecycleEvents(true).build(),
            )
        }
    }

    override fun clearDown() {
        // NOOP
    }

    // public
    override fun sendEvent(
        eventName: String,
        eventType: AIMAnalyticEvent.NamedEvent,
        values: HashMap<AIMAnalyticEvent.PlaceHolderKey, String>,
        mappedParams: HashMap<String, String>
    ) {
        // Only mappedParams are sent, copied into a HashMap<String, Any> for RudderProperty.
        client?.track(eventName, RudderProperty().putValue(object : HashMap<String, Any>() {
            init {
                putAll(mappedParams)
            }
        }))
    }

    // public
    fun setOptOut(optOut: Boolean) {
        client?.optOut(optOut)
    }

}
