/*
 * A text view that draws its text rotated a quarter turn counterclockwise. onMeasure lets TextView
 * measure normally, keeps those sizes in fields and reports them swapped. onDraw uses the kept
 * sizes to translate and rotate the canvas, then draws the plain text itself without calling
 * TextView's own drawing.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AIMVerticalTextView : AppCompatTextView {

    private val textBounds = Rect()
    /**
     * These private fields shadow the View properties of the same names, so onMeasure calls
     * getMeasuredWidth and getMeasuredHeight explicitly to reach View's values.
     */
    private var measuredHeight = 0
    private var measuredWidth = 0

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    constructor(context: Context) : super(context) {

    }

    private fun getPlainText(): String {
        return super.getText().toString()
    }

    override fun onDraw(canvas: Canvas) {

        canvas.save()
        canvas.translate(measuredHeight.toFloat(), measuredWidth.toFloat())
        canvas.rotate(-90f)


        val paint = paint
        paint.color = textColors.defaultColor


        val plainText = getPlainText()

        paint.getTextBounds(plainText, 0, plainText.length, textBounds)

        // Example: text bounds 20 high and a kept height of 40 give an offset of (20 - 40) / 2 =
        // -10.
        val verticalOffset = (textBounds.height() - measuredHeight) / 2F
        val textLeft = compoundPaddingLeft
        canvas.drawText(plainText, textLeft.toFloat(), verticalOffset, paint)

        canvas.restore()
    }

    // Swaps width and height so the rotated text fits
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        measuredWidth = getMeasuredWidth()
        measuredHeight = getMeasuredHeight()

        setMeasuredDimension(measuredHeight, measuredWidth)
    }


}
