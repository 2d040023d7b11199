/*
 * Keeps a weak reference to a context for later use; because the field is lateinit, reading
 * context before init has run throws.
 */
package com.renvolia.framework.analytics.atinternet

import android.content.Context
import app.logging.Logger
import java.lang.ref.WeakReference

object ATInternetContextHolder {

    lateinit var context: WeakReference<Context>

    fun init(context: Context) {
        Logger.d(this, "init")
        this.context = WeakReference(context)
    }

}
