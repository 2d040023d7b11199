package com.renvolia.templateapp.model.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkManagerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * The callback must run before parsePotentialDeeplink returns. If it is deferred or never
     * called, result stays null and the !! throws.
     */
    private fun parse(intent: Intent): Boolean {
        var result: Boolean? = null
        DeepLinkManager.parsePotentialDeeplink(activity, intent, object : DeepLinkManager.Callback {
            override fun onComplete(success: Boolean) { result = success }
        })
        return result!!
    }

    @Test
    fun aLinkNamesItsStationAndALaterPlainLaunchClearsIt() {
        assertEquals(true, parse(Intent(Intent.ACTION_VIEW, Uri.parse("templateapp://station/radio1"))))
        assertEquals("radio1", DeepLinkManager.deepLinkStationId)
        // A web link passes the station in its stationId query parameter, and it replaces the
        // station named before.
        assertEquals(true, parse(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/listen?stationId=radio2"))))
        assertEquals("radio2", DeepLinkManager.deepLinkStationId)

        // A launch with no link reports false and clears the station left by the previous link.
        assertEquals(false, parse(Intent(Intent.ACTION_MAIN)))
        assertNull(DeepLinkManager.deepLinkStationId)
    }
}
