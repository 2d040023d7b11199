/*
 * Registers with androidx.startup to fill ExoContextHolder with the application context and return
 * that object, with no initializers required first.
 */
package com.renvolia.framework.player.exo.adsloader.ima

import com.renvolia.framework.player.exo.common.ExoContextHolder
import android.content.Context
import androidx.startup.Initializer

open class IMAInitializer : Initializer<ExoContextHolder> {
    override fun create(context: Context): ExoContextHolder = ExoContextHolder.apply {
        init(context.applicationContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
