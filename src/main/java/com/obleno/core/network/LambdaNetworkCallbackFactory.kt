package com.obleno.core.network

import android.os.Build
import network.monitor.LambdaNetworkCallback
import network.monitor.NetworkStateMonitor

/**
 * Provides a [LambdaNetworkCallback], if supported by the platform.
 *
 * @property source The [NetworkStateMonitor] passed to the created callback.
 */
class LambdaNetworkCallbackFactory(private val source: NetworkStateMonitor) : () -> LambdaNetworkCallback? {
    /**
     * Creates and returns a [LambdaNetworkCallback] if the system allows (Android S and above),
     * or null for unsupported versions.
     *
     * @return A [LambdaNetworkCallback] or null.
     */
    override fun invoke(): LambdaNetworkCallback? {
        // LambdaNetworkCallback is only created on Android S and above; older versions get null,
        // so callers must handle the missing callback.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A new callback on every invoke. None is cached or shared between callers.
            LambdaNetworkCallback(source)
        } else {
            null
        }
    }
}
