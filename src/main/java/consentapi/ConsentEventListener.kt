package consentapi

import com.renvolia.framework.base.consent.AIMConsentEvent
import com.renvolia.framework.base.consent.ConsentClickEvent

/**
 * Receives what a consent manager or provider reports: its init and completion events, and the
 * user's clicks in the consent UI.
 */
interface ConsentEventListener {
    fun consentEventReceived(evt: AIMConsentEvent)
    /**
     * Clicks arrive here, apart from the init and completion events.
     */
    fun consentClickEventReceived(evt: ConsentClickEvent)
}
