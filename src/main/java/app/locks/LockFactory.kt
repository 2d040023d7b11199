/*
 * Builds the Wi-Fi lock and the wake lock once from a context, tagged with the app name. Every
 * LockController it creates shares these same two lock objects.
 */
package app.locks

import android.content.Context
import android.net.wifi.WifiManager
import android.os.PowerManager
import com.renvolia.templateapp.R.string as StringResources
import java.lang.ref.WeakReference

class LockFactory(
    contextWr: WeakReference<Context?>,
    private val wifiLockName: String,
    private val wakeLockName: String
) : LockProvider {

    private var wifiLock: WifiManager.WifiLock? = null
    private var wakeLock: PowerManager.WakeLock? = null

    init {
        // If the context has already been collected, both locks stay null and the controllers do
        // nothing.
        contextWr.get()?.apply {
            (applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager).also {
                wifiLock =
                    it?.createWifiLock(
                        WifiManager.WIFI_MODE_FULL_HIGH_PERF,
                        "${getString(StringResources.app_name)}:${wifiLockName}")
                // Not reference counted, so one release frees the Wi-Fi lock however often it was
                // acquired.
                wifiLock?.setReferenceCounted(false)
            }
            (getSystemService(Context.POWER_SERVICE) as? PowerManager).also {
                wakeLock =
                    it?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "${getString(StringResources.app_name)}:${wakeLockName}")
            }
        }
    }

    override fun create(): LockController = LockController(wifiLock, wakeLock, wifiLockName, wakeLockName)

}
