/*
 * Robolectric tests of TV behaviour. TVInitializer must reset the highlighted positions
 * HighlightRowAdapter keeps per row. AIMTVBrowserContentRows must react to global focus changes
 * only while attached. It must also leave its translation alone for a tagged view that is not in a
 * content row.
 */
package com.renvolia.framework.tv

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.viewmodel.LifecycleViewModel
import carousel.HighlightRowAdapter
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.framework.tv.view.view.content.browser.AIMTVBrowserContentRows
import focus.FocusTargetMarker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TVTest {

    /** Rows remember their highlighted item while the app runs, and start from the first again on the next start. */
    @Test
    fun aNewStartForgetsTheRowsHighlightedItems() {
        val app = RuntimeEnvironment.getApplication()
        // Row 7 remembers position 3.
        HighlightRowAdapter.setLastHighlightedPosition(app, 3, 7L)
        assertEquals(3, HighlightRowAdapter.getLastHighlightedPosition(app, 7L))

        // Runs the initializer as the app's start would.
        TVInitializer().create(app)

        assertEquals(0, HighlightRowAdapter.getLastHighlightedPosition(app, 7L))
    }

    /**
     * A plain view that carries the FocusTargetMarker interface.
     */
    private class Marker(context: Context) : View(context), FocusTargetMarker

    private class CountingRows(context: Context) : AIMTVBrowserContentRows(context) {
        var focusChanges = 0
        /**
         * Counts each focus change the rows receive before handling it as usual.
         */
        override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
            focusChanges++
            super.onGlobalFocusChanged(oldFocus, newFocus)
        }
    }

    private class Holder(view: View) : BaseRecyclerView.MvvmViewHolder<LifecycleViewModel>(view)

    /**
     * No items: the rows need an adapter but no content.
     */
    private class Adapter : BaseRecyclerView.MvvmAdapter<Holder>() {
        override fun getItemCount() = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))
        override fun onBindViewHolder(holder: Holder, position: Int) {}
    }

    @Test
    fun focusOnATaggedViewOutsideEveryContentRowLeavesTheHeaderAlone() {
        val app = RuntimeEnvironment.getApplication()
        val rows = AIMTVBrowserContentRows(app)
        // Tagged with the focusable tag key and added straight to the rows, outside any content
        // row.
        val marker = Marker(app).apply { setTag(TvIds.focusable_tag_key, "item") }
        rows.addView(marker)

        rows.onGlobalFocusChanged(null, marker)

        assertEquals(0f, rows.translationY, 0f)
    }

    @Test
    fun aDetachedRowsListHearsNoFocusChanges_attachedAgainItDoes() {
        // A set-up activity attaches the views to a window, so focus changes are dispatched.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val (first, second) = List(2) {
            View(activity).apply {
                isFocusable = true
                isFocusableInTouchMode = true
                root.addView(this)
            }
        }
        val rows = CountingRows(activity)
        root.addView(rows)
        rows.setContentRowsAdapter(Adapter())

        // Each requestFocus moves focus between the two views, so each call is one change.
        first.requestFocus()
        assertEquals(1, rows.focusChanges)

        // Once detached, the rows must stop hearing changes; once added back, they must hear them
        // again.
        root.removeView(rows)
        second.requestFocus()
        assertEquals(1, rows.focusChanges)

        root.addView(rows)
        first.requestFocus()
        assertEquals(2, rows.focusChanges)
    }
}
