package com.renvolia.framework.base.location

import android.location.Location
import android.os.Bundle

/**
 * What happened to a location request, told by [source]: a fix ([location]), a failure (its
 * reason in [extras]), or the user's answer to the permission request.
 */
class AIMLocationEvent(
    val source: Any,
    val event: LocationEventType,
    val location: Location? = null,
    val extras: Bundle? = null
) {
    enum class LocationEventType {
        UPDATED,
        REQUEST_FAILED,
        PERMISSION_GRANTED,
        PERMISSION_DENIED
    }

    /**
     * Prints only the event and location; source and extras are left out, so a failure's reason
     * does not show.
     */
    override fun toString(): String = "AIMLocationEvent($event, $location)"
}
