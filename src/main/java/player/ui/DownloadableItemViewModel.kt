package player.ui

import androidx.lifecycle.MutableLiveData
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType
import com.renvolia.framework.download.DownloadManager
import download.DownloadEventListener
import download.RequestContent

/**
 * The play state of an item that can also be downloaded: besides the player's state, whether it
 * is downloaded and how far its download has got (0 to 1), followed from the download manager's
 * events for the same file.
 */
class DownloadableItemViewModel(private val content: RequestContent) : PlayerViewModel(), DownloadEventListener {

    val downloaded = MutableLiveData(DownloadManager.isContentDownloaded(content))
    val downloadProgress = MutableLiveData(DownloadManager.getRequestForContent(content)?.progress ?: 0F)

    init {
        DownloadManager.addDownloadListener(this)
    }

    override fun downloadEventReceived(evt: AIMDownloadEvent) {
        // Events for every download arrive here. Only those for the same file URL count.
        if (evt.request.content.downloadFileUrl != content.downloadFileUrl) return
        when (evt.event) {
            // postValue lets the values be set from whichever thread delivers the event.
            DownloadEventType.IN_PROGRESS -> downloadProgress.postValue(evt.request.progress)
            DownloadEventType.COMPLETE_SUCCESS, DownloadEventType.COMPLETE_FAILED, DownloadEventType.CANCELED,
            DownloadEventType.META_DATA_UPDATED, DownloadEventType.DELETED -> {
                // A download that ended in any way shows no progress. Whether the file is there is
                // asked afresh from the manager.
                downloadProgress.postValue(0F)
                downloaded.postValue(DownloadManager.isContentDownloaded(content))
            }
            DownloadEventType.PENDING, DownloadEventType.PAUSED, DownloadEventType.ALL_REQUESTS_PROCESSED -> {
            }
        }
    }

    override fun onCleared() {
        // Stops this view model from receiving download events once it is cleared.
        DownloadManager.removeDownloadListener(this)
        super.onCleared()
    }
}
