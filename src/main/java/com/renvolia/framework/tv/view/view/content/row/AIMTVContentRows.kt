/*
 * An abstract RecyclerView of content rows. It tracks which focus-target view inside its rows
 * holds focus, reports it to a HighlightRowAdapter, and sends focus back to the last highlighted
 * row when the list itself gains focus. setContentRowAdapter tears down the previous adapter,
 * installs the new one and registers a global focus listener. onAttachedToWindow registers that
 * listener again, while onDetachedFromWindow and cleanUp remove it. previousFocus is written by
 * the listener and read by restoreFocus. init installs whatever getContentRowLayoutManager
 * returns.
 */
package com.renvolia.framework.tv.view.view.content.row

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import carousel.HighlightRowAdapter
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.framework.tv.TvIds
import com.renvolia.framework.tv.findFirstAMTVFocusableChild
import focus.FocusTargetMarker
import ui.activity
import ui.getViewsByTag

/**
 * A recycler view of content rows that owns one adapter and one AIMTVContentRowBaseLinearLayoutManager.
 */
abstract class AIMTVContentRows : BaseRecyclerView, ViewTreeObserver.OnGlobalFocusChangeListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Kept apart from the RecyclerView adapter so cleanUp can call the adapter's own cleanUp, and
     * so onAttachedToWindow knows whether focus should be observed.
     */
    private var contentRowAdapter: BaseRecyclerView.MvvmAdapter<*>? = null
    /**
     * The last focus target reported as highlighted, or null once focus moves elsewhere.
     */
    protected var previousFocus: View? = null

    /**
     * Acts only when focus is gained and the adapter is a HighlightRowAdapter; otherwise it does
     * nothing.
     */
    protected open fun restoreFocus(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (gainFocus) {
            val adapter = adapter
            if (adapter is HighlightRowAdapter) {
                // Returns null when the last highlighted row is not laid out, so the code falls
                // back to row 0.
                var vh = findViewHolderForAdapterPosition(adapter.getLastHighlightedPosition(context))
                if (vh == null) {
                    vh = findViewHolderForAdapterPosition(0)
                }
                if (vh != null) {
                    val itemView = vh.itemView
                    val firstChild = itemView.findFirstAMTVFocusableChild()
                    // If previousFocus is still the row's first focusable child, focus reached the
                    // list by moving away from that child. A left, up or down move with a matching
                    // next-focus id set on this list is then passed to that view in the activity.
                    // If the activity or the view is not found, nothing is focused.
                    if (previousFocus == firstChild && direction == View.FOCUS_LEFT && nextFocusLeftId != View.NO_ID) {
                        val activity = this.activity
                        if (activity != null) {
                            activity.findViewById<View>(nextFocusLeftId)?.also {
                                it.requestFocus()
                            }
                        }
                    } else if (previousFocus == firstChild && direction == View.FOCUS_UP && nextFocusUpId != View.NO_ID) {
                        val activity = this.activity
                        if (activity != null) {
                            activity.findViewById<View>(nextFocusUpId)?.also {
                                it.requestFocus()
                            }
                        }
                    } else if (previousFocus == firstChild && direction == View.FOCUS_DOWN && nextFocusDownId != View.NO_ID) {
                        val activity = this.activity
                        if (activity != null) {
                            activity.findViewById<View>(nextFocusDownId)?.also {
                                it.requestFocus()
                            }
                        }
                    } else {
                        // Otherwise focus goes into the row's first focusable child. Nothing
                        // happens when the row has none.
                        firstChild?.requestFocus(0)
                    }
                }
            }
        }
    }

    /**
     * Adapters that are not a HighlightRowAdapter are not notified.
     */
    protected fun notifyItemHighlighted(root: View, item: View, position: Int) {
        val adapter = adapter
        if (adapter is HighlightRowAdapter) {
            adapter.onItemHighlighted(root, item, position)
        }
    }

    /**
     * Also the first step of setContentRowAdapter, so replacing the adapter tears down the old
     * one.
     */
    open fun cleanUp() {
        // clear observers and cleanup adapters first :)
        viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        contentRowAdapter?.cleanUp()
        contentRowAdapter = null
        // now clear ourself
        adapter = null
    }

    /**
     * Horizontal by default; returns null without a context. Subclasses may override it.
     */
    protected open fun getContentRowLayoutManager(): AIMTVContentRowBaseLinearLayoutManager? {
        return context?.run {
            AIMTVContentRowLinearLayoutManager(this, RecyclerView.HORIZONTAL,false)
        }
    }

    /**
     * Focusable with FOCUS_BEFORE_DESCENDANTS so the list takes focus before its children. That
     * triggers onFocusChanged and restoreFocus, which pass focus down to the right child.
     */
    override fun init() {
        super.init()
        layoutManager = getContentRowLayoutManager()

        isFocusable = true
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        restoreFocus(gainFocus, direction, previouslyFocusedRect)
    }

    /**
     * Looks through the laid-out rows for the one holding newFocus. A row matches if it is
     * newFocus, or if the first view under it carrying newFocus's focusable tag is newFocus.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (newFocus is FocusTargetMarker) {
            for (child in children) {

                // Every row view must be a ViewGroup for this cast.
                if (child != newFocus && (child as ViewGroup).getViewsByTag(
                        newFocus.getTag(TvIds.focusable_tag_key),
                        TvIds.focusable_tag_key
                    ).firstOrNull() != newFocus
                ) {
                    continue
                }

                // get the view holder of the row that contains 'newFocus'
                val vh = findContainingViewHolder(child)
                if (vh != null) {
                    // Only the first matching row is reported. The method then returns without
                    // reaching the reset below.
                    previousFocus = newFocus
                    notifyItemHighlighted(child, newFocus, vh.adapterPosition)
                }
                return
            }
        }

        // Focus landing on the list itself keeps previousFocus so restoreFocus can compare against
        // it. Any other unmatched focus clears it.
        if (newFocus != this) {
            previousFocus = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The focus listener dropped at detach comes back; removing first keeps one added before
        // attach (merged into the window's observer) from being registered twice.
        if (contentRowAdapter != null) viewTreeObserver.apply {
            removeOnGlobalFocusChangeListener(this@AIMTVContentRows)
            addOnGlobalFocusChangeListener(this@AIMTVContentRows)
        }
    }

    override fun onDetachedFromWindow() {
        // The listener sits on the window's observer, so it is dropped while still attached
        viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * Because cleanUp removes the listener first, each call leaves exactly one registration. A
     * null adapter still registers the listener, but onAttachedToWindow adds it back only while an
     * adapter is held.
     */
    fun setContentRowAdapter(adapter: BaseRecyclerView.MvvmAdapter<*>?) {
        // remove existing
        cleanUp()

        // set
        contentRowAdapter = adapter
        this.adapter = adapter
        // observe focus
        viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }
}
