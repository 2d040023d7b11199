package com.renvolia.templateapp.viewmodel.adapter.home.hero.home2Video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import hero.HeroActions

/**
 * The second home page's video hero slide: the slide's picture (the station's logo if it fails),
 * the show on air under it, and the play button plays the slide's video.
 */
class HomeTwoVideoVM(val slide: Startup.Station.Feature.HeroSlide, private var actions: HeroActions?) : LifecycleViewModel() {

    /**
     * Both are read once at construction; a later station change does not update them.
     */
    val heroArtUrl = MutableLiveData(slide.imageUrl)
    val heroArtErrorUrl = MutableLiveData(TemplateAppCore.currentStation?.logoUrl)
    val nowPlayingTitle = MutableLiveData<String>()
    val nowPlayingTxtVisible = MutableLiveData(false)
    val descriptionAvailable = MutableLiveData(false)

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    val style: Styles.Style
        get() = ProvidersModule.provideStationStyle()

    private val currentEpisodeObserver = Observer<Episode?> { episode ->
        nowPlayingTitle.value = episode?.title
        // A blank title hides the line, though nowPlayingTitle still holds it.
        nowPlayingTxtVisible.value = !episode?.title.isNullOrBlank()
        descriptionAvailable.value = !episode?.episodeDescription.isNullOrBlank()
    }

    init {
        // Observed from construction until onCleared. If onCleared is skipped, the repo keeps the
        // observer.
        ScheduleFeedRepo.startObservingCurrentEpisode(currentEpisodeObserver)
    }

    fun startVideoPlayback() {
        // With no url the tap does nothing; a missing title is passed as an empty string.
        slide.url?.let { actions?.startVideoPlayback(it, slide.title ?: "", "", false) }
    }

    override fun onCleared() {
        super.onCleared()
        ScheduleFeedRepo.stopObservingCurrentEpisode(currentEpisodeObserver)
        // After clearing, the play button does nothing.
        actions = null
    }
}
