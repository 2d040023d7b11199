/*
 * Version-gated entry points for telephony callbacks. Below Android 12 (API S) every method does
 * nothing, and the register overloads return null; from S on, each one delegates to the matching
 * helper. The overload is picked by whether the argument is a CallStateCallback or a
 * DataConnectionCallback.
 */
package network.monitor

import android.os.Build
import android.telephony.TelephonyManager
import java.util.concurrent.Executor

internal object TelephonyRegistrar {

    @JvmStatic
    fun registerTelephonyCallback(telephonyManager: TelephonyManager, executor: Executor?, callStateApi31CallbackBridge: CallStateCallback): CallStateCallback? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null
        }

        // The executor may be null in the signature only because older versions ignore it; from S
        // on it must be non-null, or !! throws NullPointerException.
        return registerCallStateCallback(telephonyManager, executor!!, callStateApi31CallbackBridge)
    }

    @JvmStatic
    fun unregisterTelephonyCallback(telephonyManager: TelephonyManager, callStateApi31CallbackBridge: CallStateCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }

        unregisterCallStateCallback(telephonyManager, callStateApi31CallbackBridge)
    }

    @JvmStatic
    fun unregisterTelephonyCallback(telephonyManager: TelephonyManager, dataConnectionApi31CallbackBridge: DataConnectionCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }

        unregisterDataConnectionCallback(telephonyManager, dataConnectionApi31CallbackBridge)
    }

    @JvmStatic
    fun registerTelephonyCallback(telephonyManager: TelephonyManager, executor: Executor?, dataConnectionApi31CallbackBridge: DataConnectionCallback): DataConnectionCallback? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null
        }

        // The returned bridge is what the caller keeps for unregistering later.
        return registerDataConnectionCallback(telephonyManager, executor!!, dataConnectionApi31CallbackBridge)
    }
}
