package com.renvolia.templateapp.viewmodel.fragment.video

import app.videoplayer.VideoViewListener
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.player.ItemWithId
import com.renvolia.framework.videoplayer.VideoPlayer
import com.renvolia.framework.videoplayer.VideoPlayerConfig
import disposable.Disposable

/**
 * The video page's player: the config its video view plays with and the video it plays; the view
 * hands back its controller, which plays the video, and the work it starts, which is released
 * with the page.
 */
class VideoFragmentVM : LifecycleViewModel(), VideoViewListener {

    private val disposables = mutableListOf<Disposable>()

    val config: VideoPlayerConfig
        get() = VideoPlayerConfig.defaultConfig

    var controller: VideoPlayer? = null
        private set

    private var video: ItemWithId? = null

    /** The video to play: the stream at [url]; a live one keeps no playback position. */
    fun init(url: String, title: String?, description: String?, isLive: Boolean) {
        // The URL also serves as the item's id.
        video = ItemWithId().apply {
            theId = url
            theTitle = title
            theDescription = description
            // The same stream fills both slots of the stream config.
            val stream = ItemWithId.OfflineStreamConfig.Stream(url, null, !isLive)
            addSource(ItemWithId.OfflineStreamConfig(stream, stream))
        }
    }

    override fun setController(controller: VideoPlayer?) {
        this.controller = controller
        // Plays only if init has already set the video; a null controller plays nothing.
        video?.let { controller?.play(it) }
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.forEach { it.dispose() }
        disposables.clear()
        // Dropped after the view's work is disposed; the controller belongs to the view.
        controller = null
        super.onCleared()
    }
}
