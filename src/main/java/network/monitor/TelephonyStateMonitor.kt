/*
 * Starts and stops listening for mobile data-connection changes through TelephonyManager and
 * passes the results to a handler. On Android 12 and later it registers a callback through
 * TelephonyRegistrar on its own single-thread executor. Older versions use a lazily created
 * PhoneStateListener, and an atomic flag turns repeated register or unregister calls into no-ops.
 */
package network.monitor

import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.annotation.VisibleForTesting
import com.obleno.common.log.LogType
import com.obleno.core.network.ConnectivityListenerFactory
import app.logging.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class TelephonyStateMonitor(
    @get:VisibleForTesting internal val telephonyManager: TelephonyManager?,
    @get:VisibleForTesting internal val onDataConnectionStateChanged: (Int) -> Unit
) {
    private val registered = AtomicBoolean(false)
    /**
     * The executor and callback are set only on the S path; unregister needs both of them to
     * remove that same callback and stop its thread.
     */
    private var executor: ExecutorService? = null
    private var callback: DataConnectionCallback? = null

    private val phoneStateListener by lazy(
        ConnectivityListenerFactory(this)
    )

    /**
    * @return whether the telephony callback is currently registered
    */
    val isRegistered get() = registered.get()

    /**
     * registering the data connection state telephony callback
     */
    fun registerTelephonyCallback() {
        when {
            // Without this check, a second call would create another executor and register a
            // second callback.
            registered.get() -> return
            else -> Unit
        }

        telephonyManager?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val service = Executors.newSingleThreadExecutor()
                    executor = service
                    // Only the network type reaches the handler, and the state argument is
                    // dropped.
                    callback = TelephonyRegistrar.registerTelephonyCallback(
                        telephonyManager = it,
                        executor = service,
                        dataConnectionApi31CallbackBridge = DataConnectionCallback { _, networkType -> onDataConnectionStateChanged.invoke(networkType) },
                    )
                } else {
                    it.listen(phoneStateListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
                }
                // This line is reached only when nothing threw, so a failed registration or a null
                // manager leaves the flag false and a later call can try again.
                registered.set(true)
            } catch (e: Exception) {
                Logger.log(
                    type = LogType.e,
                    tag = "TelephonyCallback",
                    message = e.message ?: ""
                )
            }
        }
    }

    /**
     * unregistering the data connection state telephony callback
     */
    fun unregisterTelephonyCallback() {
        when {
            !registered.get() -> return
            else -> Unit
        }

        telephonyManager?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    callback?.let { callback -> TelephonyRegistrar.unregisterTelephonyCallback(it, callback) }
                    // shutdown lets callbacks already queued finish and then stops the thread;
                    // clearing the field lets the next register create a fresh executor.
                    executor?.shutdown()
                    executor = null
                } else {
                    @Suppress("DEPRECATION")
                    it.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
                }
                // If unregistering throws, this line is skipped and the monitor still reports
                // itself as registered.
                registered.set(false)
            } catch (e: Exception) {
                Logger.log(
                    type = LogType.e,
                    tag = "TelephonyCallback",
                    message = e.message ?: ""
                )
            }
        }
    }
}
