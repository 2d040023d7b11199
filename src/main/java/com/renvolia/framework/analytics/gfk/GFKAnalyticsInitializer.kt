/*
 * Initializes the GfkAnalyticsSdk object through androidx.startup with the application context and
 * returns the same object. It declares no dependencies.
 */
package com.renvolia.framework.analytics.gfk

import gfkanalytics.GfkAnalyticsSdk
import android.content.Context
import androidx.startup.Initializer

class GFKAnalyticsInitializer : Initializer<GfkAnalyticsSdk> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    override fun create(context: Context) : GfkAnalyticsSdk = GfkAnalyticsSdk.apply {
        init(context.applicationContext)
    }
}
