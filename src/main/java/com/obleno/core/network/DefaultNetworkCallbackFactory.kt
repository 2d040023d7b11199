package com.obleno.core.network

import network.monitor.DefaultNetworkCallback
import network.monitor.NetworkStateMonitor

/**
 * Provides a [DefaultNetworkCallback] for the given [source].
 *
 * @property source The [NetworkStateMonitor] instance passed to the created callback.
 */
class DefaultNetworkCallbackFactory(private val source: NetworkStateMonitor) : () -> DefaultNetworkCallback {
    /**
     * Creates and returns a [DefaultNetworkCallback] wrapping the source monitor.
     *
     * @return A default network callback.
     */
    override fun invoke(): DefaultNetworkCallback = DefaultNetworkCallback(source)
}
