/*
 * Base adapter for vertical lists of content rows. Subclasses supply the row view holders. Each
 * time a row is bound, its inner list is pointed back at the item that was last highlighted in it.
 * That position is looked up through `HighlightRowAdapter` by the row's item ID. Heading
 * visibility is shared through an observable flag.
 */
package com.renvolia.framework.tv.view.adpater.content.rows

import app.viewmodel.LifecycleListener
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import carousel.HighlightRowAdapter
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.framework.tv.view.view.content.row.AIMTVContentRowBaseLinearLayoutManager
import rows.Row

abstract class AIMTVContentRowsAdapter<VH : AIMTVContentRowsAdapter.RowViewHolder<*>, T>(
    rows: List<Row<out T>> = emptyList(),
    showHeadingsByDefault: Boolean = false
) : BaseRecyclerView.MvvmAdapter<VH>() {

    open var rows: List<Row<out T>> = rows
    open val showHeadingsByDefault: Boolean = showHeadingsByDefault

    /**
     * The lazy initialiser reads `showHeadingsByDefault` at first access rather than during base
     * construction. This lets a subclass override of that property take effect.
     */
    val shouldShowHeadings: MutableLiveData<Boolean> by lazy { MutableLiveData(this.showHeadingsByDefault) }

    fun shouldShowHeadings(show: Boolean) {
        shouldShowHeadings.value = show
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Restore the scroll target of the row to its last highlighted item
        val currentPosition: Long = getItemId(holder.adapterPosition)
        val lastTargetScrollPosition: Int = HighlightRowAdapter.getLastHighlightedPosition(context = holder.itemView.context, rowID = currentPosition)
        // Nothing is restored when the holder has no inner list, or when its layout manager is of
        // another type.
        holder.recyclerView?.let { rv ->
            (rv.layoutManager as? AIMTVContentRowBaseLinearLayoutManager)?.apply {
                setTargetPosition(lastTargetScrollPosition)
            }
        }
    }

    /**
     * `recyclerView` is the row's inner horizontal list, used when binding to restore its scroll
     * target. It may be null.
     */
    abstract class RowViewHolder<T : LifecycleListener>(
        view: View,
        var recyclerView: RecyclerView?
    ) : BaseRecyclerView.MvvmViewHolder<T>(view)

}
