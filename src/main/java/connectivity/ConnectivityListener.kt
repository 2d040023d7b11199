package connectivity

import android.telephony.PhoneStateListener
import network.monitor.TelephonyStateMonitor

/** The data-connection listener used below API 31: forwards the network type to [source]. */
@Suppress("DEPRECATION")
class ConnectivityListener(private val source: TelephonyStateMonitor) : PhoneStateListener() {

    @Deprecated("Deprecated in Java")
    override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
        // Only the network type goes on; the connection state is dropped here.
        source.onDataConnectionStateChanged(networkType)
    }
}
