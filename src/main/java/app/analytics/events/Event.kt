package app.analytics.events

/**
 * An analytics event: when the client made it, and its JSON form.
 */
abstract class Event {
    abstract fun getClientTimestamp(): Long
    /**
     * A setter sits beside the getter, so the time can be changed after the event is made.
     */
    abstract fun setClientTimestamp(clientTimestamp: Long)
    abstract fun toJson(): String
}
