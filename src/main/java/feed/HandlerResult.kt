package feed

/**
 * What a content feed hands its subscribers after a load: the parsed data plus the response
 * metadata copied over from the [ProviderResult] it was parsed from.
 */
class HandlerResult<DataType>(
    var data: DataType? = null,
    var successful: Boolean? = null,
    var exception: Throwable? = null
) {
    /**
     * Response metadata copied from the ProviderResult; null when none came.
     */
    var responseCode: Int? = null
    var httpServerOffset: Long? = null
    var httpServerTime: Long? = null
    var responseHeaders: Map<String, String>? = null

    /**
     * Resets the load state before the result object is reused for the next load. The data is kept,
     * so subscribers still see the last good data while a refresh runs.
     */
    fun clear() {
        // Null again means the load now running has no outcome yet.
        successful = null
        exception = null
        responseCode = null
        httpServerOffset = null
        httpServerTime = null
        responseHeaders = null
    }
}
