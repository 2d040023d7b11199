package com.renvolia.framework.base.location

/**
 * What a location request asks for: a single fix (last known or current), or continuous tracking.
 */
enum class RequestType {
    LAST_KNOWN_LOCATION,
    CURRENT_LOCATION,
    TRACK_LOCATION
}
