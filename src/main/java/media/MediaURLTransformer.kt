package media

/**
 * Rewrites a bearer's media URL before it is fetched (for example to add tracking parameters).
 */
interface MediaURLTransformer {
    /**
     * Returns the URL to fetch; return url unchanged when nothing applies.
     */
    fun transformMediaURL(url: String, bearer: PlaybackBearer): String
}
