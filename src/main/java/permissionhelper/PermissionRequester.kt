package permissionhelper

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.lifecycle.ActivityLifecycleCallbacks
import permission.PermissionRequest

/**
 * Asks the user for the permissions of a request when the app holds none of them yet; the request's
 * listener hears whether any was granted (at once when any is held already, as one suffices). The
 * answer comes back through the lifecycle manager's permission result.
 */
object PermissionRequester {

    private const val FIRST_REQUEST_CODE = 0x4C00
    private var nextRequestCode = FIRST_REQUEST_CODE

    fun requestPermission(activity: Activity, request: PermissionRequest) {
        val missing = request.permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Holding any one permission already counts as granted. Example: two asked, one held gives
        // true with no dialog.
        if (missing.size < request.permissions.size) {
            request.listener.onPermissionRequestComplete(true)
            return
        }
        // Each request gets a new code counting up from FIRST_REQUEST_CODE, so overlapping results
        // are told apart.
        val code = nextRequestCode++
        request.lifecycleManager.addActivityLifeCycleCallback(object : ActivityLifecycleCallbacks {
            override fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                if (requestCode != code) return
                // The callback removes itself on its own result, so the listener hears only once.
                request.lifecycleManager.removeActivityLifeCycleCallback(this)
                // Empty grantResults, as on a cancelled dialog, reads as not granted.
                request.listener.onPermissionRequestComplete(grantResults.any { it == PackageManager.PERMISSION_GRANTED })
            }
        })
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), code)
    }
}
