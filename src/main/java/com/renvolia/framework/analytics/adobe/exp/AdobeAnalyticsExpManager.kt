/*
 * Keeps the context passed to init, logging each call.
 */
package com.renvolia.framework.analytics.adobe.exp

import android.content.Context
import app.logging.Logger
import java.lang.ref.WeakReference

object AdobeAnalyticsExpManager {

    /**
     * Reading before init throws; get() may return null once the context is collected.
     */
    lateinit var context: WeakReference<Context>

    fun init(context: Context) {
        Logger.d(this, "init")
        AdobeAnalyticsExpManager.context = WeakReference(context)
    }
}
