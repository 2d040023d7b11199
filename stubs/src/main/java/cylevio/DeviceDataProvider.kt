// Stand-in for the ad SDK's data-collector device data (served by no registry): the geocode lookup
// that PlaceMarksGeocodeContinuation makes; the collector gathers no device data here.
package cylevio

import android.content.Context
import android.location.Location

/** Reads the device's data for the data collector. */
object DeviceDataProvider {

    /** The place marks of [location]; null, as nothing is looked up. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getPlaceMarksGeocodeModelFromLocation(context: Context?, location: Location?): Any? = null
}
