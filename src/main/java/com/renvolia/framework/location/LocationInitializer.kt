package com.renvolia.framework.location

import android.content.Context
import androidx.startup.Initializer

/**
 * Hands the application context to [LocationManager] before any location request is made.
 */
class LocationInitializer : Initializer<LocationManager> {

    override fun create(context: Context): LocationManager {
        LocationManager.init(context.applicationContext)
        return LocationManager
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
