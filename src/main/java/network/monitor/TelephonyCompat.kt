/*
 * Helpers that wrap a call-state or data-connection callback in its bridge, register that bridge
 * with TelephonyManager on the given executor and return it. The matching helpers unregister
 * whatever NotificationHelper.toTelephonyCallback gives back for a callback.
 */
package network.monitor

import android.telephony.TelephonyManager
import androidx.annotation.DoNotInline
import java.util.concurrent.Executor

@DoNotInline
internal fun registerCallStateCallback(telephonyManager: TelephonyManager, executors: Executor, callStateApi31CallbackBridge: CallStateCallback): CallStateCallback = CallStateListenerBridge(
    callStateApi31CallbackBridge
).also {
    // The bridge, not the wrapped callback, is the object the manager holds, which is why it is
    // returned to the caller.
    telephonyManager.registerTelephonyCallback(executors, it)
}

@DoNotInline
internal fun registerDataConnectionCallback(telephonyManager: TelephonyManager, executors: Executor, dataConnectionApi31CallbackBridge: DataConnectionCallback): DataConnectionCallback = DataConnectionListenerBridge(
    dataConnectionApi31CallbackBridge
).also {
    telephonyManager.registerTelephonyCallback(executors, it)
}

@DoNotInline
internal fun unregisterCallStateCallback(telephonyManager: TelephonyManager, callStateApi31CallbackBridge: CallStateCallback) {
    telephonyManager.unregisterTelephonyCallback(NotificationHelper.toTelephonyCallback(callStateApi31CallbackBridge))
}

@DoNotInline
internal fun unregisterDataConnectionCallback(telephonyManager: TelephonyManager, dataConnectionApi31CallbackBridge: DataConnectionCallback) {
    telephonyManager.unregisterTelephonyCallback(NotificationHelper.toTelephonyCallback(dataConnectionApi31CallbackBridge))
}
