/*
 * Process-wide holder for a weakly referenced Context, filled by init.
 */
package com.renvolia.framework.player.common

import android.content.Context
import app.logging.Logger
import java.lang.ref.WeakReference

object ContextHolder {

    /**
     * lateinit, so reading it before init throws; the weak reference can later yield null.
     */
    lateinit var context: WeakReference<Context>

    fun init(context: Context) {
        Logger.d(this, "init")
        this.context = WeakReference(context)
    }

}
