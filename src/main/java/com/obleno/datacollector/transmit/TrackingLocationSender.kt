package com.obleno.datacollector.transmit

import android.location.Location
import cylevio.LocationTracker

/**
 * Wraps one tracking call for a fixed location so it can run as a suspendable step.
 */
internal class TrackingLocationSender(
    private val tracker: LocationTracker,
    private val location: Location,
) {
    suspend operator fun invoke() {
        tracker.makeTrackingCallSuspendable(location)
    }
}
