package feed

import java.io.InputStream

/**
 * The raw outcome of one load by a [FeedProvider]: the body stream (network, cache or bundled
 * resource) and the response metadata.
 */
class ProviderResult(
    var successful: Boolean? = null,
    var exception: Throwable? = null,
    var inputStream: InputStream? = null,
    var responseCode: Int? = null
) {
    /**
     * HandlerResult copies these metadata fields over after parsing.
     */
    var responseHeaders: Map<String, String>? = null
    var httpServerOffset: Long? = null
    var httpServerTime: Long? = null
}
