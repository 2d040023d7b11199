/*
 * Contract for tracking the current activity, fragment and foreground state, with add and remove
 * pairs for ActivityLifecycleCallbacks and AppLaunchUriObserver listeners. Its onActivityResult,
 * onBackPressed and onRequestPermissionsResult entry points share the signatures of the same-named
 * callbacks. Every property is nullable except the two Boolean foreground flags.
 */
package app.lifecycle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.renvolia.framework.base.core.lifecycle.AIMActivityLifecycleState
import settings.AppCloseBehaviour

interface AppLifecycleManager {

    val context: Context?
    val currentActivity: Activity?
    val currentActivityLifecycleState: AIMActivityLifecycleState?
    val currentAIMActivity: Activity?
    val currentFragment: Fragment?
    val isAppInForeground: Boolean
    val isAppInBackground: Boolean

    var appLaunchUri: Uri?

    fun setAppCloseBehaviour(appCloseBehaviour: AppCloseBehaviour)
    fun setSuppressBackPress(suppressBackPress: Boolean)
    fun setSuppressAppExit(suppressAppExit: Boolean)

    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )

    fun onBackPressed()

    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )

    /**
     * Activity and fragment callbacks register through separate methods but share the
     * ActivityLifecycleCallbacks type.
     */
    fun addActivityLifeCycleCallback(callback: ActivityLifecycleCallbacks)
    fun removeActivityLifeCycleCallback(callback: ActivityLifecycleCallbacks)

    fun addFragmentLifeCycleCallback(callback: ActivityLifecycleCallbacks)
    fun removeFragmentLifeCycleCallback(callback: ActivityLifecycleCallbacks)

    fun observeAppLaunchUri(obs: AppLaunchUriObserver)
    fun stopObservingLaunchUri(obs: AppLaunchUriObserver)

    fun clearAppLaunchUri()

    fun clearDown()

}
