package network.monitor

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.annotation.VisibleForTesting
import com.obleno.common.log.LogType
import com.obleno.core.network.LambdaNetworkCallbackFactory
import com.obleno.core.network.DefaultNetworkCallbackFactory
import permission.PermissionChecker
import app.logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps one default-network callback registered at a time on the given ConnectivityManager. The
 * flag pairs register and unregister calls. A null manager makes both calls do nothing.
 */
class NetworkStateMonitor(
    internal val context: Context,
    @get:VisibleForTesting internal val connectivityManager: ConnectivityManager?,
    @get:VisibleForTesting internal val onNetworkConnected: (Network, NetworkCapabilities) -> Unit,
    @get:VisibleForTesting internal val onLost: (Network) -> Unit
) {

    /**
     * The flag changes only after a platform call returns, so isRegistered reflects what the
     * platform last accepted.
     */
    private val registered = AtomicBoolean(false)

    /**
     * Both callbacks are created lazily, so neither is built until registration or unregistration
     * needs one.
     */
    private val defaultNetworkCallback by lazy(
        DefaultNetworkCallbackFactory(this)
    )

    private val lambdaNetworkCallback by lazy(
        LambdaNetworkCallbackFactory(this)
    )

    /**
     * @return whether the network callback is currently registered
     */
    val isRegistered get() = registered.get()

    /**
     * registering the default network callback on the ConnectivityManager instance,
     * if the network state permission is granted and it isn't registered yet.
     * The lambda callback is used when available, otherwise the default one.
     */
    @SuppressLint("MissingPermission")
    fun registerNetworkCallback() {
        // Registration needs ACCESS_NETWORK_STATE; without it the call returns silently and the
        // state stays unregistered.
        when {
            !PermissionChecker.isGranted(
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
            ) -> return

            // Registering the same callback twice is skipped, so repeated calls are harmless.
            registered.get() -> return

            else -> Unit
        }

        // With a null manager nothing is registered and the flag stays false, so isRegistered
        // reports false.
        connectivityManager?.let {
            try {
                // The flag is set only after the platform call succeeds; a thrown exception leaves
                // it false so a later call can retry.
                it.registerDefaultNetworkCallback(lambdaNetworkCallback ?: defaultNetworkCallback)
                registered.set(true)
            } catch (e: Exception) {
                // A failed registration is only logged. Callers see it through isRegistered
                // staying false.
                Logger.log(
                    type = LogType.e,
                    tag = "NetworkCallback",
                    message = e.message ?: ""
                )
            }
        }
    }

    /**
     * unregistering the network callback from the ConnectivityManager instance,
     * if it is registered
     */
    fun unregisterNetworkCallback() {
        // Skips the call when nothing was registered, so the platform never sees an unknown
        // callback.
        when {
            !registered.get() -> return
            else -> Unit
        }

        connectivityManager?.let {
            // Unlike registration, an exception here is not caught and leaves the flag set to
            // true.
            it.unregisterNetworkCallback(lambdaNetworkCallback ?: defaultNetworkCallback)
            // Cleared only after the platform call returns, so a later registerNetworkCallback
            // registers again.
            registered.set(false)
        }
    }
}
