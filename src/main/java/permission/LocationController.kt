package permission

import android.app.Activity
import app.lifecycle.ActivityLifecycleCallbacks
import locationbase.LocationListener
import locationbase.LocationRequest

/**
 * The location manager as its users see it: listeners and requests for a location; a permission
 * request it starts reports back to it. It follows the app's lifecycle (foreground, background).
 */
interface LocationController : ActivityLifecycleCallbacks, PermissionRequestListener {
    fun addLocationListener(pListener: LocationListener)
    fun removeLocationListener(pListener: LocationListener)
    /**
     * Takes an explicit request and a nullable activity; the overload below takes neither.
     */
    fun requestLocation(pLocationRequest: LocationRequest, activity: Activity?)
    fun requestLocation()
    fun cancelRequest()
    fun clearDown()
}
