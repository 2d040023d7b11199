package carousel

import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import rows.Row

/**
 * Holds info and functionality for adapter of highlight row, holds recycler view to apply padding etc.
 */
abstract class HighlightRowAdapter<VH : BaseRecyclerView.MvvmViewHolder<*>> internal constructor(open val row: Row<*>) : BaseRecyclerView.MvvmAdapter<VH>() {
    /**
     * Object holds functionality for holding last centred positions between app runs.
     */
    companion object {
        /**
         * @param context - the application context
         * @param position - the last centred position for the row
         * @param rowID - unique row id
         */
        fun setLastHighlightedPosition(context: Context, position: Int, rowID: Long) {
            // The file is named after the class's simple name, so renaming the class starts a new,
            // empty store and drops every saved position.
            val prefs = context.getSharedPreferences(HighlightRowAdapter::class.java.simpleName, Context.MODE_PRIVATE)
            prefs.edit {
                putInt(rowID.toString(), position)
            }
        }

        /**
         * @param context - the application context
         * @param rowID - unique row id
         * @return int - stored last centred position for row
         */
        fun getLastHighlightedPosition(context: Context, rowID: Long): Int {
            val prefs = context.getSharedPreferences(HighlightRowAdapter::class.java.simpleName, Context.MODE_PRIVATE)
            // A row with no stored value, or one read after clearLastHighlightedPosition, starts
            // at position 0.
            return prefs.getInt(rowID.toString(), 0)
        }

        /**
         * Clears out all run centred positions
         * @param context - the application context
         */
        fun clearLastHighlightedPosition(context: Context) {
            // This wipes the positions of every row at once, because clear() empties the whole
            // file.
            val prefs = context.getSharedPreferences(HighlightRowAdapter::class.java.simpleName, Context.MODE_PRIVATE)
            prefs.edit {
                clear()
            }
        }
    }

    /**
     * Null until the first read or highlight. After that, reads come from this field, not from
     * prefs.
     */
    private var cachedHighlightPosition: Int? = null //session cached last centred position
    private var recyclerView: RecyclerView? = null //row recycler view

    /**
     * so can cache and clear last highlighted position through session
     * @return int - highlighted position
     */
    fun getLastHighlightedPosition(context: Context): Int = cachedHighlightPosition ?: Companion.getLastHighlightedPosition(context, row.id).apply {
        //first call of session, get from prefs, and cache
        cachedHighlightPosition = this
    }

    /**
     * we want our recycler view
     * @param recyclerView - view holding row
     */
    @CallSuper
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Updates the session cache and prefs together so both agree on the last centred position.
     */
    open fun onItemHighlighted(root: View, item: View, position: Int) {
        cachedHighlightPosition = position
        Companion.setLastHighlightedPosition(root.context, position, row.id)

        //pad right so can centre on item
        recyclerView?.apply {
            // Right padding is half the screen width minus half the item width, which lets the
            // last item reach the centre. With a 1080px screen and a 300px item, the padding is
            // 540 - 150 = 390px.
            setPadding(paddingLeft,
                    paddingTop,
                    ((context.resources.displayMetrics.widthPixels / 2) -
                            (root.measuredWidth / 2)),
                    paddingBottom)
        }
    }
}
