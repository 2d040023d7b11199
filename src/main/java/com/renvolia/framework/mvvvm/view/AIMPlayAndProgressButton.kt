package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.mvvvm.R
import kotlin.math.min

/**
 * Round play button that shows what a tap will do, drawn by itself: a play triangle, pause bars or
 * a stop square inside a ring, and, while the item buffers, a spinning arc on the ring.
 *
 * The rule ([setPlaybackState]): PLAYING and BUFFERING show pause when the item can pause (or
 * seek, since a seekable item resumes where it stopped) and stop otherwise, and BUFFERING also
 * spins the arc; every other state shows play. The content description follows the icon.
 */
class AIMPlayAndProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Icon { PLAY, PAUSE, STOP }

    /** The icon drawn now. */
    var icon: Icon = Icon.PLAY
        private set

    /** True while the buffering arc spins. */
    var isProgressShown: Boolean = false
        private set

    /**
     * White for each colour whose attribute is absent.
     */
    private var playColor: Int = Color.WHITE
    private var pauseColor: Int = Color.WHITE
    private var stopColor: Int = Color.WHITE
    private var progressColor: Int = Color.WHITE

    private var playDescription: String? = null
    private var pauseDescription: String? = null
    private var stopDescription: String? = null

    /**
     * Paints, bounds and path are made once and reused each frame rather than allocated in onDraw.
     */
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val ringBounds = RectF()
    private val iconPath = Path()

    init {
        // A plain View takes taps and keyboard focus only when told to.
        isClickable = true
        isFocusable = true
        // 2 dp by default, e.g. 6 px at a density of 3.
        var strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.AIMPlayAndProgressButton, defStyleAttr, 0)
            playColor = ta.getColor(R.styleable.AIMPlayAndProgressButton_playDrawableColor, playColor)
            pauseColor = ta.getColor(R.styleable.AIMPlayAndProgressButton_pauseDrawableColor, pauseColor)
            stopColor = ta.getColor(R.styleable.AIMPlayAndProgressButton_stopDrawableColor, stopColor)
            progressColor = ta.getColor(R.styleable.AIMPlayAndProgressButton_progressColor, progressColor)
            strokeWidth = ta.getDimension(R.styleable.AIMPlayAndProgressButton_progressWidth, strokeWidth)
            ta.recycle()
        }
        // The stroke width also sets the ring's inset in onDraw.
        ringPaint.strokeWidth = strokeWidth
    }

    /**
     * Shows the control for [state]; [canPause] is the item's own pause ability (see the class
     * comment). A null state counts as stopped.
     */
    fun setPlaybackState(state: AIMPlayerEvent.PlaybackState?, canPause: Boolean) {
        // An item that can't pause shows stop while playing or buffering.
        val pauseOrStop = if (canPause) Icon.PAUSE else Icon.STOP
        when (state) {
            AIMPlayerEvent.PlaybackState.PLAYING -> show(pauseOrStop, false)
            AIMPlayerEvent.PlaybackState.BUFFERING -> show(pauseOrStop, true)
            else -> show(Icon.PLAY, false)
        }
    }

    /** Colour of the ring and of the buffering arc. */
    fun setProgressColor(color: Int) {
        progressColor = color
        invalidate()
    }

    fun setPlayDrawableColor(color: Int) {
        playColor = color
        invalidate()
    }

    fun setPauseDrawableColor(color: Int) {
        pauseColor = color
        invalidate()
    }

    fun setStopDrawableColor(color: Int) {
        stopColor = color
        invalidate()
    }

    /**
     * The spoken labels of the three icons; the one for the icon shown is applied at once.
     */
    fun setContentDescriptions(play: String?, pause: String?, stop: String?) {
        playDescription = play
        pauseDescription = pause
        stopDescription = stop
        applyContentDescription()
    }

    private fun show(newIcon: Icon, progress: Boolean) {
        // Same icon and arc: no redraw, and the description is not reapplied.
        if (newIcon == icon && progress == isProgressShown) return
        icon = newIcon
        isProgressShown = progress
        applyContentDescription()
        invalidate()
    }

    private fun applyContentDescription() {
        val description = when (icon) {
            Icon.PLAY -> playDescription
            Icon.PAUSE -> pauseDescription
            Icon.STOP -> stopDescription
        }
        // A label not given leaves the one the layout set.
        if (description != null) contentDescription = description
    }

    /** The colour the current icon is drawn in. */
    fun iconColor(): Int = when (icon) {
        Icon.PLAY -> playColor
        Icon.PAUSE -> pauseColor
        Icon.STOP -> stopColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        // The ring fits the smaller side: 48 by 40 px of content gives a 40 px ring.
        val size = min(contentWidth, contentHeight)
        // No room: nothing is drawn, and no animation frame is asked for.
        if (size <= 0f) return
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        // The stroke is centred on the oval, so insetting by half of it keeps the ring inside the
        // square.
        val inset = ringPaint.strokeWidth / 2f
        ringBounds.set(cx - size / 2f + inset, cy - size / 2f + inset, cx + size / 2f - inset, cy + size / 2f - inset)

        // The ring: faint while buffering, under the spinning arc.
        ringPaint.color = progressColor
        // Alpha is set after colour, because setting the colour also resets alpha; 0x40 is about a
        // quarter opacity.
        ringPaint.alpha = if (isProgressShown) 0x40 else 0xFF
        canvas.drawOval(ringBounds, ringPaint)
        if (isProgressShown) {
            // The arc is drawn at full opacity over the faint ring.
            ringPaint.alpha = 0xFF
            // One turn a second, worked out from the clock so every frame lands where it should.
            val start = (SystemClock.uptimeMillis() % 1000L) * 360f / 1000f
            // A quarter ring, drawn clockwise from the start angle, where 0 is at three o'clock.
            canvas.drawArc(ringBounds, start, 90f, false, ringPaint)
            // Frames keep coming only while buffering; the first draw without it schedules none.
            postInvalidateOnAnimation()
        }

        // The icon fills the middle third of the ring.
        val half = size / 6f
        iconPaint.color = iconColor()
        when (icon) {
            Icon.PLAY -> {
                // The path is reused each frame, so it is cleared first.
                iconPath.reset()
                // Nudged right so the triangle looks centred.
                iconPath.moveTo(cx - half * 0.8f, cy - half)
                // With half 8 the triangle spans cx minus 6.4 to cx plus 9.6.
                iconPath.lineTo(cx + half * 1.2f, cy)
                iconPath.lineTo(cx - half * 0.8f, cy + half)
                iconPath.close()
                canvas.drawPath(iconPath, iconPaint)
            }
            Icon.PAUSE -> {
                // With half 8 each bar is 5.6 px wide and the gap between them 4.8 px.
                val bar = half * 0.7f
                canvas.drawRect(cx - half, cy - half, cx - half + bar, cy + half, iconPaint)
                canvas.drawRect(cx + half - bar, cy - half, cx + half, cy + half, iconPaint)
            }
            // A square with sides of two halves, 16 px for a 48 px ring.
            Icon.STOP -> canvas.drawRect(cx - half, cy - half, cx + half, cy + half, iconPaint)
        }
    }
}
