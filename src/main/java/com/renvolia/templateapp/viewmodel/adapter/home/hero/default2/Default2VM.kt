package com.renvolia.templateapp.viewmodel.adapter.home.hero.default2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM
import hero.HeroActions

/**
 * The default hero slide with its options bar under the picture (or the default hero art); its
 * corners follow whether the show on air has a description shown under it.
 */
class Default2VM(val slide: Startup.Station.Feature.HeroSlide, actions: HeroActions?) : LifecycleViewModel() {

    /**
     * Built with the same actions and cleared together with this slide.
     */
    val heroOptionsVM = HomeHeroOptionsVM(slide, actions)

    val defaultHeroImageRes: Int
        get() = DrawableIds.hero_default_background

    val heroBackgroundUrl: String?
        get() = slide.imageUrl

    val descriptionAvailable = MutableLiveData(false)

    private val currentEpisodeObserver = Observer<Episode?> { episode ->
        descriptionAvailable.value = !episode?.episodeDescription.isNullOrBlank()
    }

    init {
        // Observed from construction until onCleared. If onCleared is skipped, the repo keeps the
        // observer.
        ScheduleFeedRepo.startObservingCurrentEpisode(currentEpisodeObserver)
    }

    override fun onCleared() {
        super.onCleared()
        ScheduleFeedRepo.stopObservingCurrentEpisode(currentEpisodeObserver)
        heroOptionsVM.onCleared()
    }
}
