package com.renvolia.templateapp.model.home.hero

import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup

/**
 * The slides of the home page's hero, taken from the current station's home feature at startup.
 */
object HomeHeroRepo {

    var heroSlides: List<Startup.Station.Feature.HeroSlide> = emptyList()
        private set

    fun init() {
        // Empty, not null, when there is no home feature or it has no slides. A later station
        // change shows only after init runs again.
        heroSlides = TemplateAppCore.currentStationHomeFeature?.heroSlides ?: emptyList()
    }
}
