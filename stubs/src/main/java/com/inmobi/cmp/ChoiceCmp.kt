// Stand-in for the InMobi Choice CMP SDK (com.inmobi.cmp, which no registry serves): its notice,
// vendor list and TCF encoding live on InMobi's servers, which can't be had. Starting the CMP
// reports it loaded and opens its consent screen (ChoiceCmpActivity), as does forcing its UI: the
// stand-in's plain notice (standin.ConsentNotice). The answer is kept where the CMP keeps it, in the
// default preferences (GDPRShown, and IABTCF_AddtlConsent "1~<the notice's vendor ids, dot-separated,
// when the user agreed>"), and reported to the callback as the IAB vendors' consent.
package com.inmobi.cmp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.inmobi.cmp.core.cmpapi.status.DisplayStatus
import com.inmobi.cmp.core.model.GDPRData
import com.inmobi.cmp.data.model.ChoiceStyle
import com.inmobi.cmp.model.DisplayInfo
import com.inmobi.cmp.model.PingReturn
import standin.ConsentNotice

object ChoiceCmp {

    private var callback: ChoiceCmpCallback? = null

    fun startChoice(application: Application, packageId: String, pCode: String, callback: ChoiceCmpCallback, style: ChoiceStyle) {
        this.callback = callback
        callback.onCmpLoaded(PingReturn(true))
        application.startActivity(Intent(application, ChoiceCmpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun forceDisplayUI(activity: Activity) {
        activity.startActivity(Intent(activity, ChoiceCmpActivity::class.java))
    }

    /** Shows the notice on the CMP's screen, which closes with the answer. */
    internal fun show(screen: Activity) {
        callback?.onCMPUIStatusChanged(DisplayInfo(DisplayStatus.VISIBLE))
        ConsentNotice.show(screen, "InMobi") { agreed ->
            screen.getSharedPreferences(screen.packageName + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("GDPRShown", true)
                .putString("IABTCF_AddtlConsent", "1~" + if (agreed) ConsentNotice.VENDORS.joinToString(".") else "")
                .apply()
            callback?.onIABVendorConsentGiven(GDPRData(agreed))
            screen.finish()
        }
    }
}
