/*
 * Activity start and stop events drive CMP loading and the teardown of the coroutine scope held in
 * ChoiceCmp.h, with InternalFlags.started shared between them. A start from a newly seen activity
 * begins loading only while the flag is false, and then sets it. Only a stop from the recorded
 * activity clears the flag and cancels and drops the scope.
 */
package consent.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.inmobi.cmp.ChoiceCmp
import core.CmpHostContext
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tasks.LoadCmpInfoAction

/**
 * Starts the CMP load chain when an activity comes to the foreground and cancels the CMP
 * coroutine scope once the tracked activity stops.
 *
 * Only one activity is tracked at a time.
 */
class CmpLifecycleCallbacks(val cmpHost: CmpHostContext) : Application.ActivityLifecycleCallbacks {
    /** The activity last seen starting; only its stop releases the CMP scope. */
    var currentActivity: WeakReference<Activity>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        val curr = currentActivity
        // If the weak referent was collected, get() returns null, so the starting activity counts
        // as new.
        if (curr == null || curr.get() != activity) {
            if (!InternalFlags.started) {
                if (!ChoiceCmp.g.isCmpLoaded) {
                    ChoiceCmp.startLoadCmpInfo()
                } else if (!ChoiceCmp.j) {
                    var scope = ChoiceCmp.h
                    if (scope == null) {
                        // With a SupervisorJob, one failed child does not cancel the scope's other
                        // children.
                        scope = CoroutineScope(SupervisorJob())
                        ChoiceCmp.h = scope
                    }
                    scope?.let { sc ->
                        sc.launch(block = LoadCmpInfoAction())
                    }
                }
                // The flag is set even when neither branch launched work.
                InternalFlags.started = true
            }
            currentActivity = WeakReference(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val curr = currentActivity
        // Other stops are ignored: when A stops after B started, B is tracked, so A's stop changes
        // nothing.
        if (curr?.get() == activity) {
            if (InternalFlags.started) {
                val scope = ChoiceCmp.h
                scope?.let {
                    it.cancel()
                }
                // Clearing the field makes the next start build a fresh scope, because launches in
                // a cancelled scope are cancelled at once.
                ChoiceCmp.h = null
                InternalFlags.started = false
            }
            currentActivity = null
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
