package com.renvolia.templateapp.view.fragment.frequencies

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.renvolia.framework.map.google.view.MapView
import com.renvolia.templateapp.Device
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FrequenciesPageTest {

    @get:Rule
    val feeds = StationFeedServer()

    @Test
    fun theMapGetsAPinForEachStationThatGivesItsPosition() {
        loadStationFeeds(feeds.server)
        val host = Device.build(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FrequenciesFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The map is the first child of the page's root view.
        val map = (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as MapView
        // Only stations that give a position get a pin, in feed order. Latitudes are compared
        // exactly.
        assertEquals(listOf("Radio One" to 53.48, "Radio Two" to 51.51), map.markers.map { it.title to it.latitude })
    }
}
