package com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.metadata.MetaDataRepo
import com.renvolia.templateapp.core.metadata.MetaDataState
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM
import dates.toTimeAsString
import hero.HeroActions
import java.util.Date

/**
 * A now-playing hero slide: the show on air (title, times, art and its progress) and the track
 * playing (title, artist, art), each shown as the hero state of MetaDataRepo says, over the slide's
 * picture (or, without one, the show's art blurred), with the slide's options bar.
 */
open class NowPlaying2VM(slide: Startup.Station.Feature.HeroSlide?, actions: HeroActions?) : LifecycleViewModel() {

    /**
     * This gets the same slide and actions, and is cleared with this slide in onCleared.
     */
    val heroOptionsVM = HomeHeroOptionsVM(slide, actions)

    /**
     * This is taken once. It decides whether the background is the slide's picture or the show's
     * art.
     */
    private val slideImageUrl = slide?.imageUrl

    val showTitle = MutableLiveData<String>()
    val onAirTime = MutableLiveData<String>()
    val showArtworkUrl = MutableLiveData<String>()
    /**
     * The station logo is read once and stands in when the show's art fails to load.
     */
    val showArtworkErrorUrl = MutableLiveData<String>(TemplateAppCore.currentStation?.logoUrl)
    val showProgress = MutableLiveData(0)
    val descriptionAvailable = MutableLiveData(false)

    val trackTitle = MutableLiveData<String>()
    val trackSubTitle = MutableLiveData<String>()
    val trackArtworkUrl = MutableLiveData<String>()
    val trackArtworkErrorUrl = MutableLiveData<String>(TemplateAppCore.currentStation?.logoUrl)

    val showLytVisible = MutableLiveData(false)
    val onAirLytVisible = MutableLiveData(false)
    val progressPanelVisible = MutableLiveData(false)
    val trackLytVisible = MutableLiveData(false)
    val playbackType = MutableLiveData<String>()
    val live = MutableLiveData(false)

    val heroBackgroundUrl = MutableLiveData(slideImageUrl)
    /**
     * Blur is used only when there is no slide picture, because then the background is the show's
     * art.
     */
    val heroBackgroundBlur = MutableLiveData(slideImageUrl == null)
    val heroBackgroundErrorUrl = MutableLiveData<String>(TemplateAppCore.currentStation?.logoUrl)
    val heroBackgroundErrorRes = MutableLiveData<Int>()

    val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * A null episode clears the show's title, times and art.
     */
    private val episodeObserver = Observer<Episode?> { episode ->
        showTitle.value = episode?.title
        onAirTime.value = episode?.let { onAirTimeOf(it) }
        showArtworkUrl.value = episode?.imageUrl
        // The description counts as available only when it is neither null nor blank.
        descriptionAvailable.value = !episode?.episodeDescription.isNullOrBlank()
        // A slide picture always wins. The show's art is followed only when the slide has none.
        if (slideImageUrl == null) heroBackgroundUrl.value = episode?.imageUrl
    }

    private val progressObserver = Observer<Int> { showProgress.value = it }

    private val nowPlayingObserver = Observer<NowPlaying?> { track ->
        trackTitle.value = track?.title
        trackSubTitle.value = track?.artist
        trackArtworkUrl.value = track?.imageUrl
    }

    private val heroStateObserver = Observer<MetaDataState> { onHeroStateChanged(it) }

    /**
     * Each observer started here is stopped in onCleared. A subclass adds its own observers after
     * these.
     */
    init {
        ScheduleFeedRepo.startObservingCurrentEpisode(episodeObserver)
        ScheduleFeedRepo.startObservingCurrentEpisodeProgress(progressObserver)
        TracksFeedRepo.startObservingCurrentNowPlaying(nowPlayingObserver)
        MetaDataRepo.startObservingHeroState(heroStateObserver)
    }

    /**
     * The on-air times and the progress panel show only for a show that is on and live. Otherwise
     * the show part shows without them.
     */
    private fun onHeroStateChanged(state: MetaDataState) {
        val isLive = MetaDataRepo.isLive(state)
        val showOn = MetaDataRepo.isShowOn(state)
        live.value = isLive
        showLytVisible.value = showOn
        onAirLytVisible.value = showOn && isLive
        progressPanelVisible.value = showOn && isLive
        trackLytVisible.value = MetaDataRepo.trackNowPlaying(state)
        // The label follows the live flag: the listen-live string when live, otherwise the
        // on-demand tab's string.
        playbackType.value = if (isLive) strings.listen_live else strings.android_auto_on_demand_tab
    }

    /**
     * With no start time there is no time to show, so this returns null. With no end time it shows
     * the start alone, otherwise "start - end".
     */
    private fun onAirTimeOf(episode: Episode): String? {
        val start = episode.startTimeMs ?: return null
        val end = episode.endTimeMs ?: return Date(start).toTimeAsString()
        return "${Date(start).toTimeAsString()} - ${Date(end).toTimeAsString()}"
    }

    override fun onCleared() {
        super.onCleared()
        ScheduleFeedRepo.stopObservingCurrentEpisode(episodeObserver)
        ScheduleFeedRepo.stopObservingCurrentEpisodeProgress(progressObserver)
        TracksFeedRepo.stopObservingCurrentNowPlaying(nowPlayingObserver)
        MetaDataRepo.stopObservingHeroState(heroStateObserver)
        // The options bar is not cleared on its own, so it is cleared here with this slide.
        heroOptionsVM.onCleared()
    }
}
