package feed

/**
 * What every provider configuration tells the feed machinery: where the feed lives and which
 * version of it is wanted (both key the cache and its validators).
 */
interface FeedProviderConfig {
    val url: String
    /**
     * A new version keys a separate cache entry and its validators.
     */
    val version: Int
}
