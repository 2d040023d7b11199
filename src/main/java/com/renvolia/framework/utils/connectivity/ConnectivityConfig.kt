/*
 * Subclasses NetworkConfig, passing an optional analytics tracker through, and keeps one shared
 * default instance built without a tracker.
 */
package com.renvolia.framework.utils.connectivity

import app.connectivity.NetworkConfig
import com.renvolia.framework.base.analytics.AnalyticsTracker

class ConnectivityConfig(
    analytics: AnalyticsTracker? = null
) : NetworkConfig(analytics) {
    companion object {
        val defaultConfig: ConnectivityConfig = ConnectivityConfig()
    }
}
