package feed

/**
 * A track of a tracks (now playing) feed: what played, and when (ms since the epoch).
 */
interface TrackItem {
    val title: String?
    val artist: String?
    val startTimeMs: Long
    /**
     * Both times are ms since the epoch, like System.currentTimeMillis.
     */
    val endTimeMs: Long
}
