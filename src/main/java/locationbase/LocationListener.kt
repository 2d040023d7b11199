package locationbase

import com.renvolia.framework.base.location.AIMLocationEvent

/**
 * Told of each location event.
 */
interface LocationListener {
    /**
     * Called once per event, whichever provider produced it.
     */
    fun locationEventReceived(evt: AIMLocationEvent)
}
