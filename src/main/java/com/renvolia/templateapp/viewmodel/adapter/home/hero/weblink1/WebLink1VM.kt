package com.renvolia.templateapp.viewmodel.adapter.home.hero.weblink1

import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.startup.Startup
import hero.HeroActions

/**
 * A hero slide with a link button: the slide's picture, and the button opens the slide's link.
 */
class WebLink1VM(val slide: Startup.Station.Feature.HeroSlide, private var actions: HeroActions?) : LifecycleViewModel() {

    /**
     * This is read from the slide on every access. It is not held in LiveData.
     */
    val heroBackgroundUrl: String?
        get() = slide.imageUrl

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    fun onWeblinkSelected() {
        // Without a URL the button does nothing. A missing title is sent as an empty string.
        slide.url?.let { actions?.openWebLink(it, slide.title ?: "") }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping actions stops a cleared slide from opening links.
        actions = null
    }
}
