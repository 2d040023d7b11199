/*
 * Stores the application context in RudderstackContext during androidx.startup and returns that
 * object, so AnalyticsProviderRudderstack can later build its client.
 */
package com.renvolia.framework.analytics.rudderstack

import android.content.Context
import androidx.startup.Initializer

class RudderstackAnalyticsInitializer : Initializer<RudderstackContext> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    override fun create(context: Context) : RudderstackContext = RudderstackContext.apply {
        init(context.applicationContext)
    }
}
