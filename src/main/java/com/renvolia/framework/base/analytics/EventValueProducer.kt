package com.renvolia.framework.base.analytics

/**
 * A page or a global source that fills in placeholder values of an event before it is sent.
 */
interface EventValueProducer {
    /**
     * Adds this producer's values to [event] in place, before the event is sent.
     */
    fun addValuesForEvent(event: AIMAnalyticEvent)
}
