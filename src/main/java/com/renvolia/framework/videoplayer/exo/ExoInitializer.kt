/*
 * Lets AndroidX App Startup set up ExoContextHolder and return that same holder object as the
 * result.
 */
package com.renvolia.framework.videoplayer.exo

import com.renvolia.framework.player.exo.common.ExoContextHolder

import android.content.Context

import androidx.startup.Initializer

@Suppress("UnsafeOptInUsageError")
class ExoInitializer : Initializer<ExoContextHolder> {

    override fun create(context: Context): ExoContextHolder {
        // Passes applicationContext rather than the given context, so no shorter-lived context
        // reaches the holder.
        ExoContextHolder.init(context.applicationContext)
        return ExoContextHolder
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
