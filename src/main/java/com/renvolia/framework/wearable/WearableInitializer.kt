/*
 * Lets AndroidX App Startup hand the application context to WearableManager and return that
 * object, with no other initializers as dependencies.
 */
package com.renvolia.framework.wearable

import android.content.Context

import androidx.startup.Initializer

class WearableInitializer : Initializer<WearableManager> {

    override fun create(context: Context): WearableManager {
        WearableManager.init(context.applicationContext)
        return WearableManager
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
