package locationbase

import android.app.Activity

/**
 * A source of location fixes (the platform's, a vendor's) that the location manager tries in turn.
 */
interface LocationProvider {
    fun addLocationListener(listener: LocationListener)
    fun setLocationProviderListener(listener: LocationProviderListener)
    /**
     * activity may be null; a provider can't then show prompts that need one.
     */
    fun requestLocation(request: LocationRequest, activity: Activity?)
    fun cleanUp()
}
