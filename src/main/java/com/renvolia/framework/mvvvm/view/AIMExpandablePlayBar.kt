package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renvolia.framework.mvvvm.R

/**
 * The play bar that is either collapsed to [collapsedHeight] or expanded to fill its parent.
 * The state is bound both ways ("state", see [PlayBarState]): [setState] changes the height and
 * tells each [PlayBarListener] of a real change; UNKNOWN leaves the height as the layout gives it.
 */
class AIMExpandablePlayBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts UNKNOWN, so the layout's height holds until a state is set.
     */
    private var state: PlayBarState = PlayBarState.UNKNOWN

    /**
     * A set: no listener twice, and they are told in the order added.
     */
    private val listeners = LinkedHashSet<PlayBarListener>()

    /** Height in pixels while collapsed. */
    var collapsedHeight: Int
        private set

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AIMExpandablePlayBar, defStyleAttr, 0)
        // The attribute wins; the app dimension is the default when it is absent.
        collapsedHeight = ta.getDimensionPixelSize(
            R.styleable.AIMExpandablePlayBar_collapsedHeight,
            resources.getDimensionPixelSize(com.renvolia.templateapp.R.dimen.expandable_play_bar_collapsed_height)
        )
        ta.recycle()
    }

    fun getState(): PlayBarState = state

    fun setState(newState: PlayBarState) {
        // The same state again changes no height and tells no listener.
        if (newState == state) return
        state = newState
        applyHeight()
        // A copy, so a listener may remove itself while being told.
        listeners.toList().forEach { it.onStateChange(newState) }
    }

    /**
     * Adds the listener once and hands it this bar (onInit).
     */
    fun addListener(listener: PlayBarListener) {
        // add is false for a listener already held, so onInit runs only once per listener.
        if (listeners.add(listener)) listener.onInit(this)
    }

    fun removeListener(listener: PlayBarListener) {
        listeners.remove(listener)
    }

    /**
     * Drops every listener, for when the bar's screen goes away.
     */
    fun cleanUp() {
        listeners.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A state set before the bar had layout params takes effect now.
        applyHeight()
    }

    private fun applyHeight() {
        // Not yet in a parent: nothing to change until onAttachedToWindow calls again.
        val params = layoutParams ?: return
        val height = when (state) {
            PlayBarState.COLLAPSED -> collapsedHeight
            PlayBarState.EXPANDED -> ViewGroup.LayoutParams.MATCH_PARENT
            PlayBarState.UNKNOWN -> return
        }
        // Skips reassigning params, and so a layout pass, when the height already matches.
        if (params.height != height) {
            params.height = height
            // Assigning the params back is what requests the new layout.
            layoutParams = params
        }
    }
}
