// Stand-in for the InMobi Choice CMP SDK's callback (com.inmobi.cmp, which no registry serves).
package com.inmobi.cmp

import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.GDPRData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.core.model.mspa.USRegulationData
import com.inmobi.cmp.model.ActionButton
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.DisplayInfo
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn

interface ChoiceCmpCallback {
    fun onActionButtonClicked(actionButton: ActionButton)
    fun onCCPAConsentGiven(consentString: String)
    fun onCMPUIStatusChanged(status: DisplayInfo)
    fun onCmpError(error: ChoiceError)
    fun onCmpLoaded(info: PingReturn)
    fun onGoogleBasicConsentChange(consents: GoogleBasicConsents)
    fun onGoogleVendorConsentGiven(acData: ACData)
    fun onIABVendorConsentGiven(gdprData: GDPRData)
    fun onNonIABVendorConsentGiven(nonIABData: NonIABData)
    fun onReceiveUSRegulationsConsent(usRegulationData: USRegulationData)
    fun onUserMovedToOtherState()
}
