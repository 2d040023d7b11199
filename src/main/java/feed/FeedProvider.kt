package feed

import java.io.InputStream

/**
 * Loads a feed's bytes; [C] is the provider's own configuration (for HTTP: url, version, headers,
 * timeouts, cache).
 */
interface FeedProvider<C : FeedProviderConfig> {
    var config: C
    val feedName: String

    /** The last copy kept on disk (cache file or bundled resource), or null. */
    fun getInputStreamFromDisk(): InputStream?

    fun start(feedHandler: FeedHandler<*>): ProviderResult

    /**
     * A fresh provider of the same kind for another configuration.
     */
    fun newInstance(providerConfig: C): FeedProvider<C>

    fun release()
}
