package permissionhelper

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import app.lifecycle.ActivityLifecycleCallbacks
import permission.PermissionRequest

/**
 * Asks for a request's permissions over [Activity] and tells the request's controller whether
 * they were granted: at once when they already are, otherwise once the activity's permission
 * result reaches the lifecycle manager.
 */
object PermissionRequester {

    private const val REQUEST_CODE = 0x10c

    fun requestPermission(activity: Activity, request: PermissionRequest) {
        if (request.permissions.all { PermissionUtils.isGranted(activity, it) }) {
            request.controller.onPermissionRequestComplete(true)
            return
        }
        request.lifecycleManager.addActivityLifeCycleCallback(object : ActivityLifecycleCallbacks {
            override fun onRequestPermissionsResult(
                activity: Activity,
                requestCode: Int,
                permissions: Array<String>,
                grantResults: IntArray
            ) {
                if (requestCode != REQUEST_CODE) return
                request.lifecycleManager.removeActivityLifeCycleCallback(this)
                // Granted when any asked-for permission was granted (coarse is enough)
                request.controller.onPermissionRequestComplete(
                    grantResults.any { it == PackageManager.PERMISSION_GRANTED })
            }
        })
        ActivityCompat.requestPermissions(activity, request.permissions.toTypedArray(), REQUEST_CODE)
    }
}
