/*
 * Contract for a consent handler. It covers setup, showing the consent screen, updating
 * preferences, and querying whether consent is required or complete. It also checks consent per
 * vendor ID, gives the consent string and init state, and manages listeners. Its members match
 * ConsentManager's exactly.
 */
package com.renvolia.framework.base.consent

import consentapi.ConsentEventListener

@Suppress("unused")
interface ConsentHandler {
    fun showConsentManager()
    fun updateConsentPreferences()
    fun isConsentRequired(): Boolean
    fun isConsentComplete(): Boolean
    fun addConsentEventListener(listener: ConsentEventListener)
    fun removeConsentEventListener(listener: ConsentEventListener)
    fun vendorHasConsent(vendorId: String): Boolean
    fun clearDown()
    fun init()
    fun getConsentInitState(): AIMConsentEvent.ConsentInitState
    fun getConsentString(): String
}
