package com.renvolia.templateapp.core.tracks

/**
 * A track as the track rows show it.
 */
interface TrackType {
    /**
     * NowPlaying and FavouriteTrack both implement this, so the same rows can show either.
     */
    val title: String?
    val artist: String?
    val imageUrl: String?
    /** The local time the track started, e.g. "14:05". */
    val startTimeStr: String?

    fun hasPreviewUrl(): Boolean
}
