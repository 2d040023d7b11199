/*
 * Adapts the InMobi Choice CMP to the BaseConsentManager contract as a single process-wide object.
 * init(context) must run first, because it opens the two SharedPreferences files that the consent
 * queries read; until then those queries fall back to defaults and consent counts as required.
 * showConsentManager starts the CMP with the shared callback. Each callback that reports a consent
 * decision runs onConsentGiven, which dispatches CONSENT_COMPLETE to listeners and persists a
 * completion flag. The consent string and vendor checks read IAB keys from the package-named
 * preferences file.
 */
package com.renvolia.framework.consent.inmobi

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import app.lifecycle.ActivityLifecycleCallbacks
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.ChoiceCmpCallback
import com.inmobi.cmp.core.cmpapi.status.DisplayStatus
import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.GDPRData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.core.model.mspa.USRegulationData
import com.inmobi.cmp.data.model.ChoiceColor
import com.inmobi.cmp.data.model.ChoiceStyle
import com.inmobi.cmp.model.ActionButton
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.DisplayInfo
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn
import com.renvolia.framework.base.consent.AIMConsentEvent
import com.renvolia.framework.base.consent.AIMConsentEvent.ConsentEvent
import com.renvolia.framework.base.consent.AIMConsentEvent.ConsentInitState
import com.renvolia.framework.base.consent.BaseConsentManager
import consentapi.ConsentEventListener
import app.logging.e
import app.logging.i
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object InmobiConsentProvider : BaseConsentManager<ConsentProviderInmobiConfig>(), ActivityLifecycleCallbacks {

    /////////////////////////////////////////////////////////////////////////////////
    //////  vars
    /////////////////////////////////////////////////////////////////////////////////

    private var contextRef: WeakReference<Context>? = null
    /**
     * Private file holding only this provider's consent_complete flag.
     */
    private var settingsPrefs: SharedPreferences? = null
    /**
     * Named "<packageName>_preferences", the name Android uses for the default preferences file;
     * the IAB and GDPRShown keys are read from here.
     */
    private var packagePrefs: SharedPreferences? = null

    // region InmobiConsentProvider vars
    override var config: ConsentProviderInmobiConfig = ConsentProviderInmobiConfig.defaultConfig
    /**
     * Copy-on-write, so dispatchEvent can iterate while a listener adds or removes itself during a
     * callback.
     */
    private val listeners = CopyOnWriteArrayList<ConsentEventListener>()
    /**
     * Goes from UNKNOWN to INITIALISED in init(), or to ERROR when the CMP reports a failed load;
     * updateConsentPreferences proceeds only when it is INITIALISED.
     */
    private var initState: AIMConsentEvent.ConsentInitState = ConsentInitState.UNKNOWN
    private var displayInfo: DisplayInfo? = null
    // endregion

    /////////////////////////////////////////////////////////////////////////////////
    //////  CMP callback
    /////////////////////////////////////////////////////////////////////////////////

    private val callback: ChoiceCmpCallback = object : ChoiceCmpCallback {

        override fun onActionButtonClicked(actionButton: ActionButton) {
            i(this, "Inmobi CMP : onActionButtonClicked : ${actionButton}")
        }

        // Like the other four consent callbacks, this clears displayInfo before onConsentGiven, so
        // isConsentRequired stops treating a visible dialog as pending.
        override fun onCCPAConsentGiven(consentString: String) {
            i(this, "Inmobi CMP : onCCPAConsentGiven : ${consentString}")
            displayInfo = null
            onConsentGiven()
        }

        override fun onCMPUIStatusChanged(status: DisplayInfo) {
            displayInfo = status
            i(this, "Inmobi CMP : onCMPUIStatusChanged : ${status}")
        }

        override fun onCmpError(error: ChoiceError) {
            i(this, "Inmobi CMP : onCmpError : ${error}")
        }

        // Only a failed load changes state; a successful one sends no INIT event.
        override fun onCmpLoaded(info: PingReturn) {
            i(this, "Inmobi CMP : onCmpLoaded : ${info}")
            if (!info.cmpLoaded) {
                initState = ConsentInitState.ERROR
                notifyInitState(initState)
            }
        }

        override fun onGoogleBasicConsentChange(consents: GoogleBasicConsents) {
            i(this, "Inmobi CMP : onGoogleBasicConsentChange : ${consents}")
        }

        override fun onGoogleVendorConsentGiven(acData: ACData) {
            i(this, "Inmobi CMP : onGoogleVendorConsentGiven : ${acData}")
            displayInfo = null
            onConsentGiven()
        }

        override fun onIABVendorConsentGiven(gdprData: GDPRData) {
            i(this, "Inmobi CMP : onIABVendorConsentGiven : ${gdprData}")
            displayInfo = null
            onConsentGiven()
        }

        override fun onNonIABVendorConsentGiven(nonIABData: NonIABData) {
            i(this, "Inmobi CMP : onNonIABVendorConsentGiven : ${nonIABData}")
            displayInfo = null
            onConsentGiven()
        }

        override fun onReceiveUSRegulationsConsent(usRegulationData: USRegulationData) {
            i(this, "Inmobi CMP : onReceiveUSRegulationsConsent : ${usRegulationData}")
            displayInfo = null
            onConsentGiven()
        }

        override fun onUserMovedToOtherState() {
            i(this, "Inmobi CMP : onUserMovedToOtherState")
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    //////  UTILS
    /////////////////////////////////////////////////////////////////////////////////

    private fun notifyConsentComplete() {
        // Dispatches only while the stored flag is still false, so listeners get CONSENT_COMPLETE
        // once. onConsentGiven calls this before saveConsentComplete; reversing that order would
        // suppress the event.
        if (isConsentComplete()) return
        dispatchEvent(AIMConsentEvent(this, ConsentEvent.CONSENT_COMPLETE))
    }

    private fun dispatchEvent(consentEvent: AIMConsentEvent) {
        listeners.forEach { it.consentEventReceived(consentEvent) }
    }

    private fun notifyInitState(consentInitState: ConsentInitState) {
        dispatchEvent(AIMConsentEvent(this, ConsentEvent.INIT, consentInitState))
    }

    private fun saveConsentComplete() {
        // Does nothing before init(context). apply() writes to disk later, but isConsentComplete
        // sees the new value at once.
        settingsPrefs?.apply {
            edit().apply {
                putBoolean("consent_complete", true)
                apply()
            }
        }
    }

    private fun onConsentGiven() {
        notifyConsentComplete()
        saveConsentComplete()
    }

    /////////////////////////////////////////////////////////////////////////////////
    //////  ConsentProvider
    /////////////////////////////////////////////////////////////////////////////////

    // region BaseConsentManager overrides
    override fun addConsentEventListener(listener: ConsentEventListener) {
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    override fun removeConsentEventListener(listener: ConsentEventListener) {
        listeners.remove(listener)
    }

    override fun clearDown() {
        listeners.clear()
    }

    override fun getConsentInitState(): ConsentInitState {
        return initState
    }

    /**
     * Falls back to an empty string when the key is absent or init(context) has not run.
     */
    override fun getConsentString(): String =
        packagePrefs?.getString("IABTCF_TCString", "") ?: ""

    /**
     * Marks the provider INITIALISED and notifies listeners immediately; it makes no CMP call
     * itself.
     */
    override fun init() {
        i(this, "initialising Inmobi SDK...")
        initState = ConsentInitState.INITIALISED
        notifyInitState(initState)
    }

    /**
     * Only a WeakReference to the context is kept.
     */
    internal fun init(context: Context) {
        contextRef = WeakReference(context)
        settingsPrefs = context.getSharedPreferences("inmobi_consent_setting_prefs", Context.MODE_PRIVATE)
        val packageName: String = context.getPackageName()
        val packagePrefsFileName = String.format("%s_preferences", packageName)
        packagePrefs = context.getSharedPreferences(packagePrefsFileName, Context.MODE_PRIVATE)
    }

    override fun isConsentComplete(): Boolean =
        settingsPrefs?.getBoolean("consent_complete", false) ?: false

    /**
     * Required when GDPRShown is not true or the CMP UI is visible. For example, GDPRShown true
     * with displayInfo null gives false; with no prefs the answer is true.
     */
    override fun isConsentRequired(): Boolean =
        packagePrefs?.let {
            it.getBoolean("GDPRShown", false).not() ||
                    displayInfo?.displayStatus == DisplayStatus.VISIBLE
        } ?: true

    override fun showConsentManager() {
        val application = config.applicationProvider.invoke() ?: return
        // The style sets a black global background in dark mode and a white one in light mode.
        ChoiceCmp.startChoice(application, config.packageId, config.pCode, callback, ChoiceStyle.Builder().apply {
            setDarkModeColors(ChoiceColor().apply {
                setGlobalBackgroundColor(application.getColor(android.R.color.black))
            })
            setLightModeColors(ChoiceColor().apply {
                setGlobalBackgroundColor(application.getColor(android.R.color.white))
            })
        }.build())
    }

    override fun updateConsentPreferences() {
        // In UNKNOWN or ERROR the call only logs and returns.
        if (initState != ConsentInitState.INITIALISED) {
            e(this, "Inmobi SDK not initialized, state = ${initState.name}")
            return
        }
        val appActivity = config.appLifecycleManager?.currentActivity
        // forceDisplayUI needs an AppCompatActivity. When none is current, consent is marked given
        // instead, which dispatches CONSENT_COMPLETE if it is not yet stored.
        if (appActivity == null || appActivity !is AppCompatActivity) {
            e(this, "No compatible activity found")
            onConsentGiven()
            return
        }
        ChoiceCmp.forceDisplayUI(appActivity)
    }

    override fun vendorHasConsent(vendorId: String): Boolean =
        packagePrefs?.run {
            val addtlConsent = this.getString("IABTCF_AddtlConsent", null)
            // The part after the first "~" is split on "." into vendor ids. For "2~7.89.100~dv.",
            // section 1 is "7.89.100", giving [7, 89, 100], so "89" is true. A missing key, a
            // string without "~", or missing prefs gives false.
            val vendorSection = addtlConsent?.split("~")?.getOrNull(1)
            val vendorIds = vendorSection?.split(".") ?: listOf()
            vendorIds.contains(vendorId)
        } ?: false
    // endregion
}
