package com.renvolia.templateapp.service

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.media.MediaBrowserServiceCompat
import browse.InitialisingState
import com.renvolia.framework.androidauto.AndroidAutoManager
import com.renvolia.framework.androidauto.AndroidAutoService as FrameworkAndroidAutoService
import com.renvolia.framework.androidauto.QueueConverter
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.core.Core
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.PlayerService
import com.renvolia.framework.player.StreamServer
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import com.renvolia.framework.player.runUntil
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.Start
import com.renvolia.templateapp.autmotiveservicelib.service.AutoLibService
import com.renvolia.templateapp.autmotiveservicelib.view.activity.androidautolockscreen.TAAndroidAutoLockScreenActivity
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import config.ConfigFeed
import feedserver.FeedServer
import media.PlayerEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Android Auto: a car's media browser binds the app's media browser service, which starts the
 * app, lists its stations and content, and plays what the car picks.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidAutoServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Serves the WAV file that Radio One's live streams are pointed at below.
     */
    private val stream = StreamServer()
    /**
     * A temporary copy, so rewriting startup.json leaves the stub files unchanged. tearDown
     * deletes it.
     */
    private val feeds = Files.createTempDirectory("feeds")
    private lateinit var server: FeedServer
    private lateinit var browser: MediaBrowserCompat

    @Before
    fun setUp() {
        // Core, Player and the Android Auto state are process-wide: an earlier test's startup, station
        // and queue would stand.
        Core.clearDown()
        // currentService has no public reset, so reflection clears it and the tests can wait for
        // it to be set.
        Player::class.java.getDeclaredField("currentService").apply { isAccessible = true }.set(Player, null)
        // An empty queue, so the tests start without another test's items.
        AndroidAutoManager.setNowPlayingQueue(QueueConverter.NowPlayingQueue())
        // An earlier test can leave this flag set, so it is cleared here.
        InitialisingState.isInitialising = false
        // The feeds, with Radio One's live streams on the test's stream server.
        Paths.get("stubs/feeds/files").toFile().copyRecursively(feeds.toFile())
        val startup = feeds.resolve("startup.json").toFile()
        // [hl] matches both the live_hq and live_lq URLs. Other ${BASE_URL} placeholders stay for
        // the feed server to fill. The MIME type is changed to match the WAV.
        startup.writeText(
            startup.readText().replace(Regex("\\$\\{BASE_URL}radio-one/live_[hl]q.mp3"), stream.url("/live.wav"))
                .replace("\"audio/mpeg\"", "\"audio/wav\"")
        )
        server = FeedServer(0, feeds)
        System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
        Start.installProviders(app)

        // The car's media browser binds the service as the system would.
        val service = Robolectric.buildService(AndroidAutoService::class.java).create().get()
        // The service's own binder is returned for this component, so the browser binds to this
        // service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AndroidAutoService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        var connected = false
        browser = MediaBrowserCompat(app, ComponentName(app, AndroidAutoService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() { connected = true }
            }, null)
        browser.connect()
        // The assert after runUntil fails the setup if it gave up before the browser connected.
        runUntil { connected }
        assertTrue(connected)
    }

    @After
    fun tearDown() {
        Device.closeAll()
        browser.disconnect()
        Player.clearDown()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
        stream.close()
        feeds.toFile().deleteRecursively()
    }

    /**
     * Each parent is unsubscribed after loading, so a later call for the same parent gets a fresh
     * callback.
     */
    private fun children(parentId: String): List<MediaItem> {
        var loaded: List<MediaItem>? = null
        browser.subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaItem>) { loaded = children }
        })
        runUntil { loaded != null }
        browser.unsubscribe(parentId)
        return loaded!!
    }

    @Test
    fun aCarStartsTheAppBrowsesTheStationsAndPlaysOne() {
        // Binding alone does not start the app: it starts when the root's children are asked for.
        assertFalse(App.instance!!.isInitialised)
        assertEquals("__ROOT__", browser.root)

        // The root is listed once the service has started the app.
        val root = children(browser.root)
        assertTrue(App.instance!!.isInitialised)
        // The root lists the stations, then on-demand content, in that order.
        assertEquals(listOf("MEDIA_ID_STATIONS", "MEDIA_ID_ON_DEMAND"), root.map { it.mediaId })
        assertEquals(listOf("Stations", "Podcasts"), root.map { "${it.description.title}" })
        // The car is shown the current station, ready to play.
        runUntil { Player.currentService != null }
        assertEquals("radio-one", (Player.currentService as Startup.Station).stationId)

        val stations = children("MEDIA_ID_STATIONS")
        assertEquals(listOf("Radio One", "Radio Two"), stations.map { "${it.description.title}" })
        assertTrue(stations.all { it.isBrowsable })

        // A station's folder: its live stream, then its latest episodes.
        val radioOne = children(stations[0].mediaId!!)
        val live = radioOne.first()
        assertTrue(live.isPlayable)
        assertEquals("Listen live", "${live.description.title}")
        // After the live item, the station's episodes are browsable folders, and there is at least
        // one.
        assertTrue(radioOne.drop(1).isNotEmpty() && radioOne.drop(1).all { it.isBrowsable })

        val states = mutableListOf<PlaybackState>()
        Player.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) { states.add(evt.playbackState) }
        })
        // The car plays through the player's media session, which the service hands the browser; its
        // controller's commands reach the session's callback, which Robolectric's session does not
        // pass on: the test calls it as the session would.
        assertEquals(MediaSessionHandler.sessionToken, browser.sessionToken)
        // Called directly, because Robolectric's session does not pass the controller's commands
        // to this callback.
        MediaSessionHandler.onPlayFromMediaId(live.mediaId, null)
        // Waits until both stations are queued, so the car can skip between them.
        runUntil { (Player.currentService as? Startup.Station)?.stationId == "radio-one" && Player.serviceList?.size == 2 }
        assertEquals("radio-one", (Player.currentService as Startup.Station).stationId)
        // The station plays in the stations' queue, so the car can skip to the next one.
        assertEquals(2, Player.serviceList?.size)
        // The PLAY action reaches PlayerService, which starts playback and reports PLAYING to the
        // listener.
        Robolectric.buildService(PlayerService::class.java, Intent(app, PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
        runUntil { PlaybackState.PLAYING in states }
        assertTrue(PlaybackState.PLAYING in states)
    }

    @Test
    fun theOnDemandTreeListsAStationsChannelsAndTheirEpisodes() {
        // Listing the root first starts the app, which the on-demand tree needs.
        children(browser.root)

        val stations = children("MEDIA_ID_ON_DEMAND")
        assertEquals(listOf("Radio One", "Radio Two"), stations.map { "${it.description.title}" })
        // Radio One has one on-demand feature: its folder lists that feature's feeds (channels).
        val channels = children(stations[0].mediaId!!)
        // Radio One's single on-demand feature has two feeds, each listed as a channel.
        assertEquals(2, channels.size)
        assertTrue(channels.all { it.isBrowsable })

        val episodes = children(channels[0].mediaId!!)
        assertTrue(episodes.isNotEmpty() && episodes.all { it.isPlayable })
    }

    @Test
    fun aVoiceSearchPlaysTheStationItNamesOrTellsThatNothingWasFound() {
        children(browser.root)

        MediaSessionHandler.onPlayFromSearch("Radio Three", null)
        // An unknown name plays nothing and sets the error message on the playback state.
        assertEquals("No results found for Radio Three", "${MediaSessionHandler.playbackState.errorMessage}")

        MediaSessionHandler.onPlayFromSearch("Radio Two", null)
        runUntil { (Player.currentService as? Startup.Station)?.stationId == "radio-two" }
        assertEquals("radio-two", (Player.currentService as Startup.Station).stationId)
        // The station found is made the app's current station.
        assertEquals("radio-two", TemplateAppCore.currentStation?.stationId)
    }

    @Test
    fun whileACarIsConnectedThePhoneShowsTheLockScreenAndTheSessionOffersTheCarsActions() {
        children(browser.root)
        // Broadcasts a connection status and idles the main looper so the receivers run before the
        // asserts.
        val status = { value: String ->
            app.sendBroadcast(Intent(FrameworkAndroidAutoService.ACTION_MEDIA_STATUS)
                .putExtra(FrameworkAndroidAutoService.EXTRA_MEDIA_CONNECTION_STATUS, value))
            shadowOf(Looper.getMainLooper()).idle()
        }
        status("media_connected")
        // Connecting opens the lock screen on the phone.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TAAndroidAutoLockScreenActivity::class.java.name, started.component?.className)
        val lockScreen = Device.build(TAAndroidAutoLockScreenActivity::class.java, started).setup().get()
        // Return to live, offered while on-demand content plays.
        assertTrue(MediaSessionHandler.mediaSessionCustomActionProvider is AutoLibService.CustomActionProvider)

        status("media_disconnected")
        // Disconnecting finishes the lock screen and takes the custom action provider away again.
        assertTrue(lockScreen.isFinishing)
        assertFalse(MediaSessionHandler.mediaSessionCustomActionProvider is AutoLibService.CustomActionProvider)
    }
}
