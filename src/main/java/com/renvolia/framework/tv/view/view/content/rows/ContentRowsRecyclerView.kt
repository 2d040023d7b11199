package com.renvolia.framework.tv.view.view.content.rows

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import viewsearch.getViewsByTag
import viewsearch.getViewsByType
import app.view.ViewFinder
import focus.FocusTargetMarker
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.framework.mvvvm.view.BaseRecyclerView.MvvmAdapter
import com.renvolia.framework.tv.TvIds
import com.renvolia.framework.tv.TvStyleables
import com.renvolia.framework.tv.view.view.content.row.AIMTVContentRows
import java.lang.ref.WeakReference
import app.logging.Logger

open class ContentRowsRecyclerView : BaseRecyclerView,
    ViewTreeObserver.OnGlobalFocusChangeListener {

    // read from the crHeaderView xml attr
    private var headerViewId: Int = -1

    // header view
    private var headerView = WeakReference<View?>(null)

    // is the header currently shown
    private var headerShown = true

    // the rows adapter for this RecyclerView
    private var contentRowsAdapter: MvvmAdapter<*>? = null

    // init with no attrs
    internal constructor(context: Context) : super(context)

    // init with attrs
    internal constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        context.obtainStyledAttributes(attrs, TvStyleables.AIMTVContentRows, 0, 0).apply {
            readHeaderAttributes(this, context)
            recycle()
        }
    }

    // init with attrs
    internal constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    // read attributes
    private fun readHeaderAttributes(typedArray: TypedArray, context: Context) {
        headerViewId = typedArray.getResourceId(TvStyleables.AIMTVContentRows_crHeaderView, -1)
    }

    /**
     * Init
     */
    override fun init() {
        layoutManager = getContentRowLayoutManager()
    }

    /**
     * Get the content rows layout manager
     */
    protected open fun getContentRowLayoutManager(): AIMTVContentRowsBaseLinearLayoutManager? {
        return context?.let { c ->
            AIMTVContentRowsLinearLayoutManager(
                c, RecyclerView.VERTICAL, false
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The focus listener dropped at detach comes back; removing first keeps one added before
        // attach (merged into the window's observer) from being registered twice.
        if (contentRowsAdapter != null) viewTreeObserver.apply {
            removeOnGlobalFocusChangeListener(this@ContentRowsRecyclerView)
            addOnGlobalFocusChangeListener(this@ContentRowsRecyclerView)
        }
        // -1 means the crHeaderView attr was not set. The header is looked up among the siblings
        // of this view, so it has to share the same parent.
        if (headerViewId > 0) parent?.apply {
            if (this is ViewGroup) {
                var headerView: View? = findViewById<View?>(headerViewId)?.let {
                    // A header that does not implement ViewFinder is logged and dropped, and then
                    // no extra layout space is reserved for it.
                    if (it is ViewFinder) it else {
                        Logger.w(
                            this@ContentRowsRecyclerView, "${Logger.getLogFriendlyName(it)} must implement " +
                                    "${ViewFinder::class.java.simpleName} to be assigned to this " +
                                    "${ContentRowsRecyclerView::class.java.simpleName} view"
                        )
                        null
                    }
                }
                // Held weakly, so this view never keeps the sibling header alive.
                this@ContentRowsRecyclerView.headerView = WeakReference(headerView)
                (layoutManager as AIMTVContentRowsBaseLinearLayoutManager).apply {
                    crHeaderHeight = headerView?.let {
                        // measure(0, 0) is an UNSPECIFIED measure, taken before layout has run, so
                        // the height is the header's natural height. With no header the height is
                        // 0.
                        it.measure(0, 0)
                        it.measuredHeight
                    } ?: 0
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The listener sits on the window's observer, so it is dropped while still attached
        viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * ViewTreeObserver.OnGlobalFocusChangeListener
     */
    // show / hide headerView recyclerView depending on focused content row
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (newFocus is FocusTargetMarker) {
            getViewsByTag(
                this,
                newFocus.getTag(TvIds.focusable_tag_key),
                TvIds.focusable_tag_key
                ).firstOrNull()?.apply {
                // The focused view must be the first view in this list carrying its tag. If an
                // earlier view shares the tag, nothing changes.
                if (this == newFocus) {
                    getViewsByType(this@ContentRowsRecyclerView, AIMTVContentRows::class.java).apply {
                        // if the found view is the focused view and the index is 0 then
                        // ensure headerView is shown - else hide it; focus outside every row
                        // (index -1) changes nothing
                        getOrNull(
                            findRowIndex(
                                focusable = newFocus, rows = this
                            )
                        )?.let { findContainingViewHolder(it) }?.apply {
                            // Only the adapter's first row shows the header. Focus on any later
                            // row hides it.
                            if (adapterPosition == 0) {
                                showHeader()
                            } else {
                                hideHeader()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Find the row index of target focus item. Used for show / hide of headerView recyclerView
     * see onGlobalFocusChanged
     */
    private fun findRowIndex(focusable: View, rows: List<AIMTVContentRows>): Int {
        for (r in 0 until rows.size) {
            rows[r].apply {
                getViewsByTag(
                    this,
                    focusable.getTag(TvIds.focusable_tag_key),
                    TvIds.focusable_tag_key
                ).firstOrNull()?.apply {
                    if (this == focusable) return r
                }
            }
        }
        return -1
    }

    /**
     * Show header if present - animates header view and view - used when focused content
     * row is at index 0
     */
    private fun showHeader() {
        Logger.d(this, "showHeaderIfPresent")
        // This flag keeps repeated focus changes within a row from restarting the animation. It
        // starts as true because the header begins visible.
        if (headerShown) {
            Logger.d(this, "header is already shown")
            return
        }
        headerView.get()?.apply header@{
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(this@header, "translationY", 0f),
                    ObjectAnimator.ofFloat(this@ContentRowsRecyclerView, "translationY", 0f)
                )
                duration = 175L
                start()
            }
            // The flag is only updated when a header exists, so without one it stays true.
            headerShown = true
        }
    }

    /**
     * Hides the header view if present - animates header view and view - used when focused
     * content row is at index > 0
     */
    private fun hideHeader() {
        Logger.d(this, "hideHeaderIfPresent")
        if (!headerShown) {
            Logger.d(this, "header is already hidden")
            return
        }
        headerView.get()?.apply header@{
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(this@header, "translationY", -height.toFloat()),
                    ObjectAnimator.ofFloat(
                        this@ContentRowsRecyclerView, "translationY", -this@header.height.toFloat()
                    )
                )
                duration = 175L
                start()
            }
            headerShown = false
        }
    }

    /**
     * Clean up resources
     */
    fun cleanUp() {
        // Clears the adapter first, then drops the focus listener. setContentRowsAdapter calls
        // this before adding the listener again, so the listener is never registered twice.
        contentRowsAdapter?.apply { cleanUp() }
        contentRowsAdapter = null
        adapter = null
        viewTreeObserver.removeOnGlobalFocusChangeListener(this)
    }

    /**
     * Set the rows adapter
     */
    open fun setContentRowsAdapter(adapter: MvvmAdapter<*>?) {
        cleanUp()
        contentRowsAdapter = adapter
        this.adapter = adapter
        // The listener is only added once an adapter is set, so header show/hide stays off until
        // then.
        viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

}
