package locationbase

import android.os.Bundle
import com.renvolia.framework.base.location.RequestType
import permission.PermissionRationalText

/**
 * A location request: what it asks for ([type]), the text of the notification shown while it
 * runs, the texts that explain the permission (none: no explanation), whether a fine fix is
 * wanted where the app may have one, how many fixes end it, and how long each may take.
 */
class LocationRequest(
    val type: RequestType,
    val extras: Bundle,
    val notificationMessageText: String?,
    val permissionRationalText: PermissionRationalText?,
    val useFineLocationWhereAvailable: Boolean,
    val numberOfRequests: Int = 1,
    val timeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS
) {
    companion object {
        const val DEFAULT_TIMEOUT_SECONDS = 10
    }

    override fun toString(): String = "LocationRequest($type, $numberOfRequests, ${timeoutSeconds}s)"
}
