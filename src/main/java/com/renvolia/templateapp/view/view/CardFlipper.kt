/*
 * Flips between two child cards, ViewIds.cardOne and ViewIds.cardTwo, with inflated animator sets.
 * One card rotates out while the other rotates in. Elevations are zeroed for the flip, and the
 * saved values go to a FlipAnimatorListener that is attached to the incoming animation.
 */
package com.renvolia.templateapp.view.view

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.renvolia.templateapp.AnimIds
import com.renvolia.templateapp.ViewIds
import app.logging.Logger

class CardFlipper : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun flipCard(reverse: Boolean) {

        val cardOne = findViewById<View>(ViewIds.cardOne)
        val cardTwo = findViewById<View>(ViewIds.cardTwo)

        // visibleCard is the card hidden right now, which will be flipped in. goneCard is the card
        // on screen now, which will be flipped out.
        val visibleCard = if (cardOne.visibility == View.VISIBLE) cardTwo else cardOne
        val goneCard = if (cardOne.visibility == View.VISIBLE) cardOne else cardTwo
        // cardTwo gets cardOne's measured height so both faces take the same space. That height is
        // 0 if cardOne has not been laid out.
        cardTwo.layoutParams.height = cardOne.height

        try {
            // The incoming card is made visible before its animator starts, so the rotation has
            // something to draw.
            visibleCard.visibility = View.VISIBLE

            // Both values are taken from the card being shown, before any elevation is reset
            val goInElevation = visibleCard.elevation
            val goOutElevation = visibleCard.elevation
            // Both cards lose their shadow during the flip. FlipAnimatorListener receives the
            // cards together with the saved values.
            visibleCard.elevation = 0f
            goneCard.elevation = 0f

            // This puts the camera 10000 units per density step from the view, for example 20000
            // px at density 2. That distance keeps the rotation from looking strongly distorted.
            val scale = 1000 * 10f * context.resources.displayMetrics.density
            visibleCard.cameraDistance = scale
            goneCard.cameraDistance = scale

            // reverse picks the reverse resource for both halves, so the two animations always run
            // in the same direction.
            val cardOneAnimatorOut =
                AnimatorInflater.loadAnimator(context, if (!reverse) AnimIds.flip_out else AnimIds.flip_out_reverse) as AnimatorSet
            cardOneAnimatorOut.setTarget(goneCard)

            val cardTwoAnimatorIn =
                AnimatorInflater.loadAnimator(context, if (!reverse) AnimIds.flip_in else AnimIds.flip_in_reverse) as AnimatorSet
            cardTwoAnimatorIn.setTarget(visibleCard)

            cardOneAnimatorOut.start()
            cardTwoAnimatorIn.start()
            cardTwoAnimatorIn.addListener(
                FlipAnimatorListener(
                    goneCard,
                    goOutElevation,
                    visibleCard,
                    goInElevation
                )
            )
        } catch (e: Exception) {
            // Failures while loading, casting or starting the animators are logged, not thrown,
            // and the cards stay in whatever state they had reached.
            Logger.e(this, e)
        }
    }
}
