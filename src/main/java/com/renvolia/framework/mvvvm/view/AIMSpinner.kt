/*
 * An AppCompatSpinner whose three constructors each call init(), and which declares a selection
 * listener that takes a position and row id or signals that nothing is selected.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class AIMSpinner : AppCompatSpinner {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Empty; code added here runs in every constructor.
     */
    fun init() {}

    interface ItemSelectionListener {

        fun onItemSelected(position: Int, id: Long)
        fun onNothingSelected()
    }

}
