// Stand-in for the Didomi consent SDK (io.didomi.sdk, which no registry serves): its notice and
// vendor list live on Didomi's servers, which can't be had. Initialising succeeds at once; the
// notice (setupUI, while the user has not chosen) and the preferences (showPreferences) are the
// stand-in's plain notice (standin.ConsentNotice). The answer is kept in the app's preferences and
// reported to the event listeners as the SDK reports its notice's clicks (agree or disagree, then
// hide); the user status enables every vendor of the notice when the user agreed.
package io.didomi.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import standin.ConsentNotice

class Didomi private constructor() {

    private var application: Application? = null
    private val readyCallbacks = mutableListOf<() -> Unit>()
    private val listeners = mutableListOf<EventListener>()

    private val preferences get() = application?.getSharedPreferences("didomi_stand_in", Context.MODE_PRIVATE)

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        this.application = application
        readyCallbacks.toList().forEach { it() }
        readyCallbacks.clear()
    }

    /** Runs [callback] once the SDK is ready: at once when it is. */
    fun onReady(callback: () -> Unit) {
        if (application != null) callback() else readyCallbacks.add(callback)
    }

    /** Initialising never fails here, so [callback] is never run. */
    fun onError(callback: () -> Unit) {}

    fun addEventListener(listener: EventListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    /**
     * The consent string is always null here, as none is encoded.
     */
    val currentUserStatus: CurrentUserStatus
        get() {
            val agreed = preferences?.getBoolean(KEY_AGREED, false) ?: false
            return CurrentUserStatus(null, ConsentNotice.VENDORS.associateWith { CurrentUserStatus.VendorStatus(agreed) })
        }

    fun getVendor(vendorId: String): Vendor? = if (vendorId in ConsentNotice.VENDORS) Vendor(vendorId) else null

    fun shouldUserStatusBeCollected(): Boolean =
        preferences?.contains(KEY_AGREED)?.not() ?: throw DidomiNotReadyException()

    fun setupUI(activity: FragmentActivity) {
        if (shouldUserStatusBeCollected()) show(activity, true)
    }

    fun showPreferences(activity: FragmentActivity) {
        if (application == null) throw DidomiNotReadyException()
        show(activity, false)
    }

    private fun show(activity: Activity, notice: Boolean) {
        ConsentNotice.show(activity, "Didomi") { agreed ->
            preferences?.edit()?.putBoolean(KEY_AGREED, agreed)?.apply()
            listeners.toList().forEach {
                when {
                    notice && agreed -> it.noticeClickAgree(NoticeClickAgreeEvent())
                    notice -> it.noticeClickDisagree(NoticeClickDisagreeEvent())
                    agreed -> it.preferencesClickAgreeToAll(PreferencesClickAgreeToAllEvent())
                    else -> it.preferencesClickDisagreeToAll(PreferencesClickDisagreeToAllEvent())
                }
                it.hideNotice(HideNoticeEvent())
            }
        }
    }

    companion object {
        private const val KEY_AGREED = "agreed"
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}
