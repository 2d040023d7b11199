/*
 * Turns download requests into notification details and hands them to a single DownloadNotifier,
 * loading each request's large image asynchronously. init must run first: it stores the service
 * context and creates the notifier, and until then the notifier calls are skipped. Notifications
 * are shown only while the app is in the background or when the config asks for them in the
 * foreground. Otherwise, on API 34+, the detail is only attached to the download job. Loaded
 * bitmaps are cached by request id so later progress updates reuse them, and cancelling an id
 * drops its entry.
 */
package download.notification

import download.NotificationDetail
import download.DownloadRequest
import app.image.ImageRequestFactory
import app.image.ImageLoadListener
import app.image.util.newImageRequestFor
import android.app.Service
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.renvolia.framework.download.DownloadConfig
import com.renvolia.framework.download.DownloadService
import app.logging.Logger

class NotificationController(private val notificationWhenMS: Long) {
    /**
     * Keyed by request id. A key holding null means an image load is pending. A missing key means
     * the id was cancelled or never loaded, and late image results for it are dropped.
     */
    private val bitmapCache = HashMap<Int, Bitmap?>()

    private var notifier: DownloadNotifier? = null
    private var context: Context? = null
    private var config: DownloadConfig? = null


    private fun buildDetail
            (
        downloadRequest: DownloadRequest?,
        id: Int,
        notificationStartMs: Long
    ): NotificationDetail {
        // A null request yields empty texts, no image URL and progress 0. The large image comes
        // only from the cache, so it stays null until a load for this id finishes.
        val largeImageUrl : String? = downloadRequest?.content?.downloadImageUrl
        val largeImage = bitmapCache[id]
        val messageTitle = downloadRequest?.content?.downloadTitle ?: ""
        val messageText = downloadRequest?.notificationMessageText ?: ""
        val tickerText = downloadRequest?.content?.downloadTitle ?: ""
        val progress = downloadRequest?.progress?.toInt() ?: 0
        return NotificationDetail(
            id,
            notificationStartMs,
            largeImageUrl,
            largeImage,
            messageTitle,
            messageText,
            tickerText,
            progress
        )
    }

    private fun loadAndPost(
        downloadRequest: DownloadRequest?,
        imageRequestFactory: ImageRequestFactory?,
        id: Int,
        notificationStartMs: Long
    ) {
        // Does nothing before init has stored a context.
        context?.let { c ->
            postWithImage(
                c,
                buildDetail(
                    downloadRequest,
                    id,
                    notificationStartMs
                ),
                imageRequestFactory
            )
        }
    }

    internal fun postWithImage(
        context: Context,
        detail: NotificationDetail,
        imageRequestFactory: ImageRequestFactory?
    ) {
        // With a cached image, the notification is posted at once. Otherwise it is posted without
        // an image while a load starts; when the load finishes, the callback sets the image and
        // calls this method again, which then takes the first branch.
        if (detail.largeImage != null) {
            notifier?.postNotification(detail)
        } else {
            detail.largeImageUrl?.let {
                // Marks the load as pending so the callback accepts its result.
                bitmapCache.getOrPut(detail.id) { null }
                loadLargeImage(context, detail, it, imageRequestFactory)
            }
            notifier?.postNotification(detail)
        }
    }

    fun cancel(id: Int) {
        // Removing the cache key first makes any image load still in flight for this id discard
        // its result instead of re-posting.
        bitmapCache.remove(id)
        notifier?.cancel(id)
    }

    fun clearDown() {
        notifier?.clearDown()
        notifier = null
    }

    /**
     * Must be called before the other methods. A second call replaces both the notifier and the
     * context.
     */
    fun init(
        service: Service,
        config: DownloadConfig,
    ): DownloadNotifier {
        this.context = service
        this.config = config

        val n = DownloadNotifier(
            config = NotifierConfig(
                context = service,
                lifecycleManager = config.lifecycleManager
            )
        )
        notifier = n
        return n
    }

    fun pushServiceToForeground(
        service: DownloadService,
        config: DownloadConfig,
        requestsInProgress: List<DownloadRequest>
    ): Boolean {
        // Returns false without trying when notifications are hidden or init has not run.
        if (shouldShowNotification(config)) {
            notifier?.also { n ->
                return n.pushServiceToForeground(service, requestsInProgress, notificationWhenMS)
            }
        }
        return false
    }

    /**
     * A missing lifecycle manager counts as foreground, e.g. no manager with
     * showNotificationInForeground false gives false.
     */
    private fun shouldShowNotification ( config: DownloadConfig ) =
        (config.lifecycleManager?.isAppInBackground
            ?: false) || config.showNotificationInForeground

    fun updateNotificationForRequest(
        config: DownloadConfig,
        currentRequest: DownloadRequest?,
        id: Int
    ) {
        Logger.d(this, "updateNotificationForRequest")
        if (shouldShowNotification (config)) {
            loadAndPost(currentRequest, config.imageRequestFactory, id, notificationWhenMS)
        } else {
            // When notifications are hidden, API 34+ still attaches the detail to the job through
            // setServiceNotification, without starting an image load.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (notifier != null) {
                    notifier!!.setServiceNotification(
                        buildDetail (
                            downloadRequest = currentRequest,
                            id = id,
                            notificationStartMs = notificationWhenMS
                        )
                    )
                }
            }
        }
    }

    private fun loadLargeImage(
        context: Context,
        detail : NotificationDetail,
        imageUrl: String,
        imageRequestFactory: ImageRequestFactory?
    ) {
        Logger.d(this, "updateNotificationWithImageUrl")
        // With no factory, no load starts, the cache entry stays null and the notification never
        // gets a large image.
        if (imageRequestFactory != null) {
            newImageRequestFor(
                imageUrl = imageUrl,
                factory = imageRequestFactory
            ).load(
                context = context,
                target = ImageLoadCallback(
                    detail,
                    this,
                    context,
                    imageRequestFactory
                ))
        }
    }

    /**
     * Keeps the detail that was posted, so the loaded bitmap can be set on it and the same id
     * re-posted with the image.
     */
    class ImageLoadCallback(
        private val detail: NotificationDetail,
        private val controller: NotificationController,
        private val context: Context,
        private val imageRequestFactory: ImageRequestFactory
    ) : ImageLoadListener {

        override fun onException(e: Exception?): Boolean {
            Logger.w(this, e, "Problem loading image for notification ${detail.largeImageUrl}")
            return true
        }

        override fun onResourceReady(drawable: Drawable?): Boolean {
            Logger.d(this, "Notification image resource ready")
            // The id was cancelled after the load began, so the result is dropped.
            if (!controller.bitmapCache.containsKey(detail.id)) return true
            // A null or non-bitmap drawable leaves the notification without its image.
            detail.largeImage = (drawable as? BitmapDrawable)?.bitmap ?: return true
            controller.bitmapCache[detail.id] = detail.largeImage
            controller.postWithImage(context, detail, imageRequestFactory)
            return true
        }
    }

    fun updateSummaryNotification(
        config: DownloadConfig,
        requestsInProgress: List<DownloadRequest>
    ) {
        // Skipped when notifications are hidden or init has not stored a context.
        if (shouldShowNotification (config)) {
            context?.also { context ->
                notifier?.updateNotificationSummary(
                    context,
                    requestsInProgress,
                    notificationWhenMS
                )
            }
        }
    }
}
