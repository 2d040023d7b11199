/*
 * Abstract base for consent managers, tied to a config type that extends ConsentProviderConfig. It
 * mirrors BaseConsentHandler but implements ConsentManager. It redeclares all eleven members as
 * abstract and adds a config property that can't be null.
 */
package com.renvolia.framework.base.consent

import consentapi.ConsentEventListener
import consentapi.ConsentProviderConfig

@Suppress("unused")
abstract class BaseConsentManager<CMConfig: ConsentProviderConfig> : ConsentManager {
    abstract override fun showConsentManager()
    abstract override fun updateConsentPreferences()
    abstract override fun isConsentRequired(): Boolean
    abstract override fun isConsentComplete(): Boolean
    abstract override fun addConsentEventListener(listener: ConsentEventListener)
    abstract override fun removeConsentEventListener(listener: ConsentEventListener)
    abstract override fun vendorHasConsent(vendorId: String): Boolean
    abstract override fun clearDown()
    abstract override fun init()
    /**
     * Uses AIMConsentEvent's state enum, matching the state reported in consent events.
     */
    abstract override fun getConsentInitState(): AIMConsentEvent.ConsentInitState
    abstract override fun getConsentString(): String

    /**
     * Each implementation starts from a default config until a real one is assigned.
     */
    abstract var config: CMConfig
}
