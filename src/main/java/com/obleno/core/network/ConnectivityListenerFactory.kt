package com.obleno.core.network

import connectivity.ConnectivityListener
import network.monitor.TelephonyStateMonitor

/**
 * Provides a [ConnectivityListener] for the given [TelephonyStateMonitor].
 *
 * @property source The [TelephonyStateMonitor] passed to the listener.
 */
class ConnectivityListenerFactory(private val source: TelephonyStateMonitor) : () -> ConnectivityListener {
    /**
     * Creates and returns a [ConnectivityListener] initialized with the stored monitor.
     *
     * @return A [ConnectivityListener].
     */
    override fun invoke(): ConnectivityListener = ConnectivityListener(source)
}
