/*
 * Stores a weak context and clears saved highlight positions at startup. `isFireTv` is computed
 * once, on first read, after `init`.
 */
package com.renvolia.framework.tv

import android.content.Context
import carousel.HighlightRowAdapter
import app.device.isFireTv
import java.lang.ref.WeakReference

object TV {

    /**
     * This becomes false if the context is already gone. That first result is cached for the life
     * of the process.
     */
    val isFireTv by lazy { context.get()?.isFireTv() ?: false }

    lateinit var context: WeakReference<Context>

    fun init(context: Context) {
        this.context = WeakReference(context)
        HighlightRowAdapter.clearLastHighlightedPosition(context)
    }

}
