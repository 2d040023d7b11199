package com.renvolia.templateapp.viewmodel.adapter.home.hero.tracks1

import actionsheet.ActionSheetItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.model.HeroIconColor
import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTrack
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTracksRepo
import hero.HeroActions

/**
 * A hero slide of the track playing now (from the station's tracks feed): its art, also blurred
 * behind it, title and artist, a like box when the station has a favourites page, and an options
 * button that opens the slide's action sheet for the track.
 */
class Tracks1VM(private var slide: Startup.Station.Feature.HeroSlide?, private var actions: HeroActions?) : LifecycleViewModel() {

    /**
     * The track last sent by the feed. It is null when nothing is playing, and then the like box
     * and the options button do nothing.
     */
    private var track: NowPlaying? = null

    val trackTitle = MutableLiveData<String>()
    val trackArtist = MutableLiveData<String>()
    val trackArtUrl = MutableLiveData<String>()
    val trackArtErrorUrl = MutableLiveData<String>(TemplateAppCore.currentStation?.logoUrl)
    val trackArtErrorRes = MutableLiveData<Int>()
    val trackInfoVisible = MutableLiveData(false)
    /**
     * The background is always the blurred track art.
     */
    val blurBackgroundImage = MutableLiveData(true)
    /**
     * This is read once, when the slide is built. A later change of station has no effect on it.
     */
    val trackFavouriteVisible = MutableLiveData(
        TemplateAppCore.currentStation?.features?.any { it.type == Startup.FeatureType.FAVOURITES } == true
    )

    private val favourite = MutableLiveData(false)

    fun isFavourite(): MutableLiveData<Boolean> = favourite

    val heroIconColor: HeroIconColor
        get() = ProvidersModule.provideHeroIconColor()

    val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * A null track hides the track info and shows the box as not liked.
     */
    private val nowPlayingObserver = Observer<NowPlaying?> { track ->
        this.track = track
        trackTitle.value = track?.title
        trackArtist.value = track?.artist
        trackArtUrl.value = track?.imageUrl
        trackInfoVisible.value = track != null
        refreshFavourite()
    }

    /**
     * The like box follows changes to the favourites list made anywhere in the app.
     */
    private val favouritesObserver = Observer<List<FavouriteTrack>> { refreshFavourite() }

    init {
        TracksFeedRepo.startObservingCurrentNowPlaying(nowPlayingObserver)
        // observeForever holds this slide until the observer is removed in onCleared.
        FavouriteTracksRepo.favouriteTracks.observeForever(favouritesObserver)
    }

    private fun refreshFavourite() {
        favourite.value = track?.let { FavouriteTracksRepo.isFavourite(it) } ?: false
    }

    fun onTrackFavouriteToggle() {
        // favourite is not set here. It changes only when refreshFavourite runs.
        track?.let { FavouriteTracksRepo.toggle(it) }
    }

    fun onMoreOptionSelected() {
        // This needs both a track and a slide. After onCleared the slide is null, so it does
        // nothing.
        val track = track ?: return
        val slide = slide ?: return
        actions?.heroMoreOptions(ActionSheetItem(track.imageUrl, trackArtErrorUrl.value, null, track.title ?: "", track.artist ?: ""), slide)
    }

    override fun onCleared() {
        super.onCleared()
        TracksFeedRepo.stopObservingCurrentNowPlaying(nowPlayingObserver)
        FavouriteTracksRepo.favouriteTracks.removeObserver(favouritesObserver)
        actions = null
        slide = null
    }
}
