/*
 * Holds process-wide SDK state in a singleton: the application context, the foreground flag, the
 * analytics collector and a few settings, several of which are mirrored into AppState. initialize
 * keeps the application context, registers an activity tracker and a process lifecycle observer,
 * creates the analytics collector and registers WebViewManager and SessionManager with DimenRes;
 * cleanup undoes these steps. The lifecycle observer turns process start and stop into foreground
 * changes and passes each one to the registered ProcessStateListener instances. The name and
 * version getters return an empty string until initialize has run and again after cleanup.
 */
package ads.sdk.core

import analytics.AnalyticsCollector2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.player3.ActivityTracker
import app.webview.WebViewManager
import com.obleno.common.log.LogType
import compat.PackageUtils
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import app.logging.Logger
import metrics.MetricsManager
import options.CompanionOptions
import registry.DimenRes
import session.SessionManager
import state.AppState
import tracking.Analytics

object ContextHolder {
    var applicationContext: Context? = null
        private set

    var integratorContext: IntegratorContext? = null

    var currentActivity: WeakReference<Activity>? = null
        internal set

    private var analyticsCollector: AnalyticsCollector2? = null

    val analytics: Analytics?
        get() = analyticsCollector

    var xpaid: String? = null

    internal var optimizeCompanionDisplay = true

    var isInForeground: Boolean = false
        private set

    private val activityLifecycleCallbacks = ActivityTracker()

    @VisibleForTesting
    internal val appLifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {

        // Process start marks the SDK as foregrounded; here listeners are called before
        // AppState.isInForeground is set, whereas onStop sets AppState first.
        override fun onStart(owner: LifecycleOwner) {
            Logger.log(
                LogType.d,
                "AdSDK lifecycle",
                "Foreground"
            )
            isInForeground = true
            for (listener in listenerList) {
                listener.onUpdateProcessState(isInForeground)
            }
            AppState.isInForeground = true
        }

        override fun onStop(owner: LifecycleOwner) {
            Logger.log(
                LogType.d,
                "AdSDK lifecycle",
                "Background"
            )
            isInForeground = false
            AppState.isInForeground = false
            for (listener in listenerList) {
                listener.onUpdateProcessState(isInForeground)
            }
        }
    }

    /**
     * Passes the options on to the WebViewManager configuration and also keeps their
     * optimizeCompanionDisplay flag locally.
     */
    fun setAdCompanionOptions(adCompanionOptions: CompanionOptions) {
        WebViewManager.config.apply {
            companionOptions = adCompanionOptions
        }
        optimizeCompanionDisplay = adCompanionOptions.optimizeCompanionDisplay
    }

    interface ProcessStateListener {
        fun onUpdateProcessState(newForegroundState: Boolean)
    }

    /**
     * Copy-on-write list, so a listener can add or remove itself while a foreground change is
     * being delivered without disturbing the loop.
     */
    @VisibleForTesting
    internal var listenerList: CopyOnWriteArrayList<ProcessStateListener> = CopyOnWriteArrayList()

    /**
     * Adding the same listener twice has no effect, and removing one that was never added does
     * nothing.
     */
    fun addListener(listener: ProcessStateListener) {
        listenerList.addIfAbsent(listener)
    }

    fun removeListener(listener: ProcessStateListener) {
        listenerList.remove(listener)
    }

    fun initialize(context: Context) {
        // The application context is stored rather than the passed one, so an Activity handed in
        // here is not held.
        applicationContext = context.applicationContext
        AppState.mainContext = context.applicationContext
        (applicationContext as? Application)
            ?.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // addObserver brings the observer up to the current process state, so onStart may already
        // run here when the app is visible.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        AppState.isInForeground = isInForeground
        analyticsCollector = AnalyticsCollector2()
        AppState.analytics = analyticsCollector
        DimenRes.initialize()
        DimenRes.add(WebViewManager)
        DimenRes.add(SessionManager)
    }

    /**
     * Releases the managers and drops analytics and xpaid, then unregisters the lifecycle hooks
     * and clears the context; initialize creates all of these again.
     */
    fun cleanup() {
        SessionManager.cleanup()
        WebViewManager.cleanup()
        MetricsManager.cleanup()
        DimenRes.removeAll()
        analyticsCollector = null
        AppState.analytics = null
        xpaid = null
        (applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(
            activityLifecycleCallbacks
        )
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        applicationContext = null
        AppState.mainContext = null
    }

    fun getApplicationName(): String {
        val context: Context = applicationContext ?: return ""
        val applicationInfo: ApplicationInfo = context.applicationInfo
        val stringId: Int = applicationInfo.labelRes
        // A labelRes of 0 means no string resource is set, so the plain label stored in the
        // application info is used instead.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
            stringId
        )
    }

    fun getApplicationVersion(): String {
        val context: Context = applicationContext ?: return ""
        var versionName = ""
        try {
            // Yields an empty string when the package lookup throws NameNotFoundException or the
            // version name is null.
            versionName = PackageUtils.getPackageInfo(context.packageManager, context.packageName, 0).versionName
                ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
}
