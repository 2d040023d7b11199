package base

import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @After
    fun tearDown() = Device.closeAll()

    class Screen : BaseActivity()

    @Test
    fun aScreenOpenedBeforeStartupHandsOverToTheLauncher() {
        val screen = Device.build(Screen::class.java).setup().get()
        // The app was not initialised, so the screen asks for a restart and finishes itself.
        assertTrue(screen.isRestartRequired)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aScreenOfAnInitialisedAppStays() {
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
        val screen = Device.build(Screen::class.java).setup().get()
        assertFalse(screen.isRestartRequired)
        assertFalse(screen.isFinishing)
    }
}
