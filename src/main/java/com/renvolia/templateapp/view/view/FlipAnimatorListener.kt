package com.renvolia.templateapp.view.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends a card flip: hides the card turned away and gives both cards their elevation back.
 */
class FlipAnimatorListener(
    private val goneCard: View,
    private val goOutElevation: Float,
    private val visibleCard: View,
    private val goInElevation: Float
) : AnimatorListenerAdapter() {

    /**
     * This also runs when the flip is cancelled, so a cut-short flip still ends with one card
     * shown and both elevations restored.
     */
    override fun onAnimationEnd(animation: Animator) {
        goneCard.visibility = View.GONE
        goneCard.elevation = goOutElevation
        visibleCard.elevation = goInElevation
    }
}
