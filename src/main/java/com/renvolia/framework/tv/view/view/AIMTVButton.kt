package com.renvolia.framework.tv.view.view

import android.content.Context
import android.util.AttributeSet
import com.renvolia.framework.mvvvm.view.AimButton

/**
 * The button of the TV layouts: an [AimButton] (typeface from its buttonFont attribute or tag).
 */
class AIMTVButton : AimButton {

    /**
     * The three view constructors: inflation with a default style, inflation from XML, and
     * creation in code.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)
}
