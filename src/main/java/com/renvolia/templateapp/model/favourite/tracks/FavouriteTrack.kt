package com.renvolia.templateapp.model.favourite.tracks

import com.renvolia.templateapp.core.tracks.TrackType

/**
 * A track the user liked, kept with what its row shows.
 */
class FavouriteTrack(
    override val title: String?,
    override val artist: String?,
    override val imageUrl: String?,
    override val startTimeStr: String?,
    val previewUrl: String?
) : TrackType {

    /**
     * An empty string counts as no preview, the same rule NowPlaying uses.
     */
    override fun hasPreviewUrl(): Boolean = !previewUrl.isNullOrEmpty()

    /** The same song, whenever it was played. */
    fun isSameTrack(other: TrackType) = other.title == title && other.artist == artist
}
