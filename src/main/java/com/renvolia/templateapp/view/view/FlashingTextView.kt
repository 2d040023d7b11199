/*
 * A text view that can pulse its opacity on and off. startFlashing and stopFlashing are guarded by
 * a flag, so a repeated call of either one does nothing.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.renvolia.framework.mvvvm.view.AimTextView

class FlashingTextView : AimTextView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    // -- anims
    private var flashAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
    private var flashing = false

    fun init() {

    }

    fun startFlashing() {
        if (flashing) return
        // Each start builds a fresh animation that fades from fully transparent to opaque over
        // 1000 ms, reverses back, and repeats without end.
        flashAnimation = AlphaAnimation(0.0f, 1.0f)
        flashAnimation.duration = 1000
        flashAnimation.startOffset = 20
        flashAnimation.repeatMode = Animation.REVERSE
        flashAnimation.repeatCount = Animation.INFINITE
        startAnimation(flashAnimation)
        flashing = true
    }

    fun stopFlashing() {
        if (!flashing) return
        // Cancelling the animation ends the pulse; the next start builds a new one.
        flashAnimation.cancel()
        flashing = false
    }
}
