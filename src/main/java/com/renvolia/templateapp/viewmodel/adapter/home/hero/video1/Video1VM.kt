package com.renvolia.templateapp.viewmodel.adapter.home.hero.video1

import androidx.lifecycle.MutableLiveData
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.startup.Startup
import hero.HeroActions

/**
 * A video hero slide: the slide's picture, and the play button plays the slide's video.
 */
class Video1VM(val slide: Startup.Station.Feature.HeroSlide, private var actions: HeroActions?) : LifecycleViewModel() {

    val heroArtUrl = MutableLiveData(slide.imageUrl)

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    fun startVideoPlayback() {
        // Without a URL nothing plays. A missing title is sent as an empty string.
        slide.url?.let { actions?.startVideoPlayback(it, slide.title ?: "", "", false) }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping actions stops a cleared slide from starting playback.
        actions = null
    }
}
