/*
 * States of an expandable play bar; the annotation lets two-way binding read
 * AIMExpandablePlayBar's state attribute through getState.
 */
package com.renvolia.framework.mvvvm.view

import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

/**
 * The state of the play bar
 */
@InverseBindingMethods(InverseBindingMethod(type = AIMExpandablePlayBar::class, attribute = "state", method = "getState"))
enum class PlayBarState {
    UNKNOWN,
    COLLAPSED,
    EXPANDED
}
