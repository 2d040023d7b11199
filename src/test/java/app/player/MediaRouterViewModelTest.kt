package app.player

import android.os.Looper
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.player.Player
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaRouterViewModelTest {

    @Test
    fun theCastButtonShowsWhileThePlayerReportsCastDevices() {
        val viewModel = MediaRouterViewModel()
        viewModel.init(Player)
        assertEquals(false, viewModel.mediaRouterVisible.value)

        // The visibility change reaches the main looper, and idle runs it before the value is
        // read.
        Player.playerEventReceived(AIMPlayerEvent(null, AIMPlayerEvent.PlayerEvent.CAST_DEVICES_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.mediaRouterVisible.value)

        Player.playerEventReceived(AIMPlayerEvent(null, AIMPlayerEvent.PlayerEvent.NO_CAST_DEVICES_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.mediaRouterVisible.value)
        // Clear so the view model stops listening to the shared Player.
        viewModel.onCleared()
    }
}
