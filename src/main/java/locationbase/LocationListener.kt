package locationbase

import com.renvolia.framework.base.location.AIMLocationEvent

/**
 * Receives the location manager's events.
 */
interface LocationListener {
    fun locationEventReceived(evt: AIMLocationEvent)
}
