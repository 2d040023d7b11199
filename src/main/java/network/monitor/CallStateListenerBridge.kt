/*
 * Adapts a CallStateCallback to the platform TelephonyCallback call-state listener, forwarding
 * each state code unchanged to the delegate.
 */
package network.monitor

import android.telephony.TelephonyCallback
import androidx.annotation.DoNotInline

internal class CallStateListenerBridge(val delegate: CallStateCallback) : TelephonyCallback(),
    TelephonyCallback.CallStateListener, CallStateCallback {

    @DoNotInline
    override fun onCallStateChanged(state: Int) {
        delegate.onCallStateChanged(state)
    }
}
