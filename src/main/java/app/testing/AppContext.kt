/*
 * Keeps the application Context behind a weak reference for later lookup, and exposes the build's
 * testing flag.
 */
package app.testing

import android.content.Context
import app.logging.Logger as AppLogger
import com.renvolia.framework.test.ui.automation.BuildConfig
import java.lang.ref.WeakReference

/**
 * Auto testing - application context
 *
 */

object AppContext {

    lateinit var context: WeakReference<Context>

    /**
     * Throws if init has not run yet, because the lateinit field is unset; returns null once the
     * context is collected.
     */
    fun getAndroidContext(): Context? = context.get()

    fun init(context: Context) {
        AppLogger.d("init")
        AppContext.context = WeakReference(context)
    }

    fun isTestRunning() = BuildConfig.IS_TESTING

}
