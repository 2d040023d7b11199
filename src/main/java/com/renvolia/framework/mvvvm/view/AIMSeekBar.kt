/*
 * An AppCompatSeekBar with the standard constructors, plus a nested listener type whose callbacks
 * mark the start of a user change and report each progress value; nothing here calls it.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class AIMSeekBar : AppCompatSeekBar {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context) : super(context) {
    }


   interface SeekProgressListener {
       fun onUserStartChangedSeekProgress()
       fun onUserChangedSeekProgress(progress : Int)
   }
}
