/*
 * Adapts the Commanders Act TCConsent SDK to the BaseConsentManager contract: it configures the
 * SDK, tracks an init state and a persisted consent-complete flag, and sends consent events to
 * registered listeners. The internal init(context) must run first so the context and preferences
 * exist; the public init() then registers this object as the SDK callback and configures the SDK
 * on an IO task, publishing ERROR or INITIALISED. Most public queries and showConsentManager check
 * that state first. SDK callbacks set or clear the flag, and dispatchEvent delivers each event to
 * every listener.
 */
package com.renvolia.framework.consent.commandersact

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import buildconfig.getBuildConfigIntValue
import com.tagcommander.lib.consent.TCConsent
import com.tagcommander.lib.consent.TCPrivacyCallbacks
import com.tagcommander.lib.consent.TCPrivacyCenter
import com.tagcommander.lib.core.TCDebug
import com.renvolia.framework.base.consent.AIMConsentEvent
import com.renvolia.framework.base.consent.AIMConsentEvent.ConsentInitState
import com.renvolia.framework.base.consent.BaseConsentManager
import com.renvolia.framework.base.debug.log.LogLevel
import com.renvolia.framework.utils.extensions.ioTaskAsync
import consentapi.ConsentEventListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.logd
import app.logging.loge
import app.logging.logi
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 *  Commanders Act consent provider class
 */
