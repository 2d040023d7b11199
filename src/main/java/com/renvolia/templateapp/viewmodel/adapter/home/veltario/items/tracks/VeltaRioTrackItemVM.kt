package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM

/**
 * A track of the home tracks belt: the row's values, preview clip, like and options are those of
 * a tracks-page row ([trackItemVM]).
 */
class VeltaRioTrackItemVM : LifecycleViewModel() {

    var strings: Languages.Language.Strings? = null
        private set

    /**
     * A single TrackItemVM lives as long as this VM. Each bind re-initialises it rather than
     * replacing it.
     */
    val trackItemVM = TrackItemVM()

    fun init(track: NowPlaying, isNowPlaying: Boolean, feature: Startup.Station.Feature, strings: Languages.Language.Strings, view: TrackItemVM.View) {
        this.strings = strings
        trackItemVM.init(track, isNowPlaying, feature, strings, view)
    }

    /**
     * Clearing this VM clears the inner row too, since it is never replaced.
     */
    override fun onCleared() {
        super.onCleared()
        trackItemVM.onCleared()
    }
}
