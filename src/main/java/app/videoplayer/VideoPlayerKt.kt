/*
 * Helpers to pick a stream quality and to bind a config and a listener onto a video view.
 */
@file:JvmName("VideoPlayerKt")

package app.videoplayer

import playback.BaseBearer
import media.PlaybackPosition
import androidx.databinding.BindingAdapter
import com.renvolia.framework.videoplayer.AIMVideoView
import com.renvolia.framework.videoplayer.VideoPlayerConfig

/**
 * The safe cast yields null when the chosen stream is not a BaseBearer.
 */
fun PlaybackPosition.getHQOrLQStream(hq: Boolean): BaseBearer? = (if (hq) hQStream else lQStream) as? BaseBearer

@BindingAdapter(
    value = ["config", "listener"],
    requireAll = false
)
/**
 * With requireAll false either attribute may bind alone; without a config nothing is applied, not
 * even the listener.
 */
fun AIMVideoView.setVideoConfig(config: VideoPlayerConfig?, listener: VideoViewListener?) {
    config?.let {
        listener?.let { setListener(it) }
        setConfig(it)
    }
}
