package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.renvolia.framework.mvvvm.R
import kotlin.math.roundToInt

/**
 * Frame layout that keeps its height at its width divided by [aspectRatio] (width / height): a
 * 320 px wide frame with ratio 1.6 is 200 px high. With no width to go on (UNSPECIFIED) or a ratio
 * of 0 or less it measures as a plain FrameLayout.
 */
class AIMAspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var aspectRatio: Float = 0f
        private set

    init {
        if (attrs != null) {
            // Without attributes the ratio stays 0 and the frame measures as a plain FrameLayout.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.AIMAspectRatioFrameLayout, defStyleAttr, 0)
            aspectRatio = ta.getFloat(R.styleable.AIMAspectRatioFrameLayout_aspectRatio, 0f)
            ta.recycle()
        }
    }

    /**
     * Sets width / height and lays the frame out again if it changed.
     */
    fun setAspectRatio(ratio: Float) {
        // An unchanged ratio skips the relayout.
        if (ratio == aspectRatio) return
        aspectRatio = ratio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        if (aspectRatio <= 0f || widthMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // AT_MOST is treated like EXACTLY: the frame takes the full width offered.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Rounded to nearest: 100 px at ratio 3 gives 33.33, so 33 px.
        val height = (width / aspectRatio).roundToInt()
        // Both sides are passed on as exact, so the children are measured against the kept ratio.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
