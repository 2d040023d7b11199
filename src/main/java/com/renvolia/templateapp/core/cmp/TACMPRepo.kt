package com.renvolia.templateapp.core.cmp

import android.app.Application
import app.consent3.ConsentConfig
import app.consent3.ConsentManager
import app.logging.Logger
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.framework.base.consent.AIMConsentEvent
import com.renvolia.framework.base.consent.BaseConsentManager
import com.renvolia.framework.base.consent.ConsentClickEvent
import com.renvolia.framework.consent.commandersact.CommandersActConfig
import com.renvolia.framework.consent.commandersact.ConsentProviderCommandersAct
import com.renvolia.framework.consent.didomi.ConsentProviderDidomiConfig
import com.renvolia.framework.consent.didomi.DidomiConsentProvider
import com.renvolia.framework.consent.inmobi.ConsentProviderInmobiConfig
import com.renvolia.framework.consent.inmobi.InmobiConsentProvider
import com.renvolia.templateapp.core.analytics.AnalyticsRepo
import com.renvolia.templateapp.core.startup.Startup
import consent.ump.GoogleUMPConsentProvider
import consentapi.ConsentEventListener
import java.util.Locale

/**
 * The template app's consent management: picks the CMP that the startup feed names, sets it on
 * the [ConsentManager], shows its consent UI when the user still has to decide, and hands the
 * decision to [AnalyticsRepo]. Startup waits for it ([waitForCMPToInit]) before the station loads.
 */
open class TACMPRepo : ConsentEventListener {

    companion object {
        /** The CMP names the startup feed may give. */
        const val CMP_GOOGLE_UMP = "google_ump"
        const val CMP_DIDOMI = "didomi"
        const val CMP_INMOBI = "inmobi"
        const val CMP_COMMANDERS_ACT = "commanders_act"
    }

    private var provider: BaseConsentManager<*>? = null
    private var initialised = false
    /**
     * Callbacks held until setInitialised, then each run once, in the order added.
     */
    private val waiting = mutableListOf<() -> Unit>()

    /**
     * Starts the CMP that [cmp] names; with none (or one the app does not hold) there is nothing
     * to wait for.
     */
    open fun init(cmp: Startup.CMP?) {
        Logger.i(this, "init cmp = ${cmp?.provider}")
        // A new init makes later callers wait again; callbacks already queued stay queued.
        initialised = false
        provider = when (cmp?.provider) {
            // UMP shows its forms over the current activity
            CMP_GOOGLE_UMP -> GoogleUMPConsentProvider.also { it.config.lifecycleManager = DefaultAppLifecycleManager }
            // the others are set up with the ids that the feed gives, in the device's language
            CMP_DIDOMI -> DidomiConsentProvider.also {
                // application is passed as a function, so the context is read when the provider
                // calls it, not here.
                it.config = ConsentProviderDidomiConfig(
                    DefaultAppLifecycleManager, ::application, cmp?.apiKey ?: "", Locale.getDefault().language, noticeId = cmp?.noticeId
                )
            }
            CMP_INMOBI -> InmobiConsentProvider.also {
                // A missing id in the feed becomes an empty string.
                it.config = ConsentProviderInmobiConfig(DefaultAppLifecycleManager, ::application, cmp?.packageId ?: "", cmp?.pCode ?: "")
            }
            CMP_COMMANDERS_ACT -> ConsentProviderCommandersAct.also {
                // A missing id in the feed becomes 0.
                it.config = CommandersActConfig(DefaultAppLifecycleManager, cmp?.siteId ?: 0, cmp?.privacyId ?: 0, Locale.getDefault().language)
            }
            else -> null
        }
        ConsentManager.config = ConsentConfig(provider)
        ConsentManager.addConsentEventListener(this)
        // With no CMP the waiters run at once, and consentDecided is not called, so this class
        // sets no opt-in.
        if (provider == null) setInitialised() else ConsentManager.init()
    }

    fun appHasCMPSolutionConfigured(): Boolean = provider != null

    private fun application() = DefaultAppLifecycleManager.context as? Application

    /**
     * Runs [callback] once the CMP has initialised and the user's decision (if one was asked
     * for) is known; at once when that has already happened.
     */
    fun waitForCMPToInit(callback: () -> Unit) {
        if (initialised) callback() else waiting.add(callback)
    }

    override fun consentEventReceived(evt: AIMConsentEvent) {
        when (evt.consentEvent) {
            AIMConsentEvent.ConsentEvent.INIT ->
                if (evt.consentInitState == AIMConsentEvent.ConsentInitState.INITIALISED &&
                    ConsentManager.isConsentRequired() && !ConsentManager.isConsentComplete()
                ) {
                    // Waiters are held until CONSENT_COMPLETE or CONSENT_COMPLETE_BLOCK arrives.
                    ConsentManager.showConsentManager()
                } else {
                    // Also reached when init did not succeed, so a failing CMP still releases the
                    // waiters.
                    consentDecided()
                }
            AIMConsentEvent.ConsentEvent.CONSENT_COMPLETE,
            AIMConsentEvent.ConsentEvent.CONSENT_COMPLETE_BLOCK -> consentDecided()
            else -> {}
        }
    }

    override fun consentClickEventReceived(evt: ConsentClickEvent) {}

    /** Analytics runs only when the CMP reports consent for it. */
    private fun consentDecided() {
        // No analytics consent means opt-out; the waiters run only after the choice is set.
        AnalyticsRepo.setOptIn(ConsentManager.vendorHasConsent(AnalyticsRepo.VENDOR_ID))
        setInitialised()
    }

    private fun setInitialised() {
        initialised = true
        // Copied and cleared first, so a callback that calls waitForCMPToInit runs at once instead
        // of changing the list being iterated.
        val callbacks = waiting.toList()
        waiting.clear()
        callbacks.forEach { it() }
    }
}
