/*
 * Gives androidx.startup a way to initialize the HuaweiLocationServices object with the
 * application context and return it as the startup result.
 */
package com.renvolia.framework.location.hms

import android.content.Context
import pq.HuaweiLocationServices
import androidx.startup.Initializer

class LocationHuaweiServicesInitializer: Initializer<HuaweiLocationServices> {
    override fun create(context: Context): HuaweiLocationServices {
        // Passes the application context so the call never receives a shorter-lived context.
        HuaweiLocationServices.initialize(context.applicationContext)
        return HuaweiLocationServices
    }

    /**
     * No other initializers need to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
