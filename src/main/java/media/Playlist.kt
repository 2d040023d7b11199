package media

/**
 * The streams a playlist lists, in the order they are tried.
 */
class Playlist(val playlistItems: List<PlaybackBearer>) {
    /**
     * Prints only the URLs, keeping extras out of logs.
     */
    override fun toString(): String = "Playlist(${playlistItems.map { it.mediaUrl }})"
}
