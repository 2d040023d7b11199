package rensavia

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.TestSource
import com.renvolia.framework.player.TestStation
import com.renvolia.templateapp.core.TemplateAppCore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class HqStreamPolicyTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric gives each test a fresh application, so these settings start empty.
     */
    private val settings = app.getSharedPreferences("hq", Context.MODE_PRIVATE)
    private val source = TestSource("http://localhost/hq.wav", "http://localhost/lq.wav")
    private val station = TestStation(source)

    /**
     * The active network is made to report only the given transport, which is what the policy
     * reads under Robolectric.
     */
    private fun onTransport(transport: Int) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) })
    }

    private fun selectsHQ() = HqStreamPolicy().shouldSelectHQStream(app, station, source, Player)

    @Test
    fun mobileDataGetsTheHighQualityStreamOnlyWhenTheSettingAllowsIt() {
        // With "use_hq_stream_on_mobile" unset, cellular must get the low quality stream.
        TemplateAppCore.init(null, appSettings = settings)
        onTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertFalse(selectsHQ())

        // commit writes synchronously, so the next selectsHQ call already sees the setting.
        settings.edit().putBoolean("use_hq_stream_on_mobile", true).commit()
        assertTrue(selectsHQ())
    }

    @Test
    fun wifiAlwaysGetsTheHighQualityStream() {
        TemplateAppCore.init(null, appSettings = settings)
        onTransport(NetworkCapabilities.TRANSPORT_WIFI)
        assertTrue(selectsHQ())
    }
}
