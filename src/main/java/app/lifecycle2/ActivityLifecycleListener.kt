/*
 * Gives every activity lifecycle callback an empty default body, so implementers override only the
 * events they need.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Register an implementation through Application.registerActivityLifecycleCallbacks to receive
 * these events.
 */
interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

}
