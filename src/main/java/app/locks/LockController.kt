/*
 * Turns a Wi-Fi lock and a wake lock on or off together. lock(true) acquires each lock that exists
 * and is not yet held. lock(false) releases each lock that exists and is held. Repeated calls in
 * the same direction therefore do nothing, and a null lock is skipped.
 */
package app.locks

import android.net.wifi.WifiManager
import android.os.PowerManager
import app.logging.Logger

class LockController constructor(
    private var wifiLock: WifiManager.WifiLock? = null,
    private var wakeLock: PowerManager.WakeLock? = null,
    private val wifiLockName: String,
    private val wakeLockName: String
) {

    /**
     * Synchronized so that concurrent calls cannot interleave between an isHeld check and the
     * acquire or release that follows it.
     */
    @Synchronized
    fun lock(state: Boolean) {

        Logger.d(this, "lock($state)")

        if (state) {
            acquireWifiLock(wifiLock)
            acquireWakeLock(wakeLock)
        } else {
            releaseWifiLock(wifiLock)
            releaseWakeLock(wakeLock)
        }
    }

    private fun acquireWifiLock(wifiLock: WifiManager.WifiLock?) {
        if (canAcquireWifiLock(wifiLock)) {
            Logger.d(this, "Acquire WifiLock $wifiLockName")
            wifiLock?.acquire()
        }
    }

    private fun acquireWakeLock(wakeLock: PowerManager.WakeLock?) {
        if (canAcquireWakeLock(wakeLock)) {
            Logger.d(this, "Acquire WakeLock $wakeLockName")
            wakeLock?.acquire()
        }
    }

    /**
     * Because of the isHeld guard, this class never acquires a lock it already holds, so one
     * release from it is enough even for a reference-counted lock.
     */
    private fun canAcquireWifiLock(wifiLock: WifiManager.WifiLock?) =
        wifiLock != null && !wifiLock.isHeld

    private fun canAcquireWakeLock(wakeLock: PowerManager.WakeLock?) =
        wakeLock != null && !wakeLock.isHeld

    private fun isWifiLockHeld(wifiLock: WifiManager.WifiLock?) =
        wifiLock != null && wifiLock.isHeld

    private fun isWakeLockHeld(wakeLock: PowerManager.WakeLock?) =
        wakeLock != null && wakeLock.isHeld

    private fun releaseWifiLock(wifiLock: WifiManager.WifiLock?) {
        if (isWifiLockHeld(wifiLock)) {
            Logger.d(this, "Release WifiLock $wifiLockName")
            wifiLock?.release()
        }
    }

    private fun releaseWakeLock(wakeLock: PowerManager.WakeLock?) {
        if (isWakeLockHeld(wakeLock)) {
            Logger.d(this, "Release WakeLock $wakeLockName")
            wakeLock?.release()
        }
    }

}
