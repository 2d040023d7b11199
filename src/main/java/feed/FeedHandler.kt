package feed

/**
 * The side of a feed that keeps the cache validators (ETag and Last-Modified, keyed by the md5 of
 * url and version) and parses what a [FeedProvider] loaded.
 */
interface FeedHandler<DataType> {
    /**
     * Null when nothing is stored under that key.
     */
    fun getEtagFor(md5Url: String): String?
    fun setEtagFor(md5Url: String, eTag: String)
    fun getModifiedDateFor(md5Url: String): String?
    fun setLastModifiedFor(md5Url: String, httpLastModified: String)

    /**
     * Fills result from the provider's stream and metadata and returns it.
     */
    fun onParseData(providerResult: ProviderResult, result: HandlerResult<DataType>): HandlerResult<DataType>
}
