package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Checks a runtime permission: [checkSelfPermission] gives the platform's answer, [isGranted] reads it. */
object PermissionChecker {

    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /**
     * Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, reads as not granted.
     */
    fun isGranted(result: Int): Boolean = result == PackageManager.PERMISSION_GRANTED
}
