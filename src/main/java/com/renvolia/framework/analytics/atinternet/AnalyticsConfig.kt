/*
 * Holds raw tracker settings and a logging flag for the AT Internet provider; defaultConfig starts
 * with an empty map and logging off, and can be reassigned.
 */
package com.renvolia.framework.analytics.atinternet

import com.renvolia.framework.base.analytics.AnalyticsConfig as AbstractAnalyticsConfig
import java.util.HashMap

class AnalyticsConfig(val values: HashMap<String, Any>,
                          val loggingEnabled: Boolean = false) : AbstractAnalyticsConfig() {
    companion object {
        var defaultConfig = AnalyticsConfig(hashMapOf())
    }
}
