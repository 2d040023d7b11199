/*
 * Lets androidx.startup initialize the ComScoreAnalyticsSdk object with the application context
 * and return that same object. No other initializer has to run first.
 */
package com.renvolia.framework.analytics.comscore

import comscoreanalytics.ComScoreAnalyticsSdk
import android.content.Context
import androidx.startup.Initializer

class ComScoreAnalyticsInitializer : Initializer<ComScoreAnalyticsSdk> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    override fun create(context: Context) : ComScoreAnalyticsSdk = ComScoreAnalyticsSdk.apply {
        init(context.applicationContext)
    }
}
