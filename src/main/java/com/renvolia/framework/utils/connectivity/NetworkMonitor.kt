/*
 * A singleton that watches connectivity through Android's ConnectivityManager and tells registered
 * listeners when a connection is gained or lost. init must run first: it gets the manager,
 * registers a NetworkChangeCallback and seeds the shared currentNetworkType and connected fields
 * from the context. Each system onAvailable or onLost only restarts a ticker-driven coroutine on
 * the main dispatcher and logs an analytics event. Those loops re-read the state from
 * AppState.context and notify listeners only when the network type changes or the connected flag
 * flips to false.
 */
package com.renvolia.framework.utils.connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.connectivity.ConnectivityListener
import app.connectivity.NetworkService
import app.context.AppState
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.util.connectivity.NetworkType
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import time.TimeUnits
import app.logging.Logger

object NetworkMonitor : NetworkService<ConnectivityConfig>() {

    /**
     * Until this is replaced, the shared default built with no tracker is used.
     */
    override var config: ConnectivityConfig = ConnectivityConfig.defaultConfig

    /**
     * Set only by init, so using it before init throws.
     */
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * A request with several transport types matches a network that has any one of them.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .build()

    /**
     * Copy-on-write lets notify loops iterate a snapshot while a listener removes itself, for
     * example a dialog unregistering inside onConnected, without a
     * ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList(ArrayList<ConnectivityListener>())
    override fun addConnectivityCallback(callback: ConnectivityListener) {
        // Keeps one entry per listener (by equals), so adding twice does not double notifications.
        if (listeners.contains(callback)) return
        listeners.add(callback)
    }

    override fun removeConnectivityCallback(callback: ConnectivityListener) {
        listeners.remove(callback)
    }
    /**
     * Both fields are read and written by the two polling loops and by init; connected starts true
     * so the first observed loss is reported.
     */
    private var currentNetworkType = NetworkType.UNKNOWN
    private var connected = true

    /**
     * Holding each loop's ticker lets the next callback of the same kind cancel it, which ends the
     * coroutine iterating it; neither handler cancels the other's ticker, so both loops can run at
     * once.
     */
    private var availableTicker: ReceiveChannel<Unit>? = null
    private var lostTicker: ReceiveChannel<Unit>? = null

    @SuppressLint("MissingPermission")
    fun init(context: WeakReference<Context>) {
        // The weak reference must still hold a context, since casting a null service to
        // ConnectivityManager throws.
        connectivityManager = context
            .get()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            networkRequest,
            NetworkChangeCallback()
        )

        // If the reference has been cleared, the defaults UNKNOWN and true stay.
        context.get()?.let {
            currentNetworkType = resolveNetworkType(it)
            connected = it.isConnected
        }
    }

    /**
     * The system calls these on its own callback thread; the actual state is read later, in the
     * loops on the main thread.
     */
    class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            handleNetworkAvailable()
            logConnectionChange()
        }

        override fun onLost(network: Network) {
            handleNetworkLost()
            logConnectionChange()
        }
    }

    /**
     * The order sets precedence: Wi-Fi wins over Ethernet, and Ethernet over cellular, when more
     * than one reads true.
     */
    private fun resolveNetworkType(context: Context): NetworkType = when {
        context.isNetworkWifi -> NetworkType.WIFI
        context.isNetworkEthernet -> NetworkType.ETHERNET
        context.isNetworkCellular -> NetworkType.CELLULAR
        else -> NetworkType.UNKNOWN
    }

    // Polls the network state every five seconds on the main thread
    private fun handleNetworkAvailable() {
        // Each onAvailable replaces the previous loop with a 5000 ms ticker whose first tick is
        // immediate. The for loop takes one tick and receive takes the next, so the body runs
        // every second tick, about every 10 s.
        availableTicker?.cancel()
        val ticker = ticker(delayMillis = TimeUnits.toMillis(TimeUnits.fromSeconds(5L)), initialDelayMillis = 0)
        availableTicker = ticker
        // A new scope per call is tied to no lifecycle; only cancelling the ticker stops this
        // coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            for (event in ticker) {
                ticker.receive()
                // A tick is skipped when the app context is gone.
                AppState.context.get()?.let {
                    val networkType = resolveNetworkType(it)
                    // Example: after a loss set the type to UNKNOWN, a tick that reads WIFI
                    // differs, so connected becomes true and listeners get onConnected(WIFI);
                    // further WIFI ticks notify nothing.
                    if (networkType != currentNetworkType) {
                        connected = true
                        Logger.d(
                            it,
                            "Network connection gained :- ${networkType.name}"
                        )
                        notifyConnected(listeners, networkType)
                    }
                    currentNetworkType = networkType
                }
            }
        }
    }

    private fun handleNetworkLost() {
        lostTicker?.cancel()
        val ticker = ticker(delayMillis = TimeUnits.toMillis(TimeUnits.fromSeconds(5L)), initialDelayMillis = 0)
        lostTicker = ticker
        CoroutineScope(Dispatchers.Main).launch {
            for (event in ticker) {
                // Same pairing as the available loop, so the body runs on every second tick.
                ticker.receive()
                AppState.context.get()?.let {
                    if (!it.isConnected) {
                        // The connected guard reports each loss once; repeated offline ticks stay
                        // silent until the available loop sets connected back to true.
                        if (connected) {
                            Logger.d(
                                it,
                                "Network connection lost"
                            )
                            connected = false
                            notifyDisconnected(listeners)
                            // Resetting to UNKNOWN makes the available loop treat any known type
                            // seen later as a change, which re-arms the gain notice.
                            currentNetworkType = NetworkType.UNKNOWN
                        }
                    }
                }
            }
        }
    }

    private fun notifyConnected(
        listeners: MutableList<ConnectivityListener>,
        networkType: NetworkType
    ) = listeners.forEach { it.onConnected(networkType) }

    private fun notifyDisconnected(listeners: MutableList<ConnectivityListener>) =
        listeners.forEach { it.onDisconnected() }

    /**
     * With no tracker in config, no event is sent and the call yields null.
     */
    private fun logConnectionChange() = config.analytics?.newEvent(AIMAnalyticEvent.Event.NETWORK_CONNECTION_CHANGE)

}
