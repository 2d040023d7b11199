/*
 * Registers with AndroidX App Startup to give the shared AppRateGooglePlayManager the application
 * context, with no other initializers needed first.
 */
package com.renvolia.framework.apprate.googleplay

import android.content.Context
import androidx.startup.Initializer
import googleplayapprate.AppRateGooglePlayManager

class AppRateGooglePlayInitializer : Initializer<AppRateGooglePlayManager> {

    override fun create(context: Context) = AppRateGooglePlayManager.apply {
        init(context.applicationContext)
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

}
