/*
 * Wraps an optional consent provider; the replaceable default holds none, so ConsentManager falls
 * back.
 */
package app.consent3

import com.renvolia.framework.base.consent.BaseConsentManager
import consentapi.ConsentHandlerConfig

class ConsentConfig(val provider: BaseConsentManager<*>?) : ConsentHandlerConfig() {
    companion object {
        var defaultConfig = ConsentConfig(null)
    }
}
