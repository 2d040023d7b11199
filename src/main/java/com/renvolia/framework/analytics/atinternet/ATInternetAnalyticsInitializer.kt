/*
 * Lets androidx App Startup pass the application context to ATInternetContextHolder when the app
 * starts; it returns that holder and depends on no other initializer.
 */
package com.renvolia.framework.analytics.atinternet

import android.content.Context
import androidx.startup.Initializer

class ATInternetAnalyticsInitializer : Initializer<ATInternetContextHolder> {

    override fun create(context: Context): ATInternetContextHolder =
        ATInternetContextHolder.also { holder ->
            holder.init(context.applicationContext)
        }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
