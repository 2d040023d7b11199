package com.renvolia.framework.tv

import android.view.View
import android.view.ViewGroup
import focus.FocusTargetMarker

// Descends through first children until a focus target is found
fun View.findFirstAMTVFocusableChild(): View? =
    if (this is FocusTargetMarker)
        this
    else if (this is ViewGroup && childCount > 0)
        /**
         * Only the first child of each group is checked, so a focus target in a later sibling is
         * never found.
         */
        getChildAt(0).findFirstAMTVFocusableChild()
    else
        null
