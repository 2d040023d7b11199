package com.renvolia.templateapp.view.view

import android.view.View
import androidx.databinding.BindingAdapter
import com.renvolia.templateapp.ViewIds

/**
 * Turns the card to its back (true) or front (false), flipping only when it shows the other side.
 */
@BindingAdapter("flip")
fun flip(cardFlipper: CardFlipper, flip: Boolean?) {
    if (flip == null) return
    val backShown = cardFlipper.findViewById<View>(ViewIds.cardTwo)?.visibility == View.VISIBLE
    if (backShown != flip) cardFlipper.flipCard(!flip)
}
