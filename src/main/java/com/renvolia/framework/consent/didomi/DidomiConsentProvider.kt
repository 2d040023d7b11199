/*
 * Singleton that adapts the Didomi SDK to the BaseConsentManager contract and fans SDK outcomes
 * out to registered ConsentEventListeners. The startup initializer calls init(context) to open
 * preferences. A later init() starts the SDK from config and registers error and ready callbacks,
 * which set consentInitState and broadcast an INIT event. Once ready, didomiEventListener forwards
 * notice and preference clicks as ConsentClickEvents. When the notice is hidden, it persists a
 * completion flag and broadcasts CONSENT_COMPLETE. Most public calls check consentInitState before
 * touching the SDK, and the UI entry points report completion even when they cannot show anything.
 */
package com.renvolia.framework.consent.didomi

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import app.device.isTVDevice
import com.renvolia.framework.base.consent.AIMConsentEvent
import com.renvolia.framework.base.consent.AIMConsentEvent.ConsentEvent
import com.renvolia.framework.base.consent.AIMConsentEvent.ConsentInitState
import com.renvolia.framework.base.consent.BaseConsentManager
import com.renvolia.framework.base.consent.ConsentClickEvent
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import consentapi.ConsentEventListener
import app.logging.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object DidomiConsentProvider : BaseConsentManager<ConsentProviderDidomiConfig>() {

    /**
     * Null until init(context) runs; until then saving the completion flag does nothing and
     * isConsentComplete() returns false.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Held weakly so this singleton does not keep the context reachable.
     */
    private var contextRef: WeakReference<Context>? = null

    /**
     * Copy-on-write, so each notify loop iterates a snapshot and a listener may add or remove
     * listeners from inside its callback without a ConcurrentModificationException.
     */
    private val consentEventListeners: MutableList<ConsentEventListener> = CopyOnWriteArrayList()

    /**
     * Moves from UNKNOWN to INITIALISED only in onInitSuccess(), and to ERROR in onInitError() or
     * when init() throws; the consent-string, consent-required and UI methods check it before
     * calling the SDK.
     */
    private var consentInitState: AIMConsentEvent.ConsentInitState = AIMConsentEvent.ConsentInitState.UNKNOWN

    /**
     * Read by init() and by the UI methods, so it must be assigned before init() is called.
     */
    override var config: ConsentProviderDidomiConfig =
        ConsentProviderDidomiConfig.defaultConfig

    /**
     * Maps SDK UI events onto framework events: both agree-to-all paths become ACCEPT_ALL, both
     * disagree paths become REJECT_ALL, saving individual choices becomes CUSTOM, and hiding the
     * notice completes consent.
     */
    private val didomiEventListener = object : EventListener {
        override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
            notifyConsentClick(ConsentClickEvent.ACCEPT_ALL)
        }

        override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {
            notifyConsentClick(ConsentClickEvent.REJECT_ALL)
        }

        override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
            notifyConsentClick(ConsentClickEvent.ACCEPT_ALL)
        }

        override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
            notifyConsentClick(ConsentClickEvent.REJECT_ALL)
        }

        override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
            notifyConsentClick(ConsentClickEvent.CUSTOM)
        }

        // Completion is tied to the notice closing rather than to a click, so a save, an agree and
        // a disagree all end here.
        override fun hideNotice(event: HideNoticeEvent) {
            completeConsent()
        }
    }

    private fun onInitError() {
        Logger.e(this@DidomiConsentProvider, "Error initialising the Didomi SDK")
        consentInitState = AIMConsentEvent.ConsentInitState.ERROR
        notifyInitState(consentInitState)
    }

    /**
     * Attaches the SDK listener only in the ready callback, so clicks are forwarded only after the
     * SDK has reported ready.
     */
    private fun onInitSuccess() {
        Logger.i(this@DidomiConsentProvider, "Didomi SDK initialised successfully!")
        Didomi.getInstance().addEventListener(didomiEventListener)
        consentInitState = AIMConsentEvent.ConsentInitState.INITIALISED
        notifyInitState(consentInitState)
    }

    private fun notifyConsentClick(clickEvent: ConsentClickEvent) =
        consentEventListeners.forEach {
            it.consentClickEventReceived(clickEvent)
        }

    private fun notifyConsentComplete() =
        notifyConsentEvent(
            AIMConsentEvent(
                this,
                ConsentEvent.CONSENT_COMPLETE
            )
        )

    private fun notifyConsentEvent(consentEvent: AIMConsentEvent) =
        consentEventListeners.forEach {
            it.consentEventReceived(consentEvent)
        }

    private fun notifyInitState(initState: ConsentInitState) =
        notifyConsentEvent(
            AIMConsentEvent(
                this,
                ConsentEvent.INIT,
                initState
            )
        )

    /**
     * edit {} from core-ktx applies asynchronously by default; the flag is only ever written as
     * true here.
     */
    private fun saveConsentComplete() =
        preferences?.edit {
            putBoolean("consent_complete", true)
        }

    /**
     * Persists before notifying, so a listener that calls isConsentComplete() from its callback
     * already reads true, because apply updates the in-memory preferences at once.
     */
    private fun completeConsent() {
        saveConsentComplete()
        notifyConsentComplete()
    }

    // region Public Methods

    override fun addConsentEventListener(listener: ConsentEventListener) {
        // Duplicates, judged by equals, are ignored, so a listener never receives the same event
        // twice.
        if (consentEventListeners.contains(listener)) return
        consentEventListeners.add(listener)
    }

    /**
     * Only listeners are dropped; init state, config and stored preferences stay as they are.
     */
    override fun clearDown() {
        consentEventListeners.clear()
    }

    /**
     * Empty string, not null, when the SDK is not ready or has no consent string.
     */
    override fun getConsentString(): String =
        if (consentInitState == AIMConsentEvent.ConsentInitState.INITIALISED)
            /**
             * A null consent string from the SDK is turned into an empty string.
             */
            Didomi.getInstance().currentUserStatus.consentString ?: ""
        else ""

    override fun getConsentInitState(): AIMConsentEvent.ConsentInitState = consentInitState

    override fun init() {
        try {
            Logger.i(this@DidomiConsentProvider, "initialising Didomi SDK...")

            // If the supplier returns null, initialize is skipped, but the error and ready
            // callbacks below are still registered.
            config.applicationProvider.invoke()?.let {
                Didomi.getInstance().initialize(
                    application = it,
                    parameters = DidomiInitializeParameters(
                        apiKey = config.apiKey,
                        localConfigurationPath = config.localConfigurationPath,
                        remoteConfigurationUrl = config.remoteConfigurationUrl,
                        providerId = config.providerId,
                        disableRemoteConfig = config.disableRemoteConfig,
                        languageCode = config.languageCode,
                        noticeId = config.noticeId,
                        tvNoticeId = config.tvNoticeId,
                        isTVDevice = it.isTVDevice()
                    )
                )
            }

            // These callbacks drive consentInitState; without them the state stays UNKNOWN and
            // every gated method falls back.
            Didomi.getInstance().onError {
                onInitError()
            }
            Didomi.getInstance().onReady {
                onInitSuccess()
            }
        } catch (e: Exception) {
            // Any exception from the supplier or the SDK calls sets ERROR and broadcasts it like
            // an SDK error.
            Logger.e(this@DidomiConsentProvider, e, "Error while initializing the Didomi SDK")
            consentInitState = AIMConsentEvent.ConsentInitState.ERROR
            notifyInitState(consentInitState)
        }
    }

    /**
     * Must run before any completion is saved or read. Mode 0 is Context.MODE_PRIVATE.
     */
    internal fun init(context: Context) {
        contextRef = WeakReference(context)
        preferences = context.getSharedPreferences(
            "didomi_consent_setting_prefs",
            0
        )
    }

    /**
     * False when preferences are not open yet or when the flag has never been saved.
     */
    override fun isConsentComplete(): Boolean =
        preferences?.getBoolean(
            "consent_complete",
            false
        ) ?: false

    /**
     * Answers false both when the SDK is not initialised and when it throws
     * DidomiNotReadyException, so callers cannot tell "not required" apart from "unknown".
     */
    override fun isConsentRequired(): Boolean {
        return if (consentInitState != AIMConsentEvent.ConsentInitState.INITIALISED) {
            Logger.e(this@DidomiConsentProvider, "Didomi SDK not initialised, state = ${consentInitState.name}")
            false
        } else {
            var consentRequired = false
            try {
                consentRequired = Didomi.getInstance().shouldUserStatusBeCollected()
            } catch (e: DidomiNotReadyException) {
                Logger.e(this@DidomiConsentProvider, e, "Error determining if consent is required")
            }
            consentRequired
        }
    }

    override fun removeConsentEventListener(listener: ConsentEventListener) {
        consentEventListeners.remove(listener)
    }

    /**
     * Every path that cannot show the UI calls completeConsent(), so waiting callers always get
     * CONSENT_COMPLETE. It also persists the flag, so an ERROR state, for example, leaves
     * isConsentComplete() returning true.
     */
    override fun showConsentManager() {
        // check state before Consent UI is displayed
        if (consentInitState != AIMConsentEvent.ConsentInitState.INITIALISED) {
            Logger.e(this@DidomiConsentProvider, "Didomi SDK not initialised, state = ${consentInitState.name}")
            completeConsent()
        } else {
            val currentActivity = config.appLifecycleManager?.currentActivity
            // A null lifecycle manager, no current activity, or an activity that is not an
            // AppCompatActivity all take the else branch.
            if (currentActivity != null && currentActivity is AppCompatActivity) {
                try {
                    // check if Didomi needs to collect user consent
                    if (!Didomi.getInstance().shouldUserStatusBeCollected()) {
                        Logger.i(this@DidomiConsentProvider, "shouldConsentBeCollected() == false")
                        completeConsent() // nothing to do
                    } else {
                        Logger.i(this@DidomiConsentProvider, "Starting consent UI...")
                        // Completion is not reported here; it arrives later through hideNotice.
                        Didomi.getInstance().setupUI(currentActivity)
                    }
                } catch (e: DidomiNotReadyException) {
                    Logger.e(this@DidomiConsentProvider, e, "Error starting UI")
                    completeConsent()
                }
            } else {
                Logger.e(this@DidomiConsentProvider, "No compatible activity found")
                completeConsent()
            }
        }
    }

    /**
     * Unlike showConsentManager(), the fallback paths here only broadcast CONSENT_COMPLETE and
     * never write the stored flag.
     */
    override fun updateConsentPreferences() {
        // check state before Consent UI is displayed
        if (consentInitState != AIMConsentEvent.ConsentInitState.INITIALISED) {
            Logger.e(this@DidomiConsentProvider, "Didomi SDK not initialised, state = ${consentInitState.name}")
            // nothing to do - just call consent completed in this case
            notifyConsentComplete()
        } else {
            val currentActivity = config.appLifecycleManager?.currentActivity
            if (currentActivity != null && currentActivity is AppCompatActivity) {
                try {
                    // On success, user choices reach listeners through didomiEventListener rather
                    // than from this method.
                    Didomi.getInstance().showPreferences(currentActivity)
                } catch (e: DidomiNotReadyException) {
                    Logger.e(this@DidomiConsentProvider, e, "Error starting UI")
                    notifyConsentComplete()
                }
            } else {
                Logger.e(this@DidomiConsentProvider, "No compatible activity found")
                notifyConsentComplete()
            }
        }
    }

    /**
     * Not gated on consentInitState; relies on the SDK throwing DidomiNotReadyException when it is
     * not ready. An unknown vendor, a vendor with no status entry, or a null enabled value all
     * give false.
     */
    override fun vendorHasConsent(vendorId: String): Boolean {
        try {
            val vendor = Didomi.getInstance().getVendor(vendorId)
            // The id taken from the SDK's vendor object, not the caller's string, is used as the
            // key into the user status map.
            val vendorConsentId = vendor?.id
            if (vendorConsentId != null) {
                val userStatus = Didomi.getInstance().currentUserStatus

                return if (userStatus.vendors.containsKey(vendorConsentId)) {
                    userStatus.vendors[vendorConsentId]?.enabled ?: false
                } else false
            }
        } catch (e: DidomiNotReadyException) {
            Logger.e(this@DidomiConsentProvider, e, "Error determining vendor consent")
        }

        // no matching vendor
        return false
    }

    // endregion Public Methods
}