object ConsentProviderCommandersAct : BaseConsentManager<CommandersActConfig>(),
    TCPrivacyCallbacks {

    /**
     * Null until init(context) runs; until then, reads of the consent_complete flag give false and
     * writes do nothing.
     */
    private var prefs: SharedPreferences? = null
    /**
     * In-memory copy of the flag, loaded in init() and changed by the SDK callbacks;
     * showConsentManager checks this rather than preferences.
     */
    private var consentGiven: Boolean = false // whether consent has been given

    /**
     * lateinit, so calling init() before init(context) throws
     * UninitializedPropertyAccessException; the weak reference may also yield null once the
     * context is collected.
     */
    private lateinit var context: WeakReference<Context>
    /**
     * Starts as the shared default instance; replace it before init(), whose IO task reads siteId,
     * privacyId and languageCode from it.
     */
    override var config: CommandersActConfig = CommandersActConfig.defaultConfig
    /**
     * Copy-on-write, so dispatchEvent can iterate while a listener adds or removes listeners
     * during delivery.
     */
    private val listeners: MutableList<ConsentEventListener> = CopyOnWriteArrayList()
    /**
     * UNKNOWN until the init coroutine sets ERROR or INITIALISED.
     */
    private var initState: ConsentInitState = ConsentInitState.UNKNOWN

    /**
     * Store the application context and open the provider's preferences
     */
    internal fun init(context: Context) {
        this.context = WeakReference(context)
        // Private file holding only the consent_complete flag; the TC string is read from the
        // default shared preferences instead.
        prefs = context.getSharedPreferences("commanders_act_consent_setting_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Clear down the provider
     */
    override fun clearDown() {
        // Only listeners are dropped; the init state and the stored flag are kept.
        listeners.clear()
    }

    /**
     * Add listener
     */
    override fun addConsentEventListener(listener: ConsentEventListener) {
        // Duplicates are ignored so each listener receives each event once.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    /**
     * Current init state of the provider
     */
    override fun getConsentInitState(): ConsentInitState = initState

    /**
     * Get the consent string (GDPR)
     */
    override fun getConsentString(): String =
        if (initState == ConsentInitState.INITIALISED) {
            // Returns an empty string when the context has been collected or the IAB TCF key is
            // absent.
            context.get()?.let { context ->
                val settings: SharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(context)
                settings.getString("IABTCF_TCString", "") ?: ""
            } ?: run { "" }
        } else ""

    /**
     * Init the provider
     */
    override fun init() {

        // Reads the persisted flag, which is false when prefs is still null.
        consentGiven = isConsentComplete()
        // The build config LOG_LEVEL integer is mapped to a LogLevel and then to the SDK's debug
        // settings.
        val logLevel: Int = getBuildConfigIntValue(context.get(), "LOG_LEVEL")
        applyLogLevel(LogLevel.getLevel(logLevel))

        // Initialise CMP
        CoroutineScope(Dispatchers.Main).launch {
            // Set inside the IO task and read after await, so a failed setup skips the INITIALISED
            // dispatch.
            var setupFailed = false
            ioTaskAsync {
                try {

                    TCConsent.getInstance().registerCallback(this@ConsentProviderCommandersAct)
                    // If the weak context has been collected, null is passed as the app context.
                    TCConsent.getInstance().setSiteIDPrivacyIDAppContext(
                        config.siteId,
                        config.privacyId,
                        context.get()?.applicationContext
                    )

                    TCConsent.getInstance().setLanguage(config.languageCode)

                    TCConsent.getInstance().useCustomPublisherRestrictions()

                    TCConsent.getInstance().deactivateBackButton = true

                } catch (e: Exception) {
                    // After this ERROR dispatch, the INITIALISED dispatch below the await is
                    // skipped.
                    setupFailed = true
                    this@ConsentProviderCommandersAct.loge(e)
                    // ERROR is published from the IO task, while INITIALISED is published back on
                    // the main dispatcher.
                    initState = ConsentInitState.ERROR
                    dispatchInitState(initState)
                }
            }.await()

            if (setupFailed) return@launch
            logi("Commanders Act SDK initialised")
            initState = ConsentInitState.INITIALISED
            dispatchInitState(initState)
        }

    }

    private fun applyLogLevel(logLevel: LogLevel) {
        // NONE only turns notification logging off and leaves the SDK debug level unchanged; each
        // other listed level sets the matching android.util.Log priority and enables notification
        // logging; any remaining value leaves the SDK untouched.
        when (logLevel) {
            LogLevel.NONE -> TCDebug.setNotificationLog(false)

            LogLevel.ERROR -> {
                TCDebug.setDebugLevel(Log.ERROR)
                TCDebug.setNotificationLog(true)
            }
            LogLevel.WARNING -> {
                TCDebug.setDebugLevel(Log.WARN)
                TCDebug.setNotificationLog(true)
            }

            LogLevel.INFO -> {
                TCDebug.setDebugLevel(Log.INFO)
                TCDebug.setNotificationLog(true)
            }

            LogLevel.DEBUG -> {
                TCDebug.setDebugLevel(Log.DEBUG)
                TCDebug.setNotificationLog(true)
            }

            LogLevel.VERBOSE -> {
                TCDebug.setDebugLevel(Log.VERBOSE)
                TCDebug.setNotificationLog(true)
            }

            else -> {}

        }
    }

    /**
     * Has the user already given consent?
     */
    override fun isConsentComplete(): Boolean =
        prefs?.let { it.getBoolean("consent_complete", false) }
            ?: kotlin.run { false }

    /**
     * @return true if consent is still required
     */
    override fun isConsentRequired(): Boolean {

        // Before INITIALISED this returns false, reporting consent as not required.
        if (initState != ConsentInitState.INITIALISED) {
            loge("Commanders Act SDK not initialised, state = ${initState.name}")
            return false
        }

        return !isConsentComplete()

    }

    /**
     * Remove listener
     */
    override fun removeConsentEventListener(listener: ConsentEventListener) {
        listeners.remove(listener)
    }

    /**
     * Show CMPs consent manager
     */
    override fun showConsentManager() {

        // Each early exit still dispatches CONSENT_COMPLETE, so listeners are told the flow has
        // ended even though no screen appears.
        if (initState != ConsentInitState.INITIALISED) {
            loge("Commanders Act SDK not initialised, state = ${initState.name}")
            dispatchConsentComplete()
        } else if (consentGiven) {
            logi("Consent has already been given")
            dispatchConsentComplete()
        } else {

            // Show the CA consent screen in an activity
            config.appLifecycleManager?.currentActivity?.let { activity ->

                val intent: Intent = Intent(activity, TCPrivacyCenter::class.java)
                // No event is sent here; CONSENT_COMPLETE comes later from consentUpdated once the
                // SDK reports a choice.
                activity.startActivity(intent)

            } ?: run {
                // Reached when there is no lifecycle manager or no current activity.
                loge("No compatible activity found")
                dispatchConsentComplete()
            }

        }

    }

    /**
     * Update consent preferences
     */
    override fun updateConsentPreferences() {
        // When not initialised, listeners still receive CONSENT_COMPLETE.
        if (initState != ConsentInitState.INITIALISED) {
            loge("Commanders Act SDK not initialised, state = ${initState.name}")
            dispatchConsentComplete()
            return
        }
    }

    /**
     * @return true if consent for a vendor has been given (comparison is case-sensitive)
     */
    override fun vendorHasConsent(vendorId: String): Boolean {

        logd("Vendor consent:")
        val json = TCConsent.getInstance().consentAsJson
        logd(json)

        var result = false
        try {
            // A missing vendors key or malformed JSON throws JSONException, which is logged and
            // gives false; a non-array value casts to null, also giving false.
            val vendors: JSONArray? = JSONObject(json).get("vendors") as? JSONArray
            if (vendors != null) {
                var i = 0
                val size = vendors.length()
                while (i < size) {
                    // Compares with Any equality, so only String entries equal to vendorId match;
                    // a numeric entry 42 does not match "42".
                    if (vendors.get(i) == vendorId) {
                        result = true
                        break
                    }
                    i++
                }
            }
        } catch (e: JSONException) {
            loge(e)
        }

        return result

    }

    private fun resetConsent() {
        // Clearing both copies makes the next showConsentManager open the privacy center again; no
        // event is dispatched.
        consentGiven = false // reset the consent complete flag...
        // store the consent complete flag...
        prefs?.let {
            val editor: SharedPreferences.Editor = it.edit()
            editor.putBoolean("consent_complete", false)
            editor.apply()
        }
    }

    private fun markConsentComplete() {
        // Storing before dispatching lets a listener that calls isConsentComplete see true, since
        // apply updates the in-memory preferences at once.
        storeConsentComplete()
        dispatchConsentComplete()
    }

    /**
     * Store the consent complete flag
     */
    private fun storeConsentComplete() {
        // store the consent complete flag...
        prefs?.let {
            val editor: SharedPreferences.Editor = it.edit()
            editor.putBoolean("consent_complete", true)
            editor.apply()
        }
    }

    // CA callbacks
    override fun consentUpdated(categories: MutableMap<String, String>?) {
        // update consent property
        if (!consentGiven) markConsentComplete()
        // Set after the check, so only the first update since start or a reset stores the flag and
        // dispatches; two updates in a row give one event.
        consentGiven = true
    }

    /**
     * This callback and the two below all clear the flag without notifying listeners.
     */
    override fun consentOutdated() {
        resetConsent()
    }

    override fun consentCategoryChanged() {
        resetConsent()
    }

    override fun significantChangesInPrivacy() {
        resetConsent()
    }

    private fun dispatchConsentComplete() {
        dispatchEvent(AIMConsentEvent(this, AIMConsentEvent.ConsentEvent.CONSENT_COMPLETE))
    }

    private fun dispatchInitState(state: ConsentInitState) {
        // The INIT event carries the state so listeners can tell ERROR from INITIALISED.
        dispatchEvent(AIMConsentEvent(this, AIMConsentEvent.ConsentEvent.INIT, state))
    }

    private fun dispatchEvent(event: AIMConsentEvent) {
        // Listeners are called synchronously on the dispatching thread, in registration order.
        for (listener in listeners) {
            listener.consentEventReceived(event)
        }
    }

}
