package download

import com.renvolia.framework.base.download.AIMDownloadEvent

/**
 * Told of the download manager's events.
 */
interface DownloadEventListener {
    /**
     * Gets each event the download manager sends to this listener.
     */
    fun downloadEventReceived(evt: AIMDownloadEvent)
}
