package network.monitor

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import org.robolectric.RuntimeEnvironment
import com.ad.core.utils.phone.InternetConnectionType
import network.NetworkConnection
import network.toInternetConnectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)

    /**
     * Wi-Fi capabilities carrying network id, with the supplicant COMPLETED, which marks the
     * connection full.
     */
    private fun wifi(id: Int) = ShadowNetworkCapabilities.newInstance().also { caps ->
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).setTransportInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setNetworkId(id)
            shadowOf(it).setSupplicantState(SupplicantState.COMPLETED)
        })
    }

    @Test
    fun reportsTheWifiNetworkUntilThatNetworkIsLost() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val monitor = NetworkMonitor(app).apply { initialize() }
        // single() checks that initialize registered exactly one callback.
        val callback = shadowOf(connectivity).networkCallbacks.single()
        val home = ShadowNetwork.newInstance(1)

        callback.onCapabilitiesChanged(home, wifi(7))
        val state = monitor.getCurrentNetworkState()
        assertEquals(7, (state as NetworkConnection.WifiConnectionWithFullDetails).id)
        assertEquals(InternetConnectionType.WIFI, state.toInternetConnectionType())

        // Losing a network other than the reported one keeps the state.
        callback.onLost(ShadowNetwork.newInstance(2))
        assertTrue(monitor.getCurrentNetworkState() is NetworkConnection.WifiConnectionWithFullDetails)
        callback.onLost(home)
        // Losing the reported network leaves no state.
        assertNull(monitor.getCurrentNetworkState())

        monitor.cleanAllNetworkCallbacks()
        // cleanAllNetworkCallbacks unregisters the callback that initialize registered.
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun registersNothingWithoutTheNetworkStatePermission() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val monitor = NetworkMonitor(app).apply { initialize() }
        // Without the permission, neither the monitor's callback nor any system callback is
        // registered.
        assertTrue(!monitor.oblenoNetworkCallback.isRegistered)
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun mapsCellularNetworkTypesToGenerations() {
        assertEquals(InternetConnectionType.CEL_4G, NetworkConnection.CellularConnection(13).toInternetConnectionType())
        assertEquals(InternetConnectionType.CEL_5G, NetworkConnection.CellularConnection(20).toInternetConnectionType())
        // 19 maps to neither 4G nor 5G, only CELLULAR. A null state maps to UNKNOWN.
        assertEquals(InternetConnectionType.CELLULAR, NetworkConnection.CellularConnection(19).toInternetConnectionType())
        assertEquals(InternetConnectionType.UNKNOWN, (null as NetworkConnection?).toInternetConnectionType())
    }
}
