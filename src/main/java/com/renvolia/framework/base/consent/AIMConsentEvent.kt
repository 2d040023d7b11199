/*
 * Describes one consent event: the object that raised it, its kind, the consent initialisation
 * state (UNKNOWN unless given) and an optional Bundle of extra data.
 */
package com.renvolia.framework.base.consent

import android.os.Bundle

class AIMConsentEvent(
    val source: Any,
    val consentEvent: ConsentEvent,
    val consentInitState: ConsentInitState = ConsentInitState.UNKNOWN,
    val data: Bundle? = null
) {
    /**
     * The code is private, so callers outside this enum compare constants rather than integers.
     */
    enum class ConsentEvent(private val event: Int) {
        UNKNOWN(-1),
        INIT(0),
        CONSENT_COMPLETE(1),
        CONSENT_COMPLETE_BLOCK(2)
    }

    enum class ConsentInitState(val state: Int) {
        UNKNOWN(-1),
        NOT_INITIALISED(0),
        INITIALISED(1),
        ERROR(2)
    }
}
