package download

/**
 * Rewrites an item's address before it is downloaded.
 */
interface DownloadUrlTransformer {
    /**
     * Returns the address to download; the request gives the context of the rewrite.
     */
    fun transformDownloadURL(url: String, request: DownloadRequest): String
}
