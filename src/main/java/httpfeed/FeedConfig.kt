package httpfeed

import app.feed.RequestHeaders
import com.renvolia.framework.base.feed.HttpMethod
import feed.FeedProviderConfig
import feed.HeaderBuilder
import okhttp3.Interceptor

/**
 * The configuration of an HTTP feed provider (app.feed.HttpFeed): the address, the bundled raw
 * resource used when the network and cache have nothing ([res], -1 for none), the request and
 * its timeouts.
 */
class FeedConfig @JvmOverloads constructor(
    var feedName: String,
    override var url: String,
    var res: Int = -1
) : FeedProviderConfig {

    /**
     * Keys the cache and validators with url; raise it so an old cached body and its validators
     * aren't used.
     */
    override var version: Int = 1
    var method: HttpMethod = HttpMethod.GET
    var postData: String? = null
    var headerBuilder: HeaderBuilder = RequestHeaders()
    var interceptors: List<Interceptor>? = null

    /** Keeps the last body in the app's files, for 304 answers and offline starts. */
    var cache: Boolean = true
    var useIfModifiedSinceHeader: Boolean = true
    var includeAppMetaDataInHeader: Boolean = true

    /** A DynamicHostManager host type whose best host replaces the url's host. */
    var hostType: String? = null

    var timeoutReadMs: Long = 30000L
    var timeoutWriteMs: Long = 30000L
    var timeoutConnectMs: Long = 30000L
    /**
     * Limit for the whole load, longer than each read, write or connect timeout.
     */
    var timeoutLoadMs: Long = 60000L

    companion object {
        /**
         * A getter: every read builds a new config, so changing one never affects the next.
         */
        val defaultConfig: FeedConfig
            get() = FeedConfig("HttpFeed", "")
    }
}
