/*
 * Jetpack App Startup initializer that stores the application context in ContextHolder and needs
 * no other initializer to run first.
 */
package com.renvolia.framework.player.common

import android.content.Context
import androidx.startup.Initializer

class CommonInitializer : Initializer<ContextHolder> {

    override fun create(context: Context): ContextHolder {
        ContextHolder.init(context.applicationContext)
        return ContextHolder
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
