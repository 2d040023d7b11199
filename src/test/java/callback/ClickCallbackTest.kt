package callback

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickCallbackTest {
    @Test
    fun handsTheClickOnWithItsSourceId() {
        val clicks = mutableListOf<Pair<Int, View>>()
        val listener = object : ClickCallback.Listener {
            override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
                clicks += sourceId to callbackArg_0
            }
        }
        val view = View(RuntimeEnvironment.getApplication())
        // The id given here comes back with each click, so one listener can serve several views.
        view.setOnClickListener(ClickCallback(listener, 3))

        view.performClick()

        assertEquals(3, clicks.single().first)
        // The clicked view itself is passed back.
        assertSame(view, clicks.single().second)
    }
}
