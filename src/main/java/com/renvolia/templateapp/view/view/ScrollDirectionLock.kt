/*
 * Gives a RecyclerView one SingleDirectionScrollLock that acts as both its item touch listener and
 * its scroll listener.
 */
package com.renvolia.templateapp.view.view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("ClickableViewAccessibility")
fun RecyclerView.enforceSingleScrollDirection() {
    val directionLock = SingleDirectionScrollLock()
    addOnItemTouchListener(directionLock)
    addOnScrollListener(directionLock)
}
