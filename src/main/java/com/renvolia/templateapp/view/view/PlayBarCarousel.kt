package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.roundToInt
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.BoolIds
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.playbar.PlayBarItem
import kotlin.math.floor
import playbar.PlayBarCarouselAdapter
import app.logging.Logger

/**
 * RecyclerView that is used as a horizontal carousel of play bar items.
 *
 * This RecyclerView has some special nuances to it:
 *  - It is bound to the [PlayBarLayoutManager] within it's code
 *  - There is custom code to pass touch events on to the view group four parents up, which has to be done so that view group can scroll.
 *  - There is a [SnapHelper] that snaps each card into place.
 *  - The [SnapHelper] it also used to determine the [getPosition] of the card that is currently snapped
 */
class PlayBarCarousel : BaseRecyclerView, TransitionPairsProvider {

    /**
     * Position last passed to [setInitialPosition], restored by [resetPosition].
     */
    private var position: Int = 0

    /**
     * Notified when the carousel settles on an item.
     */
    private var callback: PlayBarCarouselCallback? = null

    /**
     * The class that we use to work out the position in the RecyclerView.
     */
    private var snapHelper: SnapHelper? = null

    /**
     * Class used to display each of the cards in the RecyclerView,
     * backed by a list of [PlayBarItem]s.
     */
    private var carouselAdapter: PlayBarCarouselAdapter? = null

    /**
     * Touch down position, used in [onTouchEvent] to work out the direction of the gesture.
     */
    private var touchStartX: Float = 0F
    private var touchStartY: Float = 0F

    /**
     * Used to store whether the touch event is scrolling vertically.
     */
    private var scrollDirectionLocked: Boolean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Also removes the scroll listener so setAdapter can add it again without duplicates.
     */
    fun cleanUp() {
        carouselAdapter?.cleanUp()
        carouselAdapter = null
        this.adapter = null
        this.callback = null
        removeOnScrollListener(scrollListener)
    }

    fun getPosition(): Int = getCurrentPosition()

    /**
     * Retrieve the list of Pairs that need to be matched for a shared element
     * transition. This method is used when starting the next activity.
     *
     * @return The list of Pairs
     */
    override fun getTransitionPairsForNextItem(): List<Pair<View, String>> {
        // Only finds the neighbour while it is laid out; otherwise the list is empty and no shared
        // element is used.
        return (this.layoutManager as LinearLayoutManager?)?.findViewByPosition(getCurrentPosition() + 1)?.findViewById<View>(
            ViewIds.imgVwService
        )?.let {
            listOf(
                Pair(it, "station_image")
            )
        } ?: emptyList()
    }

    /**
     * Retrieve the list of Pairs that need to be matched for a shared element
     * transition. This method is used when starting the previous activity.
     *
     * @return The list of Pairs
     */
    override fun getTransitionPairsForPreviousItem(): List<Pair<View, String>> {
        return (this.layoutManager as LinearLayoutManager?)?.findViewByPosition(getCurrentPosition() - 1)?.findViewById<View>(
            ViewIds.imgVwService
        )?.let {
            listOf(
                Pair(it, "station_image")
            )
        } ?: emptyList()
    }

    override fun init() {
        super.init()
        layoutManager = PlayBarLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // PagerSnapHelper snaps one card per fling and supplies the snapped view for
        // getCurrentPosition.
        snapHelper = PagerSnapHelper().also {
            it.attachToRecyclerView(this)
        }
    }

    /**
     * Not read anywhere in this class.
     */
    private var swipeThreshold = 50
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                touchStartX = event.x

                (this.parent.parent.parent.parent as ViewGroup).onInterceptTouchEvent(event)
                // Stops the direct parent from taking the gesture while a touch is in progress.
                this.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val distanceY = Math.abs(event.y - touchStartY)
                val distanceX = Math.abs(event.x - touchStartX)

                Logger.d(this, "distance x $distanceX")
                Logger.d(this, "distance y $distanceY")

                // The direction is fixed by the first move with any distance and kept until up or
                // cancel.
                if (scrollDirectionLocked == null && (distanceX != 0F || distanceY != 0F)) {
                    val scrollVertically = distanceY > distanceX
                    scrollDirectionLocked = scrollVertically
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Releases the direction lock and lets the parent intercept again.
                scrollDirectionLocked = null
                this@PlayBarCarousel.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        Logger.d(this, "scroll vertically $scrollDirectionLocked")
        (this.parent.parent.parent.parent as ViewGroup).isEnabled = scrollDirectionLocked ?: true
        (this.parent.parent.parent.parent as ViewGroup).onInterceptTouchEvent(event)

        return super.onTouchEvent(event)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The centre card is the midpoint of the fully visible range, e.g. first 4 and
                // last 6 give 5.
                val currentPos =
                    floor((((layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                        ?: 0).toDouble()
                            + ((layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                        ?: 0).toDouble()) / 2).toInt()

                // findFirstCompletelyVisibleItemPosition returns -1 when no card is fully visible,
                // which is skipped.
                if (currentPos >= 0) {
                    // With no item list, 1 is used as divisor so the modulo cannot divide by zero.
                    val itemCount = carouselAdapter?.items?.let {
                        carouselAdapter?.items!!.size
                    } ?: 1

                    // Modulo maps adapter positions past the list size back onto items, e.g.
                    // position 7 of 5 items gives item 2.
                    carouselAdapter?.items?.get(currentPos % itemCount)?.let {
                        callback?.onScrolledTo(it)
                    }
                }
            }
        }
    }

    /**
     * Returns -1 when nothing is snapped or no layout manager is set.
     */
    private fun getCurrentPosition(): Int {
        return snapHelper?.findSnapView(layoutManager)?.let {
            getChildAdapterPosition(it)
        } ?: -1
    }

    override fun resetPosition() {
        setInitialPosition(position)
    }

    fun setAdapter(
        adapter: PlayBarCarouselAdapter,
        callback: PlayBarCarouselCallback?
    ) {
        // Clears the previous adapter, callback and listener before attaching the new ones.
        cleanUp()
        this.carouselAdapter = adapter
        setAdapter(adapter)
        addOnScrollListener(scrollListener)

        this.callback = callback
    }

    /**
     * Scrolls so the card is centred in the space beside a fixed drawer, less twice the large
     * spacing, then reports the item.
     */
    fun setInitialPosition(position: Int) {
        this.position = position
        val offset = context.resources.run {
            val drawerWidth: Float = if (getBoolean(BoolIds.drawer_fixed_expanded)) {
                getDimension(DimenIds.drawer_width)
            } else {
                0F
            }
            (((displayMetrics.widthPixels - drawerWidth) / 2F).roundToInt()
                    - context.resources.getDimensionPixelSize(DimenIds.play_bar_card_width) / 2) - (context.resources.getDimensionPixelSize(
                DimenIds.large_spacing
            ) * 2)
        }

        (layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(position, offset)
        carouselAdapter?.let {
            carouselAdapter?.items?.let {
                // Same modulo mapping as the scroll listener, with 1 as divisor when there are no
                // items.
                it[position % (if (carouselAdapter != null && carouselAdapter?.items != null) {
                    carouselAdapter?.items!!.size
                } else {
                    1
                })]?.let {
                    callback?.onScrolledTo(it)
                }
            }
        }
    }
}
