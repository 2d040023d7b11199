/*
 * Registers with AndroidX App Startup to give the shared AppRateGenericManager the application
 * context, with no other initializers needed first.
 */
package com.renvolia.framework.apprate.generic

import android.content.Context
import androidx.startup.Initializer
import genericapprate.AppRateGenericManager

class AppRateGenericInitializer : Initializer<AppRateGenericManager> {

    override fun create(context: Context) = AppRateGenericManager.apply {
        init(context.applicationContext)
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

}
