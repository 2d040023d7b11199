package feed

/**
 * Builds the request headers of a feed provider.
 */
abstract class HeaderBuilder(
    open var userAgent: String?,
    open var basicAuthUsername: String?,
    open var basicAuthPassword: String?,
    open var contentType: String?
) {
    /**
     * addHeader and removeHeader both normalise by default, so pass one header the same flag in
     * both.
     */
    abstract fun addHeader(key: String, value: String, normaliseHeader: Boolean = true)
    abstract fun removeHeader(key: String, normaliseHeader: Boolean = true)
    abstract fun build(): HashMap<String, String>
}
