package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.view.adapter.home.veltario.items.tracks.TracksAdapter

/**
 * A track of the home tracks belt; its share button and play button go to the belt's listener.
 */
class VeltaRioTrackItemVM : LifecycleViewModel() {

    var track: NowPlaying? = null
        private set
    var strings: Languages.Language.Strings? = null
        private set
    private var listener: TracksAdapter.TracksListener? = null

    fun init(track: NowPlaying, strings: Languages.Language.Strings, listener: TracksAdapter.TracksListener?) {
        this.track = track
        this.strings = strings
        this.listener = listener
    }

    fun onShareSelected() {
        track?.let { listener?.shareTrack(it) }
    }

    fun onPlaybackToggle() {
        listener?.onPlaybackToggle()
    }

    override fun onCleared() {
        super.onCleared()
        listener = null
    }
}
