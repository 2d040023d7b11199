/*
 * Holds a weak Context reference that init sets. Because context is lateinit, reading it before
 * init throws.
 */
package com.renvolia.framework.analytics.rudderstack

import android.content.Context
import app.logging.Logger
import java.lang.ref.WeakReference

object RudderstackContext {

    // context
    lateinit var context: WeakReference<Context>

    // init
    fun init(context: Context) {
        Logger.d(this, "init")
        RudderstackContext.context = WeakReference(context)
    }

}
