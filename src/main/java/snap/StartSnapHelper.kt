package snap

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snaps the item nearest to the list's [gravity] edge (START or END) onto that edge, instead of
 * centring it as [LinearSnapHelper] does, and tells which item is snapped.
 */
class StartSnapHelper(private val gravity: Int) : LinearSnapHelper() {

    /**
     * Cached per layout manager; helper() rebuilds it when the list gets a different one.
     */
    private var helper: OrientationHelper? = null
    private var recyclerView: RecyclerView? = null

    /** The adapter position of the snapped item, or 0 while there is none. */
    val currentSnappedPosition: Int
        get() {
            // With no list or no layout manager attached there is no snapped item, so 0.
            val layoutManager = recyclerView?.layoutManager ?: return 0
            return findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: 0
        }

    /** A list keeps one snap helper: one attached to it before (a rebound belt's) is detached. */
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        (recyclerView?.onFlingListener as? SnapHelper)?.takeIf { it !== this }?.attachToRecyclerView(null)
        // Kept so currentSnappedPosition can find the layout manager; null on detach clears it.
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    /**
     * A new layout manager can scroll the other way, so a stale helper would measure the wrong
     * axis.
     */
    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        helper?.takeIf { it.layoutManager === layoutManager }
            ?: (if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
            else OrientationHelper.createVerticalHelper(layoutManager)).also { helper = it }

    private fun isAtEnd(): Boolean = gravity == Gravity.END

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Start edge at 40 px with 16 px start padding gives 24: scroll 24 px forward. An item
        // past the padding gives a negative distance.
        val distance = if (isAtEnd()) helper(layoutManager).run { getDecoratedEnd(targetView) - endAfterPadding }
        else helper(layoutManager).run { getDecoratedStart(targetView) - startAfterPadding }
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Other layout managers keep the centring search of LinearSnapHelper.
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val helper = helper(layoutManager)
        val atEnd = isAtEnd()
        // The item whose snapping edge lies nearest to the list's own edge.
        return (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }.minByOrNull {
            if (atEnd) Math.abs(helper.getDecoratedEnd(it) - helper.endAfterPadding)
            else Math.abs(helper.getDecoratedStart(it) - helper.startAfterPadding)
        }
    }
}
