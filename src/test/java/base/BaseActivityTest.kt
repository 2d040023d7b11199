package base

import com.renvolia.templateapp.App
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class Screen : BaseActivity()

    @Test
    fun aScreenOpenedBeforeStartupHandsOverToTheLauncher() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertTrue(screen.isRestartRequired)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aScreenOfAnInitialisedAppStays() {
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertFalse(screen.isRestartRequired)
        assertFalse(screen.isFinishing)
    }
}
