package com.renvolia.templateapp.view.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.ui.getActivity
import base.BaseActivity
import com.renvolia.framework.mvvvm.view.AIMCardView

/**
 * Card that holds the content for the 'expanded' play bar view.
 */
class PlayBarExpandedCard : AIMCardView {

    /**
     * Callback for handling the backpress in the activity when the expanded card is not hidden.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        // Back collapses the card instead of leaving the activity.
        override fun handleOnBackPressed() {
            this@PlayBarExpandedCard.show(false)
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Hide the view and disable the back press callback.
     */
    fun hide() {
        visibility = View.GONE
        // Disabled while hidden so back presses reach the activity again.
        backPressedCallback.isEnabled = false
    }

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Losing focus hides the card, but the back callback stays enabled.
        if (!gainFocus) {
            visibility = View.GONE
        }
    }

    /**
     * Unhide the view. We add the callback to the activity back press dispatcher.
     */
    fun show() {
        visibility = View.VISIBLE
        (getActivity() as BaseActivity?)?.let {
            // Registered with the activity as lifecycle owner, so it is removed when the activity
            // is destroyed.
            it.onBackPressedDispatcher.addCallback(it, backPressedCallback)
            backPressedCallback.isEnabled = true
        }
    }
}
