package snap

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that a card lines up with the list's start edge ([Gravity.START]),
 * and tells which card is snapped.
 */
class StartSnapHelper(private val gravity: Int = Gravity.START) : LinearSnapHelper() {

    private var recyclerView: RecyclerView? = null

    /** The adapter position of the snapped card, or 0 before any snap. */
    val currentSnappedPosition: Int
        get() {
            val layoutManager = recyclerView?.layoutManager ?: return 0
            return findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: 0
        }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        if (gravity != Gravity.START || !layoutManager.canScrollHorizontally()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: intArrayOf(0, 0)
        }
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (gravity != Gravity.START || !layoutManager.canScrollHorizontally()) return super.findSnapView(layoutManager)
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        val start = helper.startAfterPadding
        var closest: View? = null
        var distance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val d = Math.abs(helper.getDecoratedStart(child) - start)
            if (d < distance) {
                distance = d
                closest = child
            }
        }
        return closest
    }
}
