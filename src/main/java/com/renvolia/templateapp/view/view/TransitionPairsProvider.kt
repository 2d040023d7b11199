/*
 * Supplies pairs of a View and its transition name for shared-element transitions to the previous
 * or next item, and can reset its position.
 */
package com.renvolia.templateapp.view.view

import android.view.View
import androidx.core.util.Pair

interface TransitionPairsProvider {
    fun resetPosition()
    fun getTransitionPairsForPreviousItem(): List<Pair<View, String>>
    fun getTransitionPairsForNextItem(): List<Pair<View, String>>
}
