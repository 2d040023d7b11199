// Stand-in for Commanders Act's consent SDK (com.tagcommander.lib, which no registry serves): the
// privacy centre and its vendor list live on Commanders Act's servers, which can't be had. The
// privacy centre (TCPrivacyCenter) is the stand-in's plain notice (standin.ConsentNotice); the
// answer is kept in the app's preferences and reported to the registered callbacks as an update of
// the consent categories (one per vendor of the notice, "1" agreed, "0" not); the consent as JSON
// lists the vendors the user agreed to.
package com.tagcommander.lib.consent

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import standin.ConsentNotice

class TCConsent private constructor() {

    private var context: Context? = null
    private val callbacks = mutableListOf<TCPrivacyCallbacks>()

    var deactivateBackButton = false

    private val preferences get() = context?.getSharedPreferences("tagcommander_stand_in", Context.MODE_PRIVATE)

    fun registerCallback(callback: TCPrivacyCallbacks) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    /**
     * The site and privacy ids are ignored; nothing is fetched.
     */
    fun setSiteIDPrivacyIDAppContext(siteId: Int, privacyId: Int, context: Context?) {
        this.context = context
    }

    /** The stand-in's notice has one language. */
    fun setLanguage(language: String) {}

    /** The stand-in's notice has no publisher restrictions to apply. */
    fun useCustomPublisherRestrictions() {}

    val consentAsJson: String
        get() = JSONObject().put(
            "vendors",
            JSONArray(if (preferences?.getBoolean(KEY_AGREED, false) == true) ConsentNotice.VENDORS else emptyList())
        ).toString()

    /** Keeps the answer given in the privacy centre and tells the callbacks. */
    internal fun answer(agreed: Boolean) {
        preferences?.edit()?.putBoolean(KEY_AGREED, agreed)?.apply()
        val categories = ConsentNotice.VENDORS.associateWith { if (agreed) "1" else "0" }
        callbacks.toList().forEach { it.consentUpdated(categories.toMutableMap()) }
    }

    companion object {
        private const val KEY_AGREED = "agreed"
        private val instance = TCConsent()

        @JvmStatic
        fun getInstance(): TCConsent = instance
    }
}
