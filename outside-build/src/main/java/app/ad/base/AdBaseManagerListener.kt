/*
 * Receives ad events from a manager, with a separate callback for events that carry an error.
 */
package app.ad.base

import com.ad.core.adBaseManager.AdEvent

interface AdBaseManagerListener {
    fun onEventReceived(adBaseManager: AdBaseManager, event: AdEvent)
    fun onEventErrorReceived(adBaseManager: AdBaseManager, event: AdEvent, error: Error)
}
