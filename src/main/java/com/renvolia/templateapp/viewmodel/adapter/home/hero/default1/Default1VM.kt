package com.renvolia.templateapp.viewmodel.adapter.home.hero.default1

import actionsheet.ActionSheetItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.model.HeroIconColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import hero.HeroActions

/**
 * The default hero slide: its picture (or the default hero art) and an options button; its
 * corners follow whether the show on air has a description shown under it.
 */
class Default1VM(val slide: Startup.Station.Feature.HeroSlide, private var actions: HeroActions?) : LifecycleViewModel() {

    val heroIconColor: HeroIconColor
        get() = ProvidersModule.provideHeroIconColor()

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    val defaultHeroImageRes: Int
        get() = DrawableIds.hero_default_background

    val heroBackgroundUrl: String?
        get() = slide.imageUrl

    val descriptionAvailable = MutableLiveData(false)

    /**
     * No episode, or a blank or missing description, gives false.
     */
    private val currentEpisodeObserver = Observer<Episode?> { episode ->
        descriptionAvailable.value = !episode?.episodeDescription.isNullOrBlank()
    }

    init {
        // Observed from construction until onCleared. If onCleared is skipped, the repo keeps the
        // observer and, through it, this model.
        ScheduleFeedRepo.startObservingCurrentEpisode(currentEpisodeObserver)
    }

    fun onMoreOptionSelected() {
        // A slide with no title passes an empty string.
        actions?.heroMoreOptions(ActionSheetItem(slide.imageUrl, null, defaultHeroImageRes, slide.title ?: "", ""), slide)
    }

    override fun onCleared() {
        super.onCleared()
        ScheduleFeedRepo.stopObservingCurrentEpisode(currentEpisodeObserver)
        // After clearing, taps on options do nothing.
        actions = null
    }
}
