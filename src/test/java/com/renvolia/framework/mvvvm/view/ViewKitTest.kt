/*
 * Robolectric tests of the AIM view kit. Most of them inflate one sample layout under the app
 * theme, measure it 320 px wide, and read sizes and state from its views. The adapter test checks
 * per-row view models in MvvmAdapter. The last test draws a progress panel into a bitmap to see
 * what it clips.
 */
package com.renvolia.framework.mvvvm.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ViewKitTest {

    private val context = RuntimeEnvironment.getApplication().apply {
        // Set before any inflation, so the sample layout inflates with the app's styles.
        setTheme(R.style.AppTheme)
    }

    private fun inflateSample(): View {
        val root = LayoutInflater.from(context).inflate(R.layout.views_kit_sample, null)
        // Exactly 320 px wide and at most 2000 px high; that width fixes the sizes the other tests
        // assert.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)
        )
        // Laid out at its measured size, so each child gets its final bounds.
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        return root
    }

    @Test
    fun sampleLayoutInflatesEveryViewWithItsAttributes() {
        val root = inflateSample()
        // Each tag in the sample must inflate to the kit's own class.
        assertTrue(root.findViewById<View>(R.id.views_sample_app_bar) is AIMAppBarLayout)
        assertTrue(root.findViewById<View>(R.id.views_sample_button) is AIMImageButton)
        assertTrue(root.findViewById<View>(R.id.views_sample_check) is AIMCheckBox)
        assertTrue(root.findViewById<View>(R.id.views_sample_card) is AIMCardView)
        assertTrue(root.findViewById<View>(R.id.views_sample_fab) is AIMFloatingActionButton)
        // imageIconColor becomes the view's colour filter.
        assertNotNull(root.findViewById<AIMImageView>(R.id.views_sample_image).colorFilter)
    }

    @Test
    fun aspectRatioFrameKeepsHeightAtWidthOverRatio() {
        val root = inflateSample()
        val frame = root.findViewById<AIMAspectRatioFrameLayout>(R.id.views_sample_frame)
        // 320 px wide at 1.6 (from the layout) is 200 px high, and its child fills it.
        assertEquals(320, frame.measuredWidth)
        assertEquals(200, frame.measuredHeight)
        assertEquals(200, root.findViewById<View>(R.id.views_sample_image).measuredHeight)

        // Re-measuring with ratio 1 and no height limit gives a square: 320 / 1 = 320.
        frame.setAspectRatio(1f)
        frame.measure(
            View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        assertEquals(320, frame.measuredHeight)
    }

    @Test
    fun horizontalPanelDrawsItsProgressShareOfTheWidthClamped() {
        val panel = inflateSample().findViewById<AIMHorizontalProgressPanel>(R.id.views_sample_progress)
        // The layout sets 25, and 25% of 320 px is 80 px.
        assertEquals(25, panel.progress)
        assertEquals(80f, panel.drawnWidth(), 0f)
        // 150 is clamped to 100, so the panel draws the full 320 px.
        panel.setProgress(150)
        assertEquals(100, panel.progress)
        assertEquals(320f, panel.drawnWidth(), 0f)
    }

    @Test
    fun editTextReportsTheDoneActionOnly() {
        val edit = inflateSample().findViewById<AIMEditText>(R.id.views_sample_edit)
        var done = 0
        edit.onEditorEnterAction { done++ }
        // SEARCH must not reach the handler; only DONE does, and only once.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertEquals(0, done)
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertEquals(1, done)
    }

    class RowVM : LifecycleViewModel() {
        var cleared = false
        /**
         * Records that clearing reached this view model, after the superclass has run.
         */
        override fun onCleared() {
            super.onCleared()
            cleared = true
        }
    }

    private class Holder(view: View) : BaseRecyclerView.MvvmViewHolder<RowVM>(view)

    /**
     * Two rows that are never bound: the test only needs the adapter's store.
     */
    private class Adapter : BaseRecyclerView.MvvmAdapter<Holder>() {
        override fun getItemCount() = 2
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))
        override fun onBindViewHolder(holder: Holder, position: Int) {}
    }

    @Test
    fun eachRowGetsItsOwnViewModelAndCleanUpEndsThem() {
        val adapter = Adapter()
        val factory = ViewModelProvider.NewInstanceFactory()
        val first = ViewModelProvider(adapter.viewModelStore, factory)[RowVM::class.java]
        // Asked twice for the same class, the adapter's store must hand out two instances, one per
        // row.
        val second = ViewModelProvider(adapter.viewModelStore, factory)[RowVM::class.java]
        assertNotSame(first, second)

        // cleanUp must clear every view model the store handed out.
        adapter.cleanUp()
        assertTrue(first.cleared && second.cleared)
    }

    /**
     * NATIVE graphics mode renders real pixels, so the bitmap can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun progressPanelWithoutBackgroundDrawsItsChildrenOnlyUpToTheProgress() {
        val parent = FrameLayout(context)
        val panel = AIMVerticalProgressPanel(context)
        panel.addView(View(context).apply { setBackgroundColor(Color.RED) }, MATCH_PARENT, MATCH_PARENT)
        parent.addView(panel, MATCH_PARENT, MATCH_PARENT)
        val exactly100 = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        parent.measure(exactly100, exactly100)
        parent.layout(0, 0, 100, 100)
        // Set after layout, against the panel's 100 px height.
        panel.progress = 50f

        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // Draws the whole parent into the bitmap; (50, 25) lies in its top half and (50, 75) in
        // its bottom half.
        parent.draw(Canvas(bitmap))
        // At 50 only the bottom half shows the child.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 25))
        assertEquals(Color.RED, bitmap.getPixel(50, 75))
    }
}
