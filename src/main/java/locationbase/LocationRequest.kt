package locationbase

import android.os.Bundle
import app.permissions.PermissionMessages
import com.renvolia.framework.base.location.RequestType

/**
 * One request to the location manager: its [type], provider [extras], the text of the foreground
 * notification shown while it runs, the permission prompt texts (none: no prompt), whether a fine
 * location is wanted where the manifest allows it, how many results end it, and the time each
 * result may take.
 */
class LocationRequest(
    val type: RequestType,
    val extras: Bundle,
    val notificationMessageText: String,
    val permissionRationalText: PermissionMessages?,
    val useFineLocationWhereAvailable: Boolean,
    val numberOfRequests: Int = 1,
    val timeoutSeconds: Int = 30
) {
    /**
     * Prints only type and timeout, keeping extras and the notification and prompt texts out of
     * logs.
     */
    override fun toString(): String = "LocationRequest(type=$type, timeoutSeconds=$timeoutSeconds)"
}
