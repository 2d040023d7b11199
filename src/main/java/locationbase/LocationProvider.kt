package locationbase

import android.app.Activity

/**
 * One source of locations (a platform or services API) that the manager asks in turn.
 */
interface LocationProvider {
    fun addLocationListener(listener: LocationListener)
    fun setLocationProviderListener(listener: LocationProviderListener)
    fun requestLocation(request: LocationRequest, activity: Activity?)
    fun cleanUp()
}
