package com.renvolia.templateapp.viewmodel.adapter.home.hero.image1

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.startup.Startup
import hero.HeroActions

/**
 * A hero slide of one picture; a tap opens the slide's link.
 */
class Image1VM(val slide: Startup.Station.Feature.HeroSlide, private var actions: HeroActions?) : LifecycleViewModel() {

    val imageUrl: String?
        get() = slide.imageUrl

    fun onSlideSelected() {
        // With no url the tap does nothing; a missing title is passed as an empty string.
        slide.url?.let { actions?.openWebLink(it, slide.title ?: "") }
    }

    override fun onCleared() {
        super.onCleared()
        // After clearing, taps do nothing.
        actions = null
    }
}
