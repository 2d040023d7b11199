package app.connectivity

import com.renvolia.framework.base.analytics.AnalyticsTracker

/**
 * The base config class for implementations of [NetworkService]
 * @param analytics for analytics tracking
 */
open class NetworkConfig(
    var analytics: AnalyticsTracker? = null
)
