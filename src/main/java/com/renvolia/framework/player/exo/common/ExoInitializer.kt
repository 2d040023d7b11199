/*
 * Lets androidx.startup store the application context in ExoContextHolder and return that object,
 * with no initializers it depends on.
 */
package com.renvolia.framework.player.exo.common

import android.content.Context
import androidx.startup.Initializer

class ExoInitializer : Initializer<ExoContextHolder> {
    override fun create(context: Context): ExoContextHolder = ExoContextHolder.apply {
        init(context.applicationContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
