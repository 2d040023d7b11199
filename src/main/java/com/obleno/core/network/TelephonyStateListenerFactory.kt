package com.obleno.core.network

import network.monitor.TelephonyStateListener
import telephony.TelephonyCallState

/**
 * Provides a [TelephonyStateListener] for the given source.
 *
 * @property source The [TelephonyCallState] instance passed to the listener.
 */
class TelephonyStateListenerFactory(private val source: TelephonyCallState) : () -> TelephonyStateListener {
    /**
     * Creates and returns a [TelephonyStateListener] for the given source.
     *
     * @return A listener for telephony state changes.
     */
    override fun invoke(): TelephonyStateListener = TelephonyStateListener(source)
}
