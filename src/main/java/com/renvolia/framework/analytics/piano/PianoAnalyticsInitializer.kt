/*
 * Through androidx.startup, passes the application context to PianoAnalyticsSdk.init and returns
 * that object itself. No other initializer needs to run first.
 */
package com.renvolia.framework.analytics.piano

import pianoanalytics.PianoAnalyticsSdk
import android.content.Context
import androidx.startup.Initializer

class PianoAnalyticsInitializer : Initializer<PianoAnalyticsSdk> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    override fun create(context: Context) : PianoAnalyticsSdk = PianoAnalyticsSdk.apply {
        init(context.applicationContext)
    }
}
