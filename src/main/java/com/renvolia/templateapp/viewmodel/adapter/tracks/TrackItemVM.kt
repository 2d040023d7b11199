package com.renvolia.templateapp.viewmodel.adapter.tracks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTrack
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTracksRepo
import com.renvolia.templateapp.viewmodel.view.advert.MPUAdvertVM
import player.PlayableTrackVM

/**
 * A row of the tracks page: the track, "now playing" on the first row, its preview clip, and a
 * like button when the station has a favourites page. The options button goes to the adapter's
 * view. An advert row holds only its advert ([mpuAdVM]).
 */
class TrackItemVM : LifecycleViewModel() {

    interface View {
        fun onMoreOptionSelected(track: TrackType)
    }

    private var view: View? = null

    var track: TrackType? = null
        private set

    var strings: Languages.Language.Strings? = null
        private set

    var playableItemVM: PlayableTrackVM? = null
        private set

    var mpuAdVM: MPUAdvertVM? = null
        private set

    val nowPlaying = MutableLiveData(false)

    private val favourite = MutableLiveData(false)
    /**
     * Ignores the emitted list and asks the repo about the row's current track, so a row bound to
     * another track is answered for the new one.
     */
    private val favouritesObserver = Observer<List<FavouriteTrack>> { _ ->
        favourite.value = track?.let { FavouriteTracksRepo.isFavourite(it) } ?: false
    }

    fun isFavourite(): LiveData<Boolean> = favourite

    var hasTrackFavouriting = false
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * Read once at construction; without a primary colour it gets an empty string.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    /** The primary colour under the "now playing" label. */
    val nowPlayingOverlayColor: Int?
        get() = TemplateAppCore.getPrimaryColor()?.toColor()

    /** Art missing from the track falls back to the feature's default image. */
    var trackArtErrorUrl: String? = null
        private set

    val trackArtErrorRes: Int? = null

    fun init(track: TrackType, isNowPlaying: Boolean, feature: Startup.Station.Feature, strings: Languages.Language.Strings, view: View) {
        this.track = track
        this.strings = strings
        this.view = view
        nowPlaying.value = isNowPlaying
        trackArtErrorUrl = feature.defaultImageUrl
        // Stops the previous clip before replacing it, so a reused row does not keep playing the
        // old track.
        playableItemVM?.stop()
        // Only a NowPlaying track has a preview; any other track gets a null URL.
        playableItemVM = PlayableTrackVM((track as? NowPlaying)?.previewUrl)
        // False when there is no current station or it has no features.
        hasTrackFavouriting = TemplateAppCore.currentStation?.features?.any { it.type == Startup.FeatureType.FAVOURITES } == true
        // Removed first so a row bound again keeps one registration. observeForever delivers the
        // current list at once, which sets favourite for the new track.
        FavouriteTracksRepo.favouriteTracks.removeObserver(favouritesObserver)
        FavouriteTracksRepo.favouriteTracks.observeForever(favouritesObserver)
    }

    fun init(advert: Startup.Advert) {
        // The old advert is cleared before it is replaced.
        mpuAdVM?.onCleared()
        mpuAdVM = MPUAdvertVM().apply { init(advert) }
    }

    fun toggleFavourite() {
        track?.let { FavouriteTracksRepo.toggle(it) }
    }

    fun onMoreOptionSelected() {
        track?.let { view?.onMoreOptionSelected(it) }
    }

    fun onPlaybackToggle() {
        playableItemVM?.toggle()
    }

    override fun onCleared() {
        super.onCleared()
        // An observeForever registration is never removed by itself; without this the repo keeps
        // this model reachable.
        FavouriteTracksRepo.favouriteTracks.removeObserver(favouritesObserver)
        playableItemVM?.stop()
        mpuAdVM?.onCleared()
        view = null
    }
}
