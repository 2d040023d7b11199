package permission

import android.app.Activity
import app.lifecycle.ActivityLifecycleCallbacks
import locationbase.LocationListener
import locationbase.LocationRequest

/**
 * Runs location requests and tells its listeners of their events; it follows the app's
 * lifecycle (foreground, background) and the answer to its permission requests.
 */
interface LocationController : ActivityLifecycleCallbacks, PermissionRequestListener {
    fun addLocationListener(pListener: LocationListener)
    fun removeLocationListener(pListener: LocationListener)
    fun requestLocation(pLocationRequest: LocationRequest, activity: Activity?)
    fun requestLocation()
    fun cancelRequest()
    fun clearDown()
}
