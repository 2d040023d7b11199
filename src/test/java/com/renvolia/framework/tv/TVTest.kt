package com.renvolia.framework.tv

import android.content.Context
import android.view.View
import carousel.HighlightRowAdapter
import com.renvolia.framework.tv.view.view.content.browser.AIMTVBrowserContentRows
import focus.FocusTargetMarker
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
        HighlightRowAdapter.setLastHighlightedPosition(app, 3, 7L)
        assertEquals(3, HighlightRowAdapter.getLastHighlightedPosition(app, 7L))

        TVInitializer().create(app)

        assertEquals(0, HighlightRowAdapter.getLastHighlightedPosition(app, 7L))
    }

    private class Marker(context: Context) : View(context), FocusTargetMarker

    @Test
    fun focusOnATaggedViewOutsideEveryContentRowLeavesTheHeaderAlone() {
        val app = RuntimeEnvironment.getApplication()
        val rows = AIMTVBrowserContentRows(app)
        val marker = Marker(app).apply { setTag(TvIds.focusable_tag_key, "item") }
        rows.addView(marker)

        rows.onGlobalFocusChanged(null, marker)

        assertEquals(0f, rows.translationY, 0f)
    }
}
