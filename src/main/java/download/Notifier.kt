package download

import android.app.Service
import android.content.Context

/**
 * Posts the download notifications: one per download, and the summary of the downloads in
 * progress, which is also the notification of the download service in the foreground.
 */
interface Notifier {
    fun postNotification(detail: NotificationDetail)
    /**
     * id is the one a NotificationDetail was posted with.
     */
    fun cancel(id: Int)
    fun pushServiceToForeground(service: Service, requestsInProgress: List<DownloadRequest>, notificationWhenMS: Long): Boolean
    fun updateNotificationSummary(context: Context, requestsInProgress: List<DownloadRequest>, notificationWhenMS: Long)
    fun clearDown()
}
