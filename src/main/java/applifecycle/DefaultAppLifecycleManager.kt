package applifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.lifecycle.ActivityLifecycleCallbacks
import app.lifecycle.AppLaunchUriObserver
import app.lifecycle.AppLifecycleManager
import com.renvolia.framework.base.core.lifecycle.AIMActivityLifecycleState
import settings.AppCloseBehaviour
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app lifecycle manager that the core uses unless told otherwise: registered with the
 * application ([init]), it follows every activity and its fragments, keeps the current ones and
 * whether the app is in the foreground, and passes the events on to the registered callbacks.
 */
object DefaultAppLifecycleManager : AppLifecycleManager, Application.ActivityLifecycleCallbacks {

    private var application: Application? = null
    private var activityWR: WeakReference<Activity>? = null
    private var fragmentWR: WeakReference<Fragment>? = null
    private var startedActivities = 0
    private var appCloseBehaviour: AppCloseBehaviour? = null
    private var suppressBackPress = false
    private var suppressAppExit = false

    private val activityCallbacks = CopyOnWriteArrayList<ActivityLifecycleCallbacks>()
    private val fragmentCallbacks = CopyOnWriteArrayList<ActivityLifecycleCallbacks>()
    private val launchUriObservers = CopyOnWriteArrayList<AppLaunchUriObserver>()

    private val fragmentLifecycle = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) =
            fragmentCallbacks.forEach { it.onFragmentPreAttached(f) }
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) =
            fragmentCallbacks.forEach { it.onFragmentAttached(f) }
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
            fragmentCallbacks.forEach { it.onFragmentPreCreated(f) }
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
            fragmentCallbacks.forEach { it.onFragmentCreated(f) }
        @Deprecated("Deprecated in Java")
        override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
            fragmentCallbacks.forEach { it.onFragmentActivityCreated(f) }
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: android.view.View, savedInstanceState: Bundle?) =
            fragmentCallbacks.forEach { it.onFragmentViewCreated(f) }
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) =
            fragmentCallbacks.forEach { it.onFragmentStarted(f) }
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            fragmentWR = WeakReference(f)
            fragmentCallbacks.forEach { it.onFragmentResumed(f) }
        }
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) =
            fragmentCallbacks.forEach { it.onFragmentPaused(f) }
        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) =
            fragmentCallbacks.forEach { it.onFragmentStopped(f) }
        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) =
            fragmentCallbacks.forEach { it.onFragmentSaveInstanceState(f) }
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) =
            fragmentCallbacks.forEach { it.onFragmentViewDestroyed(f) }
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (fragmentWR?.get() === f) fragmentWR = null
            fragmentCallbacks.forEach { it.onFragmentDestroyed(f) }
        }
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) =
            fragmentCallbacks.forEach { it.onFragmentDetached(f) }
    }

    /** Starts following the application's activities; once only. */
    fun init(application: Application) {
        if (this.application != null) return
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    override val context: Context?
        get() = application

    override val currentActivity: Activity?
        get() = activityWR?.get()

    override var currentActivityLifecycleState: AIMActivityLifecycleState? = null
        private set

    override val currentAIMActivity: Activity?
        get() = currentActivity as? AppCompatActivity

    override val currentFragment: Fragment?
        get() = fragmentWR?.get()

    override val isAppInForeground: Boolean
        get() = startedActivities > 0

    override val isAppInBackground: Boolean
        get() = !isAppInForeground

    override var appLaunchUri: Uri? = null
        set(value) {
            field = value
            launchUriObservers.forEach { it.onNewAppLaunchUri(value) }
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

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        activityCallbacks.forEach { it.onActivityResult(activity, requestCode, resultCode, data) }
    }

    /**
     * Passes a back press on to the callbacks; on the task's last screen the close behaviour
     * closes the app, unless exit is suppressed.
     */
    override fun onBackPressed() {
        if (suppressBackPress) return
        activityCallbacks.forEach { it.onBackPressed() }
        val activity = currentActivity ?: return
        if (!suppressAppExit && activity.isTaskRoot) appCloseBehaviour?.handleExitFromBackPress(activity)
    }

    override fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        activityCallbacks.forEach { it.onRequestPermissionsResult(activity, requestCode, permissions, grantResults) }
    }

    override fun addActivityLifeCycleCallback(callback: ActivityLifecycleCallbacks) {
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
    }

    override fun stopObservingLaunchUri(obs: AppLaunchUriObserver) {
        launchUriObservers.remove(obs)
    }

    override fun clearAppLaunchUri() {
        appLaunchUri = null
    }

    override fun clearDown() {
        activityCallbacks.clear()
        fragmentCallbacks.clear()
        launchUriObservers.clear()
    }

    // Application.ActivityLifecycleCallbacks

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityWR = WeakReference(activity)
        currentActivityLifecycleState = AIMActivityLifecycleState.ON_CREATE
        if (activity is FragmentActivity)
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycle, true)
        activityCallbacks.forEach { it.onActivityCreated(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        activityWR = WeakReference(activity)
        currentActivityLifecycleState = AIMActivityLifecycleState.ON_START
        if (startedActivities++ == 0) activityCallbacks.forEach { it.appEnteredForeground() }
        activityCallbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        activityWR = WeakReference(activity)
        currentActivityLifecycleState = AIMActivityLifecycleState.ON_RESUME
        activityCallbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity === currentActivity) currentActivityLifecycleState = AIMActivityLifecycleState.ON_PAUSE
        activityCallbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity === currentActivity) currentActivityLifecycleState = AIMActivityLifecycleState.ON_STOP
        activityCallbacks.forEach { it.onActivityStopped(activity) }
        if (--startedActivities == 0) activityCallbacks.forEach { it.appEnteredBackground() }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        activityCallbacks.forEach { it.onActivitySaveInstanceState(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === currentActivity) {
            currentActivityLifecycleState = AIMActivityLifecycleState.ON_DESTROY
            activityWR = null
        }
        activityCallbacks.forEach { it.onActivityDestroyed(activity) }
    }
}
