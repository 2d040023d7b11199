package media

/**
 * Lets the app parse a bearer's playlist itself: returns the parser to use, or null to let the
 * player pick one by the URL's extension.
 */
interface PlaylistInterceptor {
    /**
     * Called per bearer, so each stream may get its own parser.
     */
    fun parseForPlaylist(bearer: PlaybackBearer): PlaylistParser?
}
