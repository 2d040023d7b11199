package com.renvolia.templateapp.viewmodel.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.home.hero.HomeHeroRepo
import com.renvolia.templateapp.view.view.HeroCallbackRegistrar

/**
 * The home page's hero: its slides (from the station's home feature) with the page's callbacks,
 * and under them the description of the show on air, shown while there is one.
 */
class HomeHeroVM : LifecycleViewModel() {

    /** The page that acts on the slides' taps and options, and owns what they register. */
    interface HeroCallbacks : HeroCallbackRegistrar

    var heroCallbacks: HeroCallbacks? = null
        private set

    val heroSlides = LiveDataHolder(MutableLiveData<List<Startup.Station.Feature.HeroSlide>>())

    val description = MutableLiveData<String>()
    val descriptionAvailable = MutableLiveData(false)

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    private val currentEpisodeObserver = Observer<Episode?> { episode ->
        description.value = episode?.episodeDescription
        // A null episode or a blank description hides the section.
        descriptionAvailable.value = !episode?.episodeDescription.isNullOrBlank()
    }

    /** With no slides given, the station's home feature's. */
    fun init(heroCallbacks: HeroCallbacks?, slides: List<Startup.Station.Feature.HeroSlide> = HomeHeroRepo.heroSlides) {
        this.heroCallbacks = heroCallbacks
        heroSlides.data?.value = slides
        // Stopped in onCleared. Until then, each episode change replaces the description.
        ScheduleFeedRepo.startObservingCurrentEpisode(currentEpisodeObserver)
    }

    override fun onCleared() {
        super.onCleared()
        ScheduleFeedRepo.stopObservingCurrentEpisode(currentEpisodeObserver)
        // Dropped so the cleared view model does not hold the page.
        heroCallbacks = null
    }
}
