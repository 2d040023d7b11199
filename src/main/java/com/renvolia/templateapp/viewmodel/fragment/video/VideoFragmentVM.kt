package com.renvolia.templateapp.viewmodel.fragment.video

import app.videoplayer.VideoViewListener
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.videoplayer.VideoPlayer
import com.renvolia.framework.videoplayer.VideoPlayerConfig
import disposable.Disposable

/**
 * The video page's player: the config its video view plays with; the view hands back its
 * controller and the work it starts, which is released with the page.
 */
class VideoFragmentVM : LifecycleViewModel(), VideoViewListener {

    private val disposables = mutableListOf<Disposable>()

    val config: VideoPlayerConfig
        get() = VideoPlayerConfig.defaultConfig

    var controller: VideoPlayer? = null
        private set

    override fun setController(controller: VideoPlayer?) {
        this.controller = controller
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.forEach { it.dispose() }
        disposables.clear()
        controller = null
        super.onCleared()
    }
}
