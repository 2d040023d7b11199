package com.renvolia.templateapp.viewmodel.adapter.home.hero.home2nowplaying

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying1.NowPlaying1VM
import hero.HeroActions

/**
 * The now-playing hero of the second home page: one line of what plays ("artist - title" of the
 * track, else the show on air) under the name of the station's area.
 */
class HomeTwoNowPlayingVM(slide: Startup.Station.Feature.HeroSlide?, actions: HeroActions?) : NowPlaying1VM(slide, actions) {

    /**
     * Read once at construction.
     */
    val area = MutableLiveData(TemplateAppCore.getCurrentArea()?.name)

    val nowPlaying = MediatorLiveData<String>().apply {
        val update = Observer<String?> {
            // Subtitle "Artist" and title "Song" give "Artist - Song". A null subtitle gives just
            // "Song". A null track title falls back to the show title.
            value = if (trackTitle.value != null) listOfNotNull(trackSubTitle.value, trackTitle.value).joinToString(" - ")
            else showTitle.value
        }
        // A change in any of the three sources recomputes the line.
        addSource(trackTitle, update)
        addSource(trackSubTitle, update)
        addSource(showTitle, update)
    }
}
