package permissionhelper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app holds, or declares, the location permissions.
 */
object PermissionUtils {

    /**
     * These checks read runtime grants. The manifest check below reads only what is declared, not
     * what is granted.
     */
    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasBackgroundLocationPermission(context: Context): Boolean =
        isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    fun hasForegroundServiceLocationPermission(context: Context): Boolean =
        isGranted(context, Manifest.permission.FOREGROUND_SERVICE_LOCATION)

    /** True when the manifest asks for the fine location permission. */
    fun fineLocationPermissionExistsInManifest(context: Context): Boolean =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true
}
