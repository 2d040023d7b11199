package com.renvolia.templateapp.view.fragment.frequencies

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.renvolia.framework.map.google.view.MapView
import com.renvolia.templateapp.Device
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class FrequenciesPageTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @After
    fun tearDown() {
        Device.closeAll()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun theMapGetsAPinForEachStationThatGivesItsPosition() {
        loadStationFeeds(server)
        val host = Device.build(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FrequenciesFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val map = (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as MapView
        assertEquals(listOf("Radio One" to 53.48, "Radio Two" to 51.51), map.markers.map { it.title to it.latitude })
    }
}
