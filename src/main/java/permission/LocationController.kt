package permission

import android.app.Activity
import locationbase.LocationListener
import locationbase.LocationRequest

/**
 * The location manager as its users see it: listeners and requests for a location; a permission
 * request it starts reports back to it.
 */
interface LocationController {
    fun addLocationListener(pListener: LocationListener)
    fun removeLocationListener(pListener: LocationListener)
    fun requestLocation(pLocationRequest: LocationRequest, activity: Activity?)
    fun requestLocation()
    fun cancelRequest()
    fun onPermissionRequestComplete(granted: Boolean)
}
