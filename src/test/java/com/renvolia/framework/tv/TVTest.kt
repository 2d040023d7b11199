package com.renvolia.framework.tv

import carousel.HighlightRowAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TVTest {

    /** Rows remember their highlighted item while the app runs, and start from the first again on the next start. */
    @Test
    fun aNewStartForgetsTheRowsHighlightedItems() {
        val app = RuntimeEnvironment.getApplication()
        // Row id 7 remembers position 3.
        HighlightRowAdapter.setLastHighlightedPosition(app, 3, 7L)
        assertEquals(3, HighlightRowAdapter.getLastHighlightedPosition(app, 7L))

        // The app's start is run again on the same application.
        TVInitializer().create(app)

        // 0 is the first item.
        assertEquals(0, HighlightRowAdapter.getLastHighlightedPosition(app, 7L))
    }
}
