package app.player2

import android.content.Intent
import android.os.Looper
import app.exo.BearerPlayer
import app.exo.ContextPlayer
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.PlayerService
import com.renvolia.framework.player.StreamServer
import com.renvolia.framework.player.runUntil
import com.renvolia.framework.player.TestSource
import com.renvolia.framework.player.TestStation
import com.renvolia.framework.player.exo.common.AdsLoaderProviderType
import com.renvolia.framework.player.exo.common.ExoContextHolder
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import media.PlayerEventListener

@RunWith(RobolectricTestRunner::class)
class StationPlayerProviderTest {

    private val server = StreamServer()

    @After
    fun tearDown() {
        Player.clearDown()
        // Player is process-wide and keeps its last service: later tests start with none.
        Player::class.java.getDeclaredField("currentService").apply { isAccessible = true }.set(Player, null)
        server.close()
    }

    /**
     * HQ and LQ differ in URL and delay, so each assert can tell which stream a bearer carries.
     */
    private fun station(withMimeType: Boolean = true) = Startup.Station().apply {
        HQStream = server.url("/live.wav")
        LQStream = server.url("/lq.wav")
        HQMimeValue = if (withMimeType) "audio/wav" else null
        LQMimeValue = "audio/wav"
        // Delays are in seconds here; bearers carry them in ms, so 7 becomes 7000.
        playoutFeedDelayHQ = 7
        playoutFeedDelayLQ = 5
    }

    @Test
    fun aStationPlaysOnTheLivePlayerTheAppResolves() {
        val app = RuntimeEnvironment.getApplication() as App
        ExoContextHolder.init(app)
        val provider = app.playerProviderResolver
        // Reset the initialized flag so Player.init runs again with this app.
        Player::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(Player, false)
        Player.init(app)
        Player.setConfig(app.playerConfig)

        val source = TestSource(server.url("/unused.wav")).apply {
            // The bearer comes from the app's own resolver, so this checks the provider the app
            // picks.
            hQStream = provider.getHQIPBearerForStation(station(), null)
        }
        // The provider's own live player is the one that plays. A live stream swings between playing
        // and buffering under Robolectric: wait for its report.
        val states = mutableListOf<PlaybackState>()
        provider.getIPPlayerProvider()!!.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) { states.add(evt.playbackState) }
        })
        Player.play(TestStation(source))
        // Play only starts once the player service is created and bound.
        Robolectric.buildService(PlayerService::class.java, Intent(app, PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
        runUntil { PlaybackState.PLAYING in states }
        // runUntil may return without PLAYING; this assert is what fails the test then.
        assertTrue(PlaybackState.PLAYING in states)
    }

    @Test
    fun theExoBuildPlaysLiveStreamsWithImaAdsAndLocalMediaOnTheContextPlayer() {
        val ip = StationPlayerProvider.getIPPlayerProvider() as BearerPlayer
        // The exo build uses IMA ads and exactly one interceptor.
        assertEquals(AdsLoaderProviderType.IMA, ip.config.adsLoaderProviderType)
        assertEquals(1, ip.config.interceptors?.size)
        assertTrue(StationPlayerProvider.getLocalPlayerProvider() is ContextPlayer)
    }

    @Test
    fun aStationsBearersCarryItsStreamTheLiveAdTagAndTheDelayInMs() {
        val advert = Startup.Advert().apply { liveAdTag = "https://ads.example/live" }
        val hq = StationPlayerProvider.getHQIPBearerForStation(station(), advert) as Startup.Station.StationStream
        val lq = StationPlayerProvider.getLQIPBearerForStation(station(), null) as Startup.Station.StationStream

        assertEquals(server.url("/live.wav"), hq.mediaUrl)
        assertEquals("https://ads.example/live", hq.extras["ad_tag_url"])
        // 7 s from the station comes out as 7000 ms.
        assertEquals(7000L, hq.playoutFeedDelay)
        assertEquals(server.url("/lq.wav"), lq.mediaUrl)
        assertEquals(5000L, lq.playoutFeedDelay)
        // The LQ bearer got no advert, so its extras have no ad tag key at all.
        assertTrue("ad_tag_url" !in lq.extras)
        // A stream without a mime type gives no bearer.
        assertNull(StationPlayerProvider.getHQIPBearerForStation(station(withMimeType = false), advert))
    }

    @Test
    fun anOnDemandBearerKeepsItsPositionFlagAndTheOnDemandAdTag() {
        val advert = Startup.Advert().apply { onDemandAdTag = "https://ads.example/od" }
        // false is the position flag, which shouldPersistPlaybackPosition reads back.
        val od = StationPlayerProvider.getODIPBearerFor("https://cdn.example/e1.mp3", "audio/mpeg", false, advert) as ODItem.ODStream

        assertEquals(false, od.shouldPersistPlaybackPosition())
        // On-demand bearers take onDemandAdTag, not liveAdTag.
        assertEquals("https://ads.example/od", od.extras["ad_tag_url"])
        // With no mime type there is no bearer, even with the flag set and an advert.
        assertNull(StationPlayerProvider.getODIPBearerFor("https://cdn.example/e1.mp3", null, true, advert))
    }
}
