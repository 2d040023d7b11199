/*
 * Adapts the Google User Messaging Platform SDK to the base consent manager. init(context) must
 * run first to store the context and preference file; init() then requests a consent info update
 * for the current activity, and its callbacks set initState and send an INIT event to listeners.
 * Dismissing the consent form saves a completion flag and sends CONSENT_COMPLETE, while the
 * privacy form only logs errors. Without a current activity, init reports ERROR and the form
 * methods send CONSENT_COMPLETE at once.
 */
package consent.ump

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.renvolia.framework.base.consent.AIMConsentEvent
import com.renvolia.framework.base.consent.BaseConsentManager
import consentapi.ConsentEventListener
import app.logging.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Google UMP (User Messaging Platform) consent manager
 */
object GoogleUMPConsentProvider : BaseConsentManager<ConsentConfig>() {

    /**
     * Weak so this singleton does not keep the context alive; lateinit, so getConsentString throws
     * if init(context) never ran.
     */
    private lateinit var contextRef: WeakReference<Context>

    /**
     * Holds the completion flag; while it is null, isConsentComplete reports false and saving does
     * nothing.
     */
    private var prefs: SharedPreferences? = null

    /**
     * Set on each successful start of init(); stays null if init() stopped for lack of an
     * activity.
     */
    private var consentInformation: ConsentInformation? = null

    /**
     * Copy-on-write, so listeners may be added or removed while a dispatch loop iterates.
     */
    private val listeners: MutableList<ConsentEventListener> = CopyOnWriteArrayList()

    /**
     * Read from the shared default once, when this object is first used; later replacement of
     * ConsentConfig.defaultConfig does not reach here unless this is reassigned.
     */
    override var config: ConsentConfig = ConsentConfig.defaultConfig

    /**
     * UNKNOWN until an init() attempt ends, then INITIALISED or ERROR.
     */
    private var initState: AIMConsentEvent.ConsentInitState = AIMConsentEvent.ConsentInitState.UNKNOWN

    override fun addConsentEventListener(listener: ConsentEventListener) {
        // Duplicates are ignored, so each listener receives an event once.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    override fun clearDown() {
    }

    override fun getConsentInitState() = initState

    override fun getConsentString(): String {
        // Reads the TCF string stored under IABTCF_TCString in the default preferences; returns
        // empty when the context is gone or nothing is stored.
        return PreferenceManager
            .getDefaultSharedPreferences(contextRef.get() ?: return "")
            .getString("IABTCF_TCString", "") ?: ""
    }

    override fun init() {
        // Get current activity to pass into Google UMP SDK
        val activity = config.lifecycleManager?.currentActivity ?: run {
            // The SDK needs an activity, so init fails straight away and listeners get an ERROR
            // init event.
            Logger.e(this, "Could not init consent provider, current activity is null")
            initState = AIMConsentEvent.ConsentInitState.ERROR
            dispatchInitEvent(initState)
            return
        }

        // Set tag for under age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(config.underAgeOfConsent)
            .build()

        // Load consent info
        consentInformation = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
        // The result arrives later through these callbacks, which set initState and dispatch the
        // INIT event.
        consentInformation?.requestConsentInfoUpdate(
            activity,
            params,
            { onConsentInfoUpdated() },
            { onConsentInfoFailed(it) }
        )
    }

    /**
     * Must run before any method that reads contextRef or prefs.
     */
    internal fun init(context: Context) {
        contextRef = WeakReference(context)
        prefs = context.getSharedPreferences(
            "google_ump_consent_setting_prefs", Context.MODE_PRIVATE
        )
    }

    override fun isConsentComplete(): Boolean {
        return prefs?.getBoolean("consent_complete", false) ?: false
    }

    override fun isConsentRequired(): Boolean {
        // Until the info update succeeds the SDK status is not loaded, so this reports false.
        if (initState != AIMConsentEvent.ConsentInitState.INITIALISED) {
            Logger.e(this, "Google UMP SDK not initialised, state = ${initState.name}")
            return false
        }
        // Only REQUIRED counts; any other status, or a null consentInformation, gives false.
        return consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
    }

    override fun removeConsentEventListener(listener: ConsentEventListener) {
        listeners.remove(listener)
    }

    override fun showConsentManager() {
        // Get current activity to pass into Google UMP SDK
        val activity = config.lifecycleManager?.currentActivity ?: run {
            Logger.e(this, "Could not show consent, current activity is null")
            // Listeners still get CONSENT_COMPLETE so waiting flows can go on, but the completion
            // flag is not saved.
            dispatchConsentComplete()
            return
        }

        // Show UMP consent modal if required
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
            onConsentFormDismissed(it)
        }
    }

    override fun updateConsentPreferences() {
        // Get current activity to pass into Google UMP SDK
        val activity = config.lifecycleManager?.currentActivity ?: run {
            // Same fallback as showConsentManager: a missing activity still ends with
            // CONSENT_COMPLETE.
            Logger.e(this, "Could not show consent, current activity is null")
            dispatchConsentComplete()
            return
        }

        // Show UMP privacy modal
        UserMessagingPlatform.showPrivacyOptionsForm(activity) {
            onPrivacyFormDismissed(it)
        }
    }

    override fun vendorHasConsent(vendorId: String): Boolean {
        // vendorId is not used: every vendor gets the SDK's canRequestAds answer, or false before
        // init().
        return consentInformation?.canRequestAds() ?: false
    }

    // region Private methods

    private fun onConsentInfoUpdated() {
        initState = AIMConsentEvent.ConsentInitState.INITIALISED
        dispatchInitEvent(initState)
    }

    private fun onConsentInfoFailed(error: FormError) {
        Logger.w(this, "${error.errorCode}: ${error.message}")
        initState = AIMConsentEvent.ConsentInitState.ERROR
        dispatchInitEvent(initState)
    }

    private fun dispatchConsentComplete() {
        dispatchConsentEvent(AIMConsentEvent(this, AIMConsentEvent.ConsentEvent.CONSENT_COMPLETE))
    }

    private fun dispatchConsentEvent(consentEvent: AIMConsentEvent) {
        // Listeners run synchronously on the calling thread, in the order they were added.
        for (listener in listeners) listener.consentEventReceived(consentEvent)
    }

    private fun dispatchInitEvent(consentInitState: AIMConsentEvent.ConsentInitState) {
        dispatchConsentEvent(
            AIMConsentEvent(
                this,
                AIMConsentEvent.ConsentEvent.INIT,
                consentInitState
            )
        )
    }

    private fun markConsentComplete() {
        saveConsentComplete()
        dispatchConsentComplete()
    }

    private fun onConsentFormDismissed(error: FormError?) {
        error?.let {
            Logger.w(this, "${it.errorCode}: ${it.message}")
        }
        // Runs even after a form error, so the saved flag means the form flow ended, not that
        // consent was given.
        markConsentComplete()
    }

    /**
     * Unlike the consent form, dismissing the privacy form saves nothing and dispatches no event.
     */
    private fun onPrivacyFormDismissed(error: FormError?) {
        error?.let {
            Logger.w(this, "${it.errorCode}: ${it.message}")
        }
    }

    private fun saveConsentComplete() {
        prefs?.let {
            with(it.edit()) {
                putBoolean("consent_complete", true)
                // apply updates the in-memory value at once and writes to disk in the background.
                apply()
            }
        }
    }

    // endregion Private methods

}
