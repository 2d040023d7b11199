/*
 * Lets androidx.startup call AdobeAnalytics.init with the application context rather than the
 * passed context, returning the AdobeAnalytics object; it declares no dependencies.
 */
package com.renvolia.framework.analytics.adobe

import adobe.AdobeAnalytics
import android.content.Context
import androidx.startup.Initializer

class AdobeAnalyticsInitializer : Initializer<AdobeAnalytics> {
    override fun create(context: Context): AdobeAnalytics {
        AdobeAnalytics.init(context.applicationContext)
        return AdobeAnalytics
    }

    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> {
        return emptyList()
    }
}
