package adobe

import android.content.Context
import app.logging.Logger
import java.lang.ref.WeakReference

/**
 * The Adobe Analytics module's hold on the application context,
 * which AdobeAnalyticsInitializer gives it; only a weak reference is kept.
 */
object AdobeAnalytics {

    /**
     * Reading this before init runs throws, since it is lateinit.
     */
    lateinit var context: WeakReference<Context>

    fun init(context: Context) {
        Logger.d(this, "init")
        // A weak reference lets the context be collected, so get() may then return null.
        this.context = WeakReference(context)
    }

}
