package com.renvolia.framework.base.location

import android.location.Location
import android.os.Bundle

/**
 * A location result or state change, sent by the location manager to its listeners. [location]
 * is set on UPDATED; [data] carries details such as the failure reason ("gs_exception").
 */
class AIMLocationEvent(
    val source: Any,
    val event: LocationEventType,
    val location: Location? = null,
    val data: Bundle? = null
) {
    enum class LocationEventType {
        UPDATED,
        REQUEST_FAILED,
        PERMISSION_GRANTED,
        PERMISSION_DENIED
    }

    override fun toString(): String = "AIMLocationEvent(event=$event, location=$location)"
}
