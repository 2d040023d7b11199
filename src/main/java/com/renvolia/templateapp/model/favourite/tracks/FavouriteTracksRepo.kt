package com.renvolia.templateapp.model.favourite.tracks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TrackType

/**
 * The tracks the user liked, newest first, kept in the app settings (JSON).
 */
object FavouriteTracksRepo {

    private const val KEY_FAVOURITE_TRACKS = "favourite_tracks"

    private val tracks = MutableLiveData<List<FavouriteTrack>>()

    val favouriteTracks: MutableLiveData<List<FavouriteTrack>>
        get() {
            // Loads from settings only on first access. After that the LiveData value is the
            // source, and toggle keeps settings in step with it.
            if (tracks.value == null) tracks.value = load()
            return tracks
        }

    fun isFavourite(track: TrackType): Boolean = favouriteTracks.value.orEmpty().any { it.isSameTrack(track) }

    /** Adds the track when it is not a favourite yet, else removes it. */
    fun toggle(track: TrackType) {
        val current = favouriteTracks.value.orEmpty()
        // Matched by title and artist only, so liking the song from another play removes it. New
        // favourites go first, keeping the newest-first order.
        val updated = if (current.any { it.isSameTrack(track) }) current.filterNot { it.isSameTrack(track) }
        else listOf(FavouriteTrack(track.title, track.artist, track.imageUrl, track.startTimeStr, (track as? NowPlaying)?.previewUrl)) + current
        // Setting a LiveData value must happen on the main thread, so toggle must be called there.
        tracks.value = updated
        // The whole list is rewritten each time. Without an App instance the change lasts only in
        // memory.
        App.instance?.appSettings?.edit()?.putString(KEY_FAVOURITE_TRACKS, Gson().toJson(updated))?.apply()
    }

    private fun load(): List<FavouriteTrack> {
        val json = App.instance?.appSettings?.getString(KEY_FAVOURITE_TRACKS, null) ?: return emptyList()
        // Gson gives null for stored JSON null, which becomes an empty list.
        return Gson().fromJson(json, object : TypeToken<List<FavouriteTrack>>() {}.type) ?: emptyList()
    }
}
