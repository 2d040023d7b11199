/*
 * A FlexboxLayoutManager that caps each row at maxItemsPerRow items by forcing a wrap before every
 * item whose index is a multiple of that count.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.view.View

import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxLayoutManagerFixedRow(
    context: Context,
    private val maxItemsPerRow: Int
) : FlexboxLayoutManager (context){

    override fun getFlexItemAt(index: Int): View {
        val item = super.getFlexItemAt(index)
        val layoutParams = item.layoutParams as LayoutParams
        // With maxItemsPerRow 3, indices 0, 3 and 6 start new rows; a value of 0 makes the modulo
        // throw ArithmeticException.
        layoutParams.isWrapBefore = index % maxItemsPerRow == 0
        return item
    }
}
