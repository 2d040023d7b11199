package player.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.exo.BearerPlayer
import app.exo.PlayerConfig as ExoConfig
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.IpStreamRouter
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.PlayerConfig
import com.renvolia.framework.player.PlayerService
import com.renvolia.framework.player.StreamServer
import com.renvolia.framework.player.TestSource
import com.renvolia.framework.player.TestStation
import com.renvolia.framework.player.exo.common.ExoContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {

    private val server = StreamServer()

    @After
    fun tearDown() {
        Player.clearDown()
        server.close()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @Test
    fun thePlayBarToggleOfAStationNotPlayingStartsIt() {
        val app: Application = RuntimeEnvironment.getApplication()
        ExoContextHolder.init(app)
        Player::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(Player, false)
        Player.init(app)
        Player.setConfig(PlayerConfig(playerProviderRouter = IpStreamRouter(BearerPlayer(ExoConfig(maxRetryCount = 0)))))
        val station = TestStation(TestSource(server.url("/live.wav")))
        val vm = PlayerViewModel().apply { init(station, null, Player) }

        // Not the current service yet: the toggle plays it.
        vm.onPlaybackToggle()
        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        Robolectric.buildService(PlayerService::class.java, Intent(app, PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
        runUntil { vm.playerState.value == PlaybackState.PLAYING }
        assertEquals(PlaybackState.PLAYING, vm.playerState.value)
    }
}
