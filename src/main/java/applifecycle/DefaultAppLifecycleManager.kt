package applifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lifecycle.ActivityLifecycleCallbacks
import app.lifecycle.AppLaunchUriObserver
import app.lifecycle.AppLifecycleManager
import com.renvolia.framework.base.core.lifecycle.AIMActivityLifecycleState
import settings.AppCloseBehaviour
import java.lang.ref.WeakReference

/**
 * The app's lifecycle manager: registered on the Application by [init], it tracks the current
 * activity and fragment (the one whose view was created or that resumed last) and the foreground state, fans activity and fragment events out to the
 * registered callbacks, and hands the back press on the last screen to the [AppCloseBehaviour].
 */
object DefaultAppLifecycleManager : AppLifecycleManager, Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so this object never keeps the application, an activity or a fragment alive.
     */
    private var contextWR: WeakReference<Context>? = null
    private var activityWR: WeakReference<Activity>? = null
    private var fragmentWR: WeakReference<Fragment>? = null
    /**
     * Started minus stopped activities; above 0 means the app is in the foreground.
     */
    private var startedActivities = 0
    private var appCloseBehaviour: AppCloseBehaviour? = null
    private var suppressBackPress = false
    private var suppressAppExit = false

    private val activityCallbacks = mutableListOf<ActivityLifecycleCallbacks>()
    private val fragmentCallbacks = mutableListOf<ActivityLifecycleCallbacks>()
    private val launchUriObservers = mutableListOf<AppLaunchUriObserver>()

    override val context: Context? get() = contextWR?.get()
    override val currentActivity: Activity? get() = activityWR?.get()
    override var currentActivityLifecycleState: AIMActivityLifecycleState? = null
        private set
    /**
     * Null when the current activity is not an AppCompatActivity.
     */
    override val currentAIMActivity: Activity? get() = currentActivity as? AppCompatActivity
    override val currentFragment: Fragment? get() = fragmentWR?.get()
    override val isAppInForeground: Boolean get() = startedActivities > 0
    override val isAppInBackground: Boolean get() = !isAppInForeground

    override var appLaunchUri: Uri? = null
        set(value) {
            field = value
            // Every observer is told, even when the value did not change. The copy lets an
            // observer remove itself during the call.
            launchUriObservers.toList().forEach { it.onNewAppLaunchUri(value) }
        }

    /** Starts tracking the activities of [application] (none yet: what was tracked before is dropped). */
    fun init(application: Application) {
        contextWR = WeakReference(application)
        activityWR = null
        fragmentWR = null
        startedActivities = 0
        currentActivityLifecycleState = null
        // Unregistering first means a second init does not register twice and deliver every event
        // twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun setAppCloseBehaviour(appCloseBehaviour: AppCloseBehaviour) {
        this.appCloseBehaviour = appCloseBehaviour
    }

    override fun setSuppressBackPress(suppressBackPress: Boolean) {
        this.suppressBackPress = suppressBackPress
    }

    override fun setSuppressAppExit(suppressAppExit: Boolean) {
        this.suppressAppExit = suppressAppExit
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
        activityCallbacks.toList().forEach { it.onActivityResult(activity, requestCode, resultCode, data) }

    /** Called by an activity for a back press; on the last screen it is an exit from the app. */
    override fun onBackPressed() {
        // When suppressed, neither the callbacks nor the exit behaviour run.
        if (suppressBackPress) return
        activityCallbacks.toList().forEach { it.onBackPressed() }
        val activity = currentActivity ?: return
        // Only the task root counts as the last screen. suppressAppExit stops the exit but still
        // lets the callbacks run.
        if (!suppressAppExit && activity.isTaskRoot) appCloseBehaviour?.handleExitFromBackPress(activity)
    }

    override fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        activityCallbacks.toList().forEach { it.onRequestPermissionsResult(activity, requestCode, permissions, grantResults) }

    override fun addActivityLifeCycleCallback(callback: ActivityLifecycleCallbacks) {
        // A callback already added is ignored, so each one gets an event once.
        if (!activityCallbacks.contains(callback)) activityCallbacks.add(callback)
    }

    override fun removeActivityLifeCycleCallback(callback: ActivityLifecycleCallbacks) {
        activityCallbacks.remove(callback)
    }

    override fun addFragmentLifeCycleCallback(callback: ActivityLifecycleCallbacks) {
        if (!fragmentCallbacks.contains(callback)) fragmentCallbacks.add(callback)
    }

    override fun removeFragmentLifeCycleCallback(callback: ActivityLifecycleCallbacks) {
        fragmentCallbacks.remove(callback)
    }

    override fun observeAppLaunchUri(obs: AppLaunchUriObserver) {
        if (!launchUriObservers.contains(obs)) launchUriObservers.add(obs)
        // A new observer is told the current URI at once, even when it is null.
        obs.onNewAppLaunchUri(appLaunchUri)
    }

    override fun stopObservingLaunchUri(obs: AppLaunchUriObserver) {
        launchUriObservers.remove(obs)
    }

    override fun clearAppLaunchUri() {
        appLaunchUri = null
    }

    /**
     * Only the listeners are dropped; tracking state and the application registration stay.
     */
    override fun clearDown() {
        activityCallbacks.clear()
        fragmentCallbacks.clear()
        launchUriObservers.clear()
    }

    private fun onState(activity: Activity, state: AIMActivityLifecycleState, event: (ActivityLifecycleCallbacks) -> Unit) {
        // A destroy of a non-current activity leaves the state alone. For example, A destroyed
        // after B resumed keeps ON_RESUME.
        if (state != AIMActivityLifecycleState.ON_DESTROY || currentActivity === activity) {
            currentActivityLifecycleState = state
        }
        // Iterates over a copy, so a callback can add or remove callbacks during the event.
        activityCallbacks.toList().forEach(event)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityWR = WeakReference(activity)
        (activity as? AppCompatActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentTracker, true)
        onState(activity, AIMActivityLifecycleState.ON_CREATE) { it.onActivityCreated(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        // Counted before the callbacks run. Going from A to B, B starts (count 2) before A stops
        // (count 1), so no background event comes in between.
        startedActivities++
        activityWR = WeakReference(activity)
        onState(activity, AIMActivityLifecycleState.ON_START) { it.onActivityStarted(activity) }
        // The foreground event goes out only on the step from 0 to 1, after the started callbacks.
        if (startedActivities == 1) activityCallbacks.toList().forEach { it.appEnteredForeground() }
    }

    override fun onActivityResumed(activity: Activity) {
        activityWR = WeakReference(activity)
        onState(activity, AIMActivityLifecycleState.ON_RESUME) { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) =
        onState(activity, AIMActivityLifecycleState.ON_PAUSE) { it.onActivityPaused(activity) }

    override fun onActivityStopped(activity: Activity) {
        // Never below 0, for example when a stop comes after init has reset the count.
        startedActivities = (startedActivities - 1).coerceAtLeast(0)
        onState(activity, AIMActivityLifecycleState.ON_STOP) { it.onActivityStopped(activity) }
        // The background event goes out only when the count reaches 0, after the stopped
        // callbacks.
        if (startedActivities == 0) activityCallbacks.toList().forEach { it.appEnteredBackground() }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        activityCallbacks.toList().forEach { it.onActivitySaveInstanceState(activity) }

    override fun onActivityDestroyed(activity: Activity) {
        onState(activity, AIMActivityLifecycleState.ON_DESTROY) { it.onActivityDestroyed(activity) }
        // A destroy of a non-current activity leaves the current one tracked.
        if (currentActivity === activity) activityWR = null
    }

    private val fragmentTracker = object : FragmentManager.FragmentLifecycleCallbacks() {
        private fun each(event: (ActivityLifecycleCallbacks) -> Unit) = fragmentCallbacks.toList().forEach(event)

        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) = each { it.onFragmentPreAttached(f) }
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = each { it.onFragmentAttached(f) }
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = each { it.onFragmentPreCreated(f) }
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = each { it.onFragmentCreated(f) }
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: android.view.View, savedInstanceState: Bundle?) {
            // The fragment binding its views (when its view starts) is the current one until another resumes.
            fragmentWR = WeakReference(f)
            each { it.onFragmentViewCreated(f) }
        }
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = each { it.onFragmentStarted(f) }
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            // The fragment that resumed last becomes the current one.
            fragmentWR = WeakReference(f)
            each { it.onFragmentResumed(f) }
        }
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = each { it.onFragmentPaused(f) }
        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = each { it.onFragmentStopped(f) }
        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) = each { it.onFragmentSaveInstanceState(f) }
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = each { it.onFragmentViewDestroyed(f) }
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            // Cleared only when the destroyed fragment is the current one.
            if (currentFragment === f) fragmentWR = null
            each { it.onFragmentDestroyed(f) }
        }
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = each { it.onFragmentDetached(f) }
    }
}
