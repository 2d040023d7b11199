package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.renvolia.framework.mvvvm.R

/**
 * Layout drawn only up to a start-edge fraction of its width set by progress, from 0 to 100: its
 * background (usually the item's colour) fills as a bar. The horizontal twin of
 * [AIMVerticalProgressPanel].
 */
class AIMHorizontalProgressPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var currentProgress: Int = 0

    /** 0 to 100. */
    val progress: Int
        get() = currentProgress

    init {
        // A layout draws nothing of its own unless told to, and the clip below needs draw().
        setWillNotDraw(false)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.AIMHorizontalProgressPanel, defStyleAttr, 0)
            // An out-of-range attribute is clamped as setProgress does.
            currentProgress = ta.getInt(R.styleable.AIMHorizontalProgressPanel_panelProgress, 0).coerceIn(0, 100)
            ta.recycle()
        }
    }

    /**
     * Values outside 0..100 are clamped; an unchanged value does not redraw.
     */
    fun setProgress(progress: Int) {
        // So -5 becomes 0 and 150 becomes 100.
        val value = progress.coerceIn(0, 100)
        if (value == currentProgress) return
        currentProgress = value
        invalidate()
    }

    /** Width in pixels that is drawn at the current progress. */
    fun drawnWidth(): Float = width / 100f * currentProgress

    override fun draw(canvas: Canvas) {
        // The clip starts from the canvas's own bounds, so the panel never draws outside them.
        val clipBounds = canvas.clipBounds
        // A 300 px panel at progress 40 draws 120 px.
        val drawn = drawnWidth()
        // Right to left layouts fill from the right edge.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            // In RTL, that 120 px is the rightmost strip.
            canvas.clipRect(clipBounds.right - drawn, clipBounds.top.toFloat(), clipBounds.right.toFloat(), clipBounds.bottom.toFloat())
        } else {
            canvas.clipRect(clipBounds.left.toFloat(), clipBounds.top.toFloat(), clipBounds.left + drawn, clipBounds.bottom.toFloat())
        }
        // Clipping in draw rather than onDraw also clips the background and children.
        super.draw(canvas)
    }
}
