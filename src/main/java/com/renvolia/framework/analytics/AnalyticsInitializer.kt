/*
 * Lets androidx.startup initialize the Analytics object with the application context; with no
 * dependencies, no other initializer must run first.
 */
package com.renvolia.framework.analytics

import android.content.Context
import androidx.startup.Initializer

class AnalyticsInitializer : Initializer<Analytics> {
    override fun create(context: Context): Analytics {
        Analytics.init(context.applicationContext)
        return Analytics
    }

    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> {
        return emptyList()
    }
}
