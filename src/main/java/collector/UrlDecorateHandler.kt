/*
 * Handles "urlDecorate" bus events: when the payload has a String uriString, it forwards it with
 * the optional advertising ID to the self-declared collector, if one is set.
 */
package collector

import datacollector.CollectorHolder
import eventbus.EventBus.PayloadListener

class UrlDecorateHandler : PayloadListener {
    override fun onEventReceived(senderName: String, event: String, payload: Map<String, Any?>) {
        if (event == "urlDecorate") {
            val uriString = payload["uriString"] as? String
            val advertisingId = payload["advertisingID"] as? String
            // A missing or non-Boolean flag is treated as enabled.
            val isLimitAdTrackingEnabled = payload["isLimitAdTrackingEnabled"] as? Boolean ?: true
            if (uriString != null) {
                CollectorHolder.selfDeclaredCollector?.makeSelfDeclaredCall(uriString, advertisingId, isLimitAdTrackingEnabled)
            }
        }
    }
}
