package network.monitor

import android.telephony.TelephonyCallback

/** Gives back the TelephonyCallback that a registered callback bridge is. */
internal object NotificationHelper {

    /**
     * Unchecked cast: anything that is not a TelephonyCallback throws ClassCastException.
     */
    fun toTelephonyCallback(callback: Any): TelephonyCallback = callback as TelephonyCallback
}
