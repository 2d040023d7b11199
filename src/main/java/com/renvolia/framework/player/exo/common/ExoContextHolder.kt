/*
 * Keeps a weakly held Context; reading context before init throws because the field is lateinit.
 */
package com.renvolia.framework.player.exo.common

import android.content.Context
import app.logging.Logger
import java.lang.ref.WeakReference

object ExoContextHolder {
    lateinit var context: WeakReference<Context>

    fun init(context: Context) {
        Logger.d(this, "init")
        this.context = WeakReference(context)
    }
}
