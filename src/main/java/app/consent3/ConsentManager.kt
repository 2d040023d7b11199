/*
 * Forwards consent queries and actions to the provider held in the current config, and relays that
 * provider's click and consent events to its own listeners. Assigning config registers this object
 * on the new provider, so events flow from provider to manager to listeners. With no provider,
 * queries return UNKNOWN, an empty string or false.
 */
package app.consent3

import android.content.Context
import android.content.SharedPreferences
import com.renvolia.framework.base.consent.AIMConsentEvent
import com.renvolia.framework.base.consent.BaseConsentHandler
import com.renvolia.framework.base.consent.ConsentClickEvent
import consentapi.ConsentEventListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object ConsentManager : BaseConsentHandler<ConsentConfig>(), ConsentEventListener {

    /**
     * Consent config.
     */
    override var config = ConsentConfig.defaultConfig
        set(value) {
            field = value
            // Registration happens on every assignment, so events arrive as soon as a provider is
            // set; the previous provider is not detached here.
            value.provider?.addConsentEventListener(this)
        }

    /**
     * Copy-on-write iteration works over a snapshot, so a listener can add or remove listeners
     * during a callback without a concurrent modification error.
     */
    private val listeners = CopyOnWriteArrayList<ConsentEventListener>()
    private var contextRef: WeakReference<Context>? = null
    private var prefs: SharedPreferences? = null

    private fun dispatchClickEvent(consentClickEvent: ConsentClickEvent) {
        for (l in listeners)
            l.consentClickEventReceived(consentClickEvent)
    }

    private fun dispatchConsentEvent(consentEvent: AIMConsentEvent) {
        for (l in listeners)
            l.consentEventReceived(consentEvent)
    }

    override fun addConsentEventListener(listener: ConsentEventListener) {
        // Skips duplicates, so a listener added twice still gets each event once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /**
     * Drops local listeners and asks the provider to clear down, but leaves the config and
     * provider in place.
     */
    override fun clearDown() {
        listeners.clear()
        config.provider?.clearDown()
    }

    override fun consentClickEventReceived(evt: ConsentClickEvent) {
        dispatchClickEvent(evt)
    }

    override fun consentEventReceived(evt: AIMConsentEvent) {
        dispatchConsentEvent(evt)
    }

    override fun getConsentInitState(): AIMConsentEvent.ConsentInitState = config.provider?.getConsentInitState() ?: AIMConsentEvent.ConsentInitState.UNKNOWN

    override fun getConsentString(): String = config.provider?.getConsentString() ?: ""

    /**
     * Initialise the ConsentManager.
     */
    override fun init() {
        config.provider?.init()
    }

    /**
     * Initialise the ConsentManager.
     *
     * @param context the Context object.
     */
    internal fun init(context: Context) {
        // Held weakly so this singleton does not keep the context alive.
        contextRef = WeakReference(context)
        prefs = context.getSharedPreferences("consent_setting_prefs", Context.MODE_PRIVATE)
    }

    override fun isConsentComplete(): Boolean = config.provider?.isConsentComplete() ?: false

    override fun isConsentRequired(): Boolean = config.provider?.isConsentRequired() ?: false

    override fun removeConsentEventListener(listener: ConsentEventListener) {
        listeners.remove(listener)
    }

    override fun showConsentManager() {
        config.provider?.showConsentManager()
    }

    override fun updateConsentPreferences() {
        config.provider?.updateConsentPreferences()
    }

    override fun vendorHasConsent(vendorId: String): Boolean = config.provider?.vendorHasConsent(vendorId) ?: false
}
