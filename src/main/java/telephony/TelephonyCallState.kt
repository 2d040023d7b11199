/*
 * Lets call-state listening on a TelephonyManager be turned on and off, with an atomic flag that
 * makes repeated register or unregister calls return early. On API 31 and above, registration
 * builds a dedicated single-thread executor. Below that, it reuses one lazily created legacy
 * listener. Both paths pass the state int to the same callback. Unregistering must use the same
 * instance, because it needs the stored callback, executor or listener.
 */
package telephony

import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import androidx.annotation.VisibleForTesting
import com.obleno.common.log.LogType
import app.logging.Logger
import network.monitor.CallStateCallback
import network.monitor.TelephonyRegistrar
import network.monitor.TelephonyStateListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers a telephony callback on API 31+ or a [PhoneStateListener] on older APIs,
 * and forwards call state changes to [onCallStateChanged].
 */
class TelephonyCallState(
    @get:VisibleForTesting
    internal val telephonyManager: TelephonyManager,
    @get:VisibleForTesting
    internal val onCallStateChanged: (Int) -> Unit
) {

    private val registered = AtomicBoolean(false)
    private var telephonyCallback: CallStateCallback? = null
    private var callbackExecutor: ExecutorService? = null
    /**
     * Created on first use, on older APIs only; the same instance must be passed to listen again
     * with LISTEN_NONE to stop updates.
     */
    private val legacyListener by lazy {
        TelephonyStateListener(onCallStateChanged)
    }

    /** Whether telephony state listeners are currently registered. */
    val isRegistered: Boolean
        get() = registered.get()

    /** Requires READ_PHONE_STATE. */
    @RequiresPermission(android.Manifest.permission.READ_PHONE_STATE)
    fun registerTelephonyCallback() {
        if (registered.get()) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // A new single-thread executor for each registration; it is shut down and dropped
                // on unregister.
                callbackExecutor = Executors.newSingleThreadExecutor()
                telephonyCallback = TelephonyRegistrar.registerTelephonyCallback(
                    telephonyManager, callbackExecutor!!,
                    { state -> onCallStateChanged(state) }
                )
            } else {
                @Suppress("DEPRECATION")
                telephonyManager.listen(legacyListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
            // Set only after registration succeeds; if anything throws, the error is logged and
            // the flag stays false, so a later call tries again.
            registered.set(true)
        } catch (e: Exception) {
            Logger.log(LogType.e, "TelephonyCallback", e.message ?: "")
        }
    }

    fun unregisterTelephonyCallback() {
        if (!registered.get()) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                telephonyCallback?.let { callback ->
                    TelephonyRegistrar.unregisterTelephonyCallback(telephonyManager, callback)
                }
                // Shutting down ends the executor's thread, so the next registration creates a
                // fresh one.
                callbackExecutor?.shutdown()
                callbackExecutor = null
            } else {
                @Suppress("DEPRECATION")
                telephonyManager.listen(legacyListener, PhoneStateListener.LISTEN_NONE)
            }
            // If unregistering throws, the flag stays true and a later call tries again.
            registered.set(false)
        } catch (e: Exception) {
            Logger.log(LogType.e, "TelephonyCallback", e.message ?: "")
        }
    }
}
