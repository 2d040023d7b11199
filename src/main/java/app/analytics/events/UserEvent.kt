/*
 * Models one named user event with a client timestamp and turns it into a JSON string with the
 * keys "event" and "clientTimestamp".
 */
package app.analytics.events

import org.json.JSONObject

class UserEvent(@JvmField var clientTimestamp: Long, @JvmField val event: String) : Event() {

    override fun getClientTimestamp(): Long {
        return clientTimestamp
    }

    override fun setClientTimestamp(clientTimestamp: Long) {
        this.clientTimestamp = clientTimestamp
    }

    /**
     * Each call builds a new object. Because clientTimestamp is a non-null Long, putOpt always
     * writes it.
     */
    override fun toJson(): String {
        val json = JSONObject()
        json.put("event", event)
        json.putOpt("clientTimestamp", clientTimestamp)
        return json.toString()
    }

    /**
     * Equality and the hash both use the timestamp and the name. Calling setClientTimestamp
     * changes the hash, so don't change it while the event sits in a hashed collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserEvent) return false

        if (clientTimestamp != other.clientTimestamp) return false
        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clientTimestamp.hashCode()
        result = 31 * result + event.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserEvent(clientTimestamp=$clientTimestamp, event=$event)"
    }

}
