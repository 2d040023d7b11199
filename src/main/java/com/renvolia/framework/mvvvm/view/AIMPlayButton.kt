package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.common.PlayerResourceIds

/**
 * A play button that shows what a tap will do: its play drawable while the item is not playing,
 * and while it plays or buffers the pause icon when the item can pause, the stop icon otherwise.
 */
open class AIMPlayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * With no play drawable the button shows no image while not playing.
     */
    private var playDrawable: Drawable? = null

    var playbackState: PlaybackState? = null
        private set

    private var canPause = false

    fun setPlayDrawable(drawable: Drawable?) {
        playDrawable = drawable
        refresh()
    }

    /**
     * Both setters redraw at once, so the order in which the bindings call them doesn't change the
     * result.
     */
    fun setPlaybackState(state: PlaybackState?, canPause: Boolean) {
        playbackState = state
        this.canPause = canPause
        refresh()
    }

    private fun refresh() {
        // BUFFERING counts as playing, so while a stream loads the button keeps offering pause or
        // stop instead of flipping back to play.
        val playing = playbackState == PlaybackState.PLAYING || playbackState == PlaybackState.BUFFERING
        setImageDrawable(
            if (!playing) playDrawable
            else ContextCompat.getDrawable(context, if (canPause) PlayerResourceIds.pause_button else PlayerResourceIds.stop_button)
        )
    }
}
