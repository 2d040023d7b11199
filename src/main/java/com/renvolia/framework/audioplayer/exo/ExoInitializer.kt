/*
 * Hands the shared ContextHolder the application context through AndroidX App Startup, with no
 * other initializers needed first.
 */
package com.renvolia.framework.audioplayer.exo

import android.content.Context
import androidx.startup.Initializer
import app.exo.ContextHolder

class ExoInitializer : Initializer<ContextHolder> {

    override fun create(context: Context) = ContextHolder.apply {
        init(context.applicationContext)
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

}
