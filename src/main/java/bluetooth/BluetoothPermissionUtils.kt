package bluetooth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The permission needed to tell whether audio goes to a Bluetooth device: BLUETOOTH_CONNECT
 * from Android 12, BLUETOOTH before.
 */
object BluetoothPermissionUtils {

    /**
     * Android 12 is VERSION_CODES.S (API 31). The choice is made on each read, against the
     * device's own level.
     */
    private val permission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT
        else Manifest.permission.BLUETOOTH

    fun hasBluetoothPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * False when the permission is not declared or the package lookup fails. A declared permission
     * can still be ungranted; hasBluetoothPermission checks that.
     */
    fun bluetoothPermissionExistsInManifest(context: Context): Boolean =
        try {
            context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.contains(permission) == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
