package download

/**
 * A request to download [content]; [progress] runs from 0 to 1.
 */
class DownloadRequest(val content: RequestContent) {
    var progress: Float = 0F
}
