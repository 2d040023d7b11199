package com.renvolia.templateapp.view.activity

import android.view.View
import androidx.core.util.Pair

/**
 * Supplies the views, each with its transition name, that the next screen animates from when a
 * station is picked (a list cell or the play bar card passes itself on).
 */
interface HostActivity {
    /**
     * Each pair holds a view and the transition name that the next screen matches it by.
     */
    val transitionPairs: List<Pair<View, String>>
}
