/*
 * Lets androidx.startup call AdobeAnalyticsExpManager.init with the application context and return
 * that object; it declares no dependencies on other initializers.
 */
package com.renvolia.framework.analytics.adobe.exp

import android.content.Context
import androidx.startup.Initializer

class AdobeAnalyticsExpInitializer : Initializer<AdobeAnalyticsExpManager> {
    override fun create(context: Context): AdobeAnalyticsExpManager {
        AdobeAnalyticsExpManager.init(context.applicationContext)
        return AdobeAnalyticsExpManager
    }

    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> {
        return emptyList()
    }
}
