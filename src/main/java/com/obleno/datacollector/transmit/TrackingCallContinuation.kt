package com.obleno.datacollector.transmit

import cylevio.LocationTracker

/**
 * Holds no location; the tracking call is entered with a null location.
 */
internal class TrackingCallContinuation(
    private val tracker: LocationTracker,
) {
    // Resuming re-enters the tracking call; the location is taken from the saved state.
    suspend operator fun invoke() {
        tracker.makeTrackingCallSuspendable(null)
    }
}
