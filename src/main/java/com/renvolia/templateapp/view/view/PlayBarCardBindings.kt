package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter

/**
 * Shows or hides the play bar's expanded card.
 */
object PlayBarCardBindings {

    @JvmStatic
    @BindingAdapter("show")
    fun show(card: PlayBarExpandedCard, show: Boolean) {
        if (show) card.show() else card.hide()
    }
}
