package app.binding.ui

import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.renvolia.framework.utils.view.RoundedCornerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class RoundedCornersTest {

    /**
     * Fixed 100 x 50 px bounds, so outline rects can be compared in pixels.
     */
    private fun laidOutView() = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 100, 50) }

    /**
     * Reads the outline from the view's provider, the shape that clipToOutline clips to.
     */
    private fun outlineOf(view: View): Pair<Rect, Float> {
        val outline = Outline()
        view.outlineProvider.getOutline(view, outline)
        val rect = Rect()
        outline.getRect(rect)
        return rect to outline.radius
    }

    @Test
    fun topCornersExtendTheOutlineBelowTheViewAndClip() {
        val view = laidOutView()
        view.setRoundedCorners(true, 12f, RoundedCornerType.TOP_CORNERS, Color.RED)
        val (rect, radius) = outlineOf(view)
        // At mdpi 12 dp are 12 px: the round rect runs 12 px past the bottom, so only the top
        // corners show rounded.
        assertEquals(Rect(0, 0, 100, 62), rect)
        assertEquals(12f, radius, 0f)
        assertTrue(view.clipToOutline)
        // Passing a color also sets a GradientDrawable as the foreground.
        assertTrue(view.foreground is GradientDrawable)
    }

    @Test
    fun nullArgumentsFallBackToAllCornersAtTheDefaultRadius_falseLeavesTheView() {
        val view = laidOutView()
        view.setRoundedCorners(null, null, null, null)
        val (rect, radius) = outlineOf(view)
        assertEquals(Rect(0, 0, 100, 50), rect)
        // default_corner_radius is 8dp, 8 px at mdpi.
        assertEquals(8f, radius, 0f)

        val untouched = laidOutView()
        // false leaves clipping off even when a radius and corner type are given.
        untouched.setRoundedCorners(false, 12f, RoundedCornerType.ALL_CORNERS, null)
        assertFalse(untouched.clipToOutline)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theDefaultRadiusIsScaledByTheDensityOnce() {
        val view = laidOutView()
        // Only the radius is checked. Scaling by density twice would give 32 px instead of 16.
        view.setRoundedCorners(true, null, null, null)
        // 8 dp at xhdpi (density 2) are 16 px.
        assertEquals(16f, outlineOf(view).second, 0f)
    }
}
