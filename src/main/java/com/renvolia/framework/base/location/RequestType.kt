package com.renvolia.framework.base.location

/**
 * What a location request asks for: the last known fix, a fresh fix, or fixes as the device moves.
 */
enum class RequestType {
    /**
     * TRACK_LOCATION asks for repeated fixes; the other two ask for one.
     */
    LAST_KNOWN_LOCATION,
    CURRENT_LOCATION,
    TRACK_LOCATION
}
