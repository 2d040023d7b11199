// Stand-in for the ad SDK's data-collector location tracker (served by no registry): the call that
// the com.obleno.datacollector.transmit wrappers make; the collector's servers are not rebuilt.
package cylevio

import android.location.Location

/** Sends the data collector's location tracking. */
interface LocationTracker {
    suspend fun makeTrackingCallSuspendable(location: Location?)
}
