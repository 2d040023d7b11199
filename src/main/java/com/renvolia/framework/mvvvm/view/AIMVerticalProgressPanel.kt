package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Layout drawn only up to a bottom fraction set by progress, from 0 to 100.
 */
class AIMVerticalProgressPanel : RelativeLayout {

    var progress: Float = 0f
        set(value) {
            // Equal values skip relayout and redraw.
            if (value == progress) {
                return
            } else {
                field = value
                this.requestLayout()
                this.invalidate()
            }
        }

    private var measuredHeight: Float = 0f

    init {
        // A view group without a background skips draw, which would leave the clip unapplied
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun draw(canvas: Canvas) {
        val clip_bounds = canvas.clipBounds
        // Only the bottom part matching the progress percentage is drawn
        measuredHeight = (getMeasuredHeight() / 100f) * progress
        canvas.clipRect(clip_bounds.left.toFloat(), clip_bounds.bottom - measuredHeight, clip_bounds.right.toFloat(), clip_bounds.bottom.toFloat())
        // The clip is set before super.draw so children are clipped as well.
        super.draw(canvas)
    }
}
