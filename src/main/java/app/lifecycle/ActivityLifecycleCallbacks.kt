/*
 * Listener contract for activity, fragment, back-press, activity-result and permission events.
 * Every method has an empty default body, so an implementer overrides only the events it needs. It
 * is the type that AppLifecycleManager's add and remove methods accept for both activity and
 * fragment registration.
 */
package app.lifecycle

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

interface ActivityLifecycleCallbacks {

    // Activity states

    fun onActivityCreated(activity: Activity) {}
    fun onActivityStarted(activity: Activity) {}
    fun onActivityResumed(activity: Activity) {}
    fun onActivityPaused(activity: Activity) {}
    fun onActivityStopped(activity: Activity) {}
    fun onActivitySaveInstanceState(activity: Activity) {}
    fun onActivityDestroyed(activity: Activity) {}
    /**
     * appEnteredForeground and appEnteredBackground receive no Activity, so an implementer cannot
     * tell from them which screen caused the change.
     */
    fun appEnteredForeground() {}
    fun appEnteredBackground() {}

    // Fragment states

    fun onFragmentPreCreated(fragment: Fragment) {}
    fun onFragmentCreated(fragment: Fragment) {}
    fun onFragmentActivityCreated(fragment: Fragment) {}
    fun onFragmentViewCreated(fragment: Fragment) {}
    fun onFragmentStarted(fragment: Fragment) {}
    fun onFragmentResumed(fragment: Fragment) {}
    fun onFragmentPaused(fragment: Fragment) {}
    fun onFragmentStopped(fragment: Fragment) {}
    fun onFragmentSaveInstanceState(fragment: Fragment) {}
    fun onFragmentViewDestroyed(fragment: Fragment) {}
    fun onFragmentDestroyed(fragment: Fragment) {}
    fun onFragmentPreAttached(fragment: Fragment) {}
    fun onFragmentAttached(fragment: Fragment) {}
    fun onFragmentDetached(fragment: Fragment) {}

    // other callbacks

    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
    }

    fun onBackPressed() {}

    /**
     * Parameters mirror Android's Activity.onRequestPermissionsResult, where grantResults[i] is
     * the outcome for permissions[i].
     */
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

}
