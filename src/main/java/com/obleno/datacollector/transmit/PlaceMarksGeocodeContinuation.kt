package com.obleno.datacollector.transmit

import cylevio.DeviceDataProvider

/**
 * Takes no location of its own; the null arguments are passed on as they are.
 */
internal class PlaceMarksGeocodeContinuation(
    private val helper: DeviceDataProvider,
) {
    // Resuming re-enters the geocode lookup; the arguments are taken from the saved state.
    suspend operator fun invoke(): Any? =
        helper.getPlaceMarksGeocodeModelFromLocation(null, null)
}
