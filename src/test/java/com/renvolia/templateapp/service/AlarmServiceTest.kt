package com.renvolia.templateapp.service

import android.content.Intent
import android.os.Looper
import com.renvolia.framework.alarm.Alarm
import com.renvolia.framework.core.Core
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.PlayerService
import com.renvolia.templateapp.Start
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.receiver.AlarmReceiver
import config.ConfigFeed
import feedserver.FeedServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration
import alarms.Alarm as AlarmItem

/** The radio alarm: the app's receiver starts AlarmService, which starts the app and plays its station. */
@RunWith(RobolectricTestRunner::class)
class AlarmServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        // Core and Player are process-wide objects: an earlier test's startup and station would stand.
        Core.clearDown()
        // currentService has no public reset, so reflection clears it. The cancel test asserts it
        // is null.
        Player::class.java.getDeclaredField("currentService").apply { isAccessible = true }.set(Player, null)
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
        // The base-URL property is set first so the app's start reads feeds from this server.
        Start.installProviders(app)
    }

    @After
    fun tearDown() {
        Player.clearDown()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun aFiredAlarmStartsTheAppAndPlaysTheCurrentStation() {
        // Id 3 must match the extra below, or the receiver finds no alarm.
        Alarm.putAlarm(AlarmItem(3, hour = 7, snoozeMin = 5, enabled = true), AlarmReceiver::class.java)
        // The receiver starts AlarmService rather than playing the station itself.
        AlarmReceiver().onReceive(app, Intent().putExtra(Alarm.EXTRA_ALARM_ID, 3))
        val started = shadowOf(app).nextStartedService
        assertEquals(AlarmService::class.java.name, started.component?.className)

        // The service starts the app and then the player. The main looper is idled in 100 ms steps
        // for up to 30 s until PlayerService is started.
        Robolectric.buildService(AlarmService::class.java, started).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 30_000
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        assertEquals("radio-one", (Player.currentService as Startup.Station).stationId)
        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun aCanceledAlarmDoesNotPlayWhenTheStartupEnds() {
        val service = Robolectric.buildService(AlarmService::class.java).create().get()
        // After onCancel, a later playAlarm plays nothing, and currentService stays null.
        service.onCancel(3)
        service.playAlarm(5, Startup.Station().apply { stationId = "radio-two" })
        assertNull(Player.currentService)
    }
}
