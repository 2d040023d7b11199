/*
 * Contract for switching station, reporting success or failure via callback.
 */
package com.renvolia.templateapp.core.stationchange

interface StationChangeBehaviour {

    fun switchStationTo(stationId: String, callback: ((success: Boolean) -> Unit)?)

}
