/*
 * Records the most recently resumed activity in ContextHolder.currentActivity as a WeakReference;
 * the other lifecycle callbacks are empty, so only the next resume replaces it.
 */
package app.player3

import ads.sdk.core.ContextHolder
import android.app.Application
import java.lang.ref.WeakReference

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: android.app.Activity, bundle: android.os.Bundle?) {}
    override fun onActivityDestroyed(activity: android.app.Activity) {}
    override fun onActivityPaused(activity: android.app.Activity) {}
    override fun onActivityResumed(activity: android.app.Activity) {
        // Being weak, the reference does not keep a finished activity from being garbage
        // collected.
        ContextHolder.currentActivity = WeakReference(activity)
    }
    override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
    override fun onActivityStarted(activity: android.app.Activity) {}
    override fun onActivityStopped(activity: android.app.Activity) {}
}
