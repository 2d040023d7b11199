package com.renvolia.framework.wearable

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The phone's link to a paired watch, set up with the application context (WearableInitializer).
 */
object WearableManager {

    /**
     * Weak, so the reference never keeps a context alive; context reads null once the context has
     * been collected.
     */
    private var contextWR: WeakReference<Context>? = null

    val context: Context?
        get() = contextWR?.get()

    fun init(context: Context) {
        // A later call replaces the earlier context.
        contextWR = WeakReference(context)
    }
}
