/*
 * Adapts a DataConnectionCallback to the platform TelephonyCallback data-connection listener so it
 * can be registered with TelephonyManager; each state and network-type pair goes unchanged to the
 * delegate.
 */
package network.monitor

import android.telephony.TelephonyCallback
import androidx.annotation.DoNotInline

internal class DataConnectionListenerBridge(val delegate: DataConnectionCallback) : TelephonyCallback(),
    TelephonyCallback.DataConnectionStateListener, DataConnectionCallback {

    @DoNotInline
    override fun onDataConnectionStateChanged(networkState: Int, networkType: Int) {
        delegate.onDataConnectionStateChanged(networkState, networkType)
    }
}
