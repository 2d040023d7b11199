package feed

/**
 * A tracks feed, read: its tracks.
 */
interface TracksResponse<T : TrackItem> {
    /**
     * Null when the feed gave no track list, distinct from an empty one.
     */
    val tracks: List<T>?
}
