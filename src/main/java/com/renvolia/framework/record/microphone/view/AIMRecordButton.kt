package com.renvolia.framework.record.microphone.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import recordbutton.RecordButtonStartListener
import recordbutton.RecordButtonStopListener

/**
 * The round record button: a tap starts a recording, the next tap stops it. While recording the
 * ring fills with the progress (0 to 100) and the final image shows; otherwise the initial image on
 * its background.
 */
class AIMRecordButton : View, View.OnClickListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Recording is driven by onClick, so setting another OnClickListener on this view replaces it.
     */
    init {
        setOnClickListener(this)
    }

    private var startListener: RecordButtonStartListener? = null
    private var stopListener: RecordButtonStopListener? = null
    private var initialImage: Drawable? = null
    private var finalImage: Drawable? = null
    private val background = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Border and progress ring share the 6 px stroke that onDraw insets by.
     */
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6f }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6f }

    /** Whether a recording runs (the button was pressed to start and not yet to stop). */
    var isRecording = false
        private set

    /**
     * Expected to run from 0 to 100; for example, 25 draws a quarter ring. It is not clamped.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    fun setOnStartListener(listener: RecordButtonStartListener?) {
        startListener = listener
    }

    fun setOnStopListener(listener: RecordButtonStopListener?) {
        stopListener = listener
    }

    fun setInitialImage(resId: Int, color: Int?, backgroundColor: Int?) {
        initialImage = image(resId, color)
        backgroundColor?.let { background.color = it }
        invalidate()
    }

    fun setFinalImage(resId: Int, color: Int?) {
        finalImage = image(resId, color)
        invalidate()
    }

    fun setBorderColor(color: Int) {
        border.color = color
        invalidate()
    }

    fun setProgressFillColor(color: Int) {
        fill.color = color
        invalidate()
    }

    /**
     * Mutated so that tinting does not change a drawable shared with other users of the resource.
     */
    private fun image(resId: Int, color: Int?): Drawable? =
        ContextCompat.getDrawable(context, resId)?.mutate()?.apply { color?.let { setTint(it) } }

    override fun onClick(v: View) {
        // Flips before the listeners are called, so they already see the new isRecording.
        isRecording = !isRecording
        if (isRecording) startListener?.onStartRecording() else stopListener?.onStopRecording()
        invalidate()
    }

    /** Back to the idle look after a recording ended on its own. */
    fun reset() {
        // Calls no stop listener.
        isRecording = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by the stroke width so the ring stays inside the view.
        val inset = border.strokeWidth
        val bounds = RectF(inset, inset, width - inset, height - inset)
        canvas.drawOval(bounds, background)
        canvas.drawOval(bounds, border)
        // Starts at 12 o'clock (-90°) and sweeps clockwise.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, fill)
        // With no image set for the current state, only the rings are drawn.
        val image = (if (isRecording) finalImage else initialImage) ?: return
        // The image is a centred square a third of the shorter side. For example, 300x240 gives 80
        // px, placed at 110,80.
        val size = minOf(width, height) / 3
        image.setBounds((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        image.draw(canvas)
    }
}
