package download

import feed.HeaderBuilder

/**
 * A request to download [content]; [progress] runs from 0 to 100.
 */
class DownloadRequest(val content: RequestContent) {
    /**
     * A percentage, not a fraction: starts at 0 and runs up to 100.
     */
    var progress: Float = 0F
    /** Headers sent with the file's request, when the server needs them. */
    var headerBuilder: HeaderBuilder? = null
    /** The text shown under the title in the download's notification. */
    var notificationMessageText: String? = null
}
