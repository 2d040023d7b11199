package com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying1

import actionsheet.ActionSheetItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.model.HeroIconColor
import app.binding.model.ProvidersModule
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTrack
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTracksRepo
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying2.NowPlaying2VM
import hero.HeroActions

/**
 * A now-playing hero slide with a like box for the track playing (when the station has a
 * favourites page) and an options button that opens the slide's action sheet for that track.
 */
open class NowPlaying1VM(private var slide: Startup.Station.Feature.HeroSlide?, private var actions: HeroActions?) :
    NowPlaying2VM(slide, actions) {

    /**
     * The track last sent by the tracks feed. It stays null until the first update and whenever
     * nothing is playing, and while it is null the like box and the options button do nothing.
     */
    private var track: NowPlaying? = null

    /**
     * This is read once, when the slide is built, so a later change of station does not show or
     * hide the like box.
     */
    val trackFavouriteVisible = MutableLiveData(
        TemplateAppCore.currentStation?.features?.any { it.type == Startup.FeatureType.FAVOURITES } == true
    )

    private val favourite = MutableLiveData(false)

    fun isFavourite(): MutableLiveData<Boolean> = favourite

    val heroIconColor: HeroIconColor
        get() = ProvidersModule.provideHeroIconColor()

    /**
     * This is a second now-playing observer, alongside the parent's, because this class keeps the
     * track for the like box and the action sheet.
     */
    private val trackObserver = Observer<NowPlaying?> {
        track = it
        refreshFavourite()
    }

    /**
     * This re-checks the like box when the favourites list changes, so a like made elsewhere shows
     * here too.
     */
    private val favouritesObserver = Observer<List<FavouriteTrack>> { refreshFavourite() }

    init {
        TracksFeedRepo.startObservingCurrentNowPlaying(trackObserver)
        // observeForever keeps this slide alive until the observer is removed in onCleared.
        FavouriteTracksRepo.favouriteTracks.observeForever(favouritesObserver)
    }

    private fun refreshFavourite() {
        // With no track the box shows as not liked.
        favourite.value = track?.let { FavouriteTracksRepo.isFavourite(it) } ?: false
    }

    fun onTrackFavouriteToggle() {
        // This does not set favourite itself. The box changes only when refreshFavourite runs
        // again.
        track?.let { FavouriteTracksRepo.toggle(it) }
    }

    fun onMoreOptionSelected() {
        val track = track ?: return
        val slide = slide ?: return
        // A missing title or artist is sent as an empty string.
        actions?.heroMoreOptions(ActionSheetItem(track.imageUrl, trackArtworkErrorUrl.value, null, track.title ?: "", track.artist ?: ""), slide)
    }

    override fun onCleared() {
        super.onCleared()
        // The parent's onCleared, run above, removes the parent's own observers. These two are
        // this class's own.
        TracksFeedRepo.stopObservingCurrentNowPlaying(trackObserver)
        FavouriteTracksRepo.favouriteTracks.removeObserver(favouritesObserver)
        actions = null
        slide = null
    }
}
