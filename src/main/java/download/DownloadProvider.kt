package download

import android.net.Uri

/**
 * What carries out downloads for the download manager (the system's DownloadManager in
 * DownloadProviderAndroid): starts and cancels them, and tells its listeners of their events.
 */
interface DownloadProvider {
    fun addDownloadListener(listener: DownloadEventListener)
    fun removeDownloadListener(listener: DownloadEventListener)
    /**
     * destination and downloadURLTransformer may both be null; the transformer rewrites the
     * address before the download starts.
     */
    fun startDownload(request: DownloadRequest, destination: Uri?, downloadURLTransformer: DownloadUrlTransformer?)
    fun cancelDownload(request: DownloadRequest)
    /** Stops watching the downloads and drops the unfinished ones. */
    fun clearDown()
}
