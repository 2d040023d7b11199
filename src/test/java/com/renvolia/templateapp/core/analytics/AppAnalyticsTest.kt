package com.renvolia.templateapp.core.analytics

import android.content.Intent
import com.renvolia.framework.analytics.Analytics
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.PlayerService
import com.renvolia.framework.player.StreamServer
import com.renvolia.framework.player.TestSource
import com.renvolia.framework.player.TestStation
import com.renvolia.framework.player.runUntil
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.view.activity.home.HomeActivity
import feedserver.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The app's analytics from its start: once the CMP lets analytics run, opening a page and starting
 * a stream send the events that the mapping feed names to Rudderstack (its stand-in keeps them).
 */
@RunWith(RobolectricTestRunner::class)
class AppAnalyticsTest {

    /**
     * This server serves the audio that the player streams in this test.
     */
    private val streams = StreamServer()
    private lateinit var start: AppStart

    @After
    fun tearDown() {
        Device.closeAll()
        Player.clearDown()
        streams.close()
        start.close()
    }

    /**
     * The Rudderstack client's log lines that the test looks for begin with "kept: " and the event
     * name.
     */
    private fun kept() = ShadowLog.getLogsForTag("RudderClient").map { it.msg }

    @Test
    fun aPageViewAndAStreamStartReachRudderstack() {
        // Analytics, its repo and the player are process-wide: each is set up afresh by this start.
        AnalyticsRepo::class.java.getDeclaredField("configured").apply { isAccessible = true }.setBoolean(AnalyticsRepo, false)
        Analytics::class.java.getDeclaredField("mapping").apply { isAccessible = true }.set(Analytics, null)
        Player::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(Player, false)
        start = AppStart()
        Player.init(start.app)
        start.launch()
        // Both conditions must hold before pages and streams are checked: the start must be done
        // and the mapping loaded.
        runUntil { start.app.isInitialised && Analytics.mapping != null }
        assertTrue(AnalyticsRepo.optedIn)

        // The home page, as the drawer's "Home" opens it
        val home = Device.build(HomeActivity::class.java).setup()
        home.get().showHomePage()
        runUntil { kept().any { it.startsWith("kept: Screen Viewed") } }
        // The kept lines are the failure message, so a miss shows what did arrive.
        assertTrue(kept().toString(), kept().any { it.startsWith("kept: Screen Viewed") && "screen=Home" in it })

        Player.play(TestStation(TestSource(streams.url("/live.wav"))))
        // Robolectric only records a started service and does not run it. The service is therefore
        // built here with the play action so that the stream really starts.
        Robolectric.buildService(PlayerService::class.java, Intent(start.app, PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
        runUntil { kept().any { it.startsWith("kept: Stream Started") } }
        assertTrue(kept().toString(), kept().any { it.startsWith("kept: Stream Started") && "station=Test FM" in it })
        home.pause().stop().destroy()
    }
}
