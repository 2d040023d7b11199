/*
 * Carries the RudderStack write key and data plane URL. The mutable defaultConfig seeds each new
 * provider's config.
 */
package com.renvolia.framework.analytics.rudderstack

import com.renvolia.framework.base.analytics.AnalyticsConfig

class RudderstackConfig(val writeKey: String, val dataPlaneUrl: String) : AnalyticsConfig() {

    companion object {
        var defaultConfig : RudderstackConfig = RudderstackConfig("", "")
    }
}
