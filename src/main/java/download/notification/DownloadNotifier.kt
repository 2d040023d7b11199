/*
 * Builds and shows Android notifications for downloads: one ongoing notification per request id,
 * with progress, a large image and a cancel action, plus a group summary under the fixed id 111
 * that counts the requests in progress. Per-request notifications are normally posted on the main
 * thread through NotificationManager. On API 34 and later, when the context is a
 * DownloadJobService with job parameters, they are attached to that job instead. The summary
 * becomes either the service's foreground notification or a directly posted notification, and it
 * is cancelled once no requests remain. Both kinds share the group key "download_manager" and a
 * channel whose id and name are the app name.
 */
package download.notification

import download.NotificationDetail
import download.Notifier
import download.DownloadRequest
import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.image.util.bitmapFromRes
import app.image.util.scale
import com.renvolia.framework.download.DownloadJobService
import com.renvolia.framework.download.DownloadService
import com.renvolia.framework.download.R
import app.logging.Logger

class DownloadNotifier(private val config: NotifierConfig) : Notifier {

    /**
     * Obtained once from the service context and used for every notify, cancel and channel call in
     * this class.
     */
    private var notificationManager: NotificationManager =
        config.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Main-thread handler used by postNotification. cancel builds its own Handler on the same main
     * Looper, so both share one queue and a cancel posted after a notify runs after it.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        // Remove any summary notification left over from a previous run
        notificationManager.cancel(111)
    }

    @Suppress("DEPRECATION")
    private fun buildNotification(
        detail: NotificationDetail
    ): Notification {
        val appName = config.context.getString(R.string.app_name)
        // On API 26+ the channel keyed by the app name is created on every build, silent and
        // without a badge. Creating an existing channel again leaves it in place rather than
        // making a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                appName,
                appName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = appName
            channel.setSound(null, null)
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }

        // 72dp converted to pixels for the current density, e.g. 144 px at density 2.0. The large
        // icon is scaled to this square size.
        val largeImageSize : Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 72f, config.context.resources.displayMetrics
        ).toInt()
        var largeBitmap =
            detail.largeImage?.scale(
                largeImageSize,
                largeImageSize
            )
        // When no image was supplied, a bitmap from the white color resource is scaled to the same
        // size instead. If that also gives null, no large icon is set.
        if (largeBitmap == null) {
            largeBitmap = bitmapFromRes(android.R.color.white, config.context)?.scale(largeImageSize, largeImageSize)
        }

        // Null texts become empty strings, and progress is determinate on a 0–100 scale. Ongoing
        // plus alert-once keep repeated progress updates from re-alerting and stop the user from
        // swiping the notification away. The when time is set but hidden.
        val notification: Notification = NotificationCompat.Builder(config.context, appName)
            .setTicker(detail.tickerText ?: "")
            .setContentTitle(detail.messageTitle ?: "")
            .setLocalOnly(true)
            .setWhen(detail.startTimeMs)
            .setShowWhen(false)
            .setGroup("download_manager")
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setProgress(100, detail.progress, false)
            .setContentText(detail.messageText ?: "")
            .setSmallIcon(R.drawable.download_notification_small_icon)
            .also {
                // A recycled bitmap cannot be drawn, so it is left out rather than passed to the
                // builder.
                if (largeBitmap != null && !largeBitmap.isRecycled) {
                    it.setLargeIcon(largeBitmap)
                }
            }
            .addAction(createCancelAction(config.context, detail.id))
            .build()
        return notification
    }

    private fun createCancelAction(
        context: Service,
        id: Int
    ): NotificationCompat.Action {
        // The cancel intent targets whichever service class owns this notifier.
        val isDownloadJobService = context is DownloadJobService
        // The id is part of the action, e.g. id 7 with DownloadService gives the DownloadService
        // class name followed by ".action.CANCEL_DOWNLOAD.7". Intents that differ only in extras
        // count as equal, but a different action makes them distinct. So each request gets its own
        // PendingIntent even though all share request code 123, and FLAG_UPDATE_CURRENT cannot
        // overwrite another request's request_id extra.
        val action = (if (isDownloadJobService) DownloadJobService::class.java.name else DownloadService::class.java.name) +
                ".action.CANCEL_DOWNLOAD." +
                id
        val intent = Intent(
            action,
            null,
            context,
            if (isDownloadJobService) DownloadJobService::class.java else DownloadService::class.java
        )
        intent.putExtra("request_id", id)

        // API 31+ requires the mutability to be chosen explicitly, so FLAG_IMMUTABLE is added
        // there.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

        val servicePendingIntent = PendingIntent
            .getService(
                context,
                123,
                intent,
                flags
            )

        return NotificationCompat.Action.Builder(
            R.drawable.ic_download_cancel_black_24dp,
            context.getString(R.string.cancel),
            servicePendingIntent
        ).build()
    }

    /**
     * Builds the summary for the "download_manager" group, e.g. three requests give the summary
     * text "3 " followed by the files-downloading string. It reuses the app-name channel id shared
     * with the per-request notifications and is silent.
     */
    @Suppress("DEPRECATION")
    private fun buildSummaryBuilder(
        context: Context,
        requestsInProgress: List<DownloadRequest>,
        whenMS: Long
    ): NotificationCompat.Builder {
        val appName = context.getString(R.string.app_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                appName,
                appName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = appName
            channel.importance = NotificationManager.IMPORTANCE_HIGH
            channel.setSound(null, null)
            createNotificationChannel(channel)
        }

        val messageText =
            requestsInProgress.size.toString() + " " + context.getString(R.string.download_notification_text_files_downloading)
        val style: NotificationCompat.InboxStyle = NotificationCompat.InboxStyle()
        style.setSummaryText(messageText)

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, appName)
            .setSmallIcon(R.drawable.download_notification_small_icon)
            .setWhen(whenMS)
            .setStyle(style)
            .setGroup("download_manager")
            .setGroupSummary(true)

        return notificationBuilder
    }

    private fun cancelOnMainThread(notifier: DownloadNotifier, id: Int) {
        notifier.notificationManager.cancel(id)
    }

    private fun notifyOnMainThread(notifier: DownloadNotifier, id: Int, n: Notification) {
        Logger.d(notifier, "notify $id")
        notifier.notificationManager.notify(id, n)
    }

    /**
     * Cancellation is queued on the main thread behind any notify already posted there, so a
     * pending notify cannot bring the notification back afterwards.
     */
    override fun cancel(id: Int) {
        Logger.d(this, "cancel $id")
        val notifier = this
        Handler(config.context.mainLooper).post { cancelOnMainThread(notifier, id) }
    }


    /**
     * Only writes a log entry.
     */
    override fun clearDown() {
        Logger.d(this, "clearDown")
    }

    /**
     * Guarded to API 26+, where channels exist. buildSummaryBuilder creates its channel through
     * this method.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(notificationChannel: NotificationChannel) {
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun postNotification(
        detail: NotificationDetail
    ) {
        val notification = buildNotification(detail)
        val id = detail.id

        // On API 34+ inside a DownloadJobService, the notification is attached to the running job
        // with the DETACH policy, which leaves it shown when the job ends. If the job has no
        // parameters, nothing is shown. In every other case it is posted on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && config.context is DownloadJobService) {
            val params = (config.context as DownloadJobService).params
            if (params != null) {
                (config.context as DownloadJobService).setNotification(
                    params,
                    id,
                    notification,
                    JobService.JOB_END_NOTIFICATION_POLICY_DETACH
                )
            }
        } else {
            val notifier = this
            handler.post { notifyOnMainThread(notifier, id, notification) }
        }
    }

    @SuppressLint("InlinedApi")
    override fun pushServiceToForeground(
        service: Service,
        requestsInProgress: List<DownloadRequest>,
        notificationWhenMS: Long
    ): Boolean {
        try {
            // The summary, under id 111, becomes the foreground notification. Returning true means
            // the service is now in the foreground.
            service.startForeground(
                111,
                buildSummaryBuilder(
                    context = service,
                    requestsInProgress = requestsInProgress,
                    whenMS = notificationWhenMS
                ).build()
            )
            return true
        } catch (ex: Exception) {
            // Any failure returns false. API 31+ refuses this while the app is in the background,
            // and that case is logged only as a warning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ex is ForegroundServiceStartNotAllowedException) {
                Logger.w(this,
                    "Cannot start foreground service whilst app is in the background API 31+")
            } else {
                Logger.e(this, ex)
            }
        }
        return false
    }

    /**
     * Performs the same job attachment as postNotification but has no fallback: below API 34, or
     * outside a DownloadJobService, nothing happens. The controller calls it when regular
     * notifications are hidden.
     */
    fun setServiceNotification(detail: NotificationDetail) {
        val notification = buildNotification(detail)
        val id = detail.id

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (config.context is DownloadJobService) {
                val params = (config.context as DownloadJobService).params
                if (params != null) {
                    (config.context as DownloadJobService).setNotification(
                        params,
                        id,
                        notification,
                        JobService.JOB_END_NOTIFICATION_POLICY_DETACH
                    )
                }
            }
        }
    }

    override fun updateNotificationSummary(context: Context,
                                  requestsInProgress: List<DownloadRequest>,
                                  notificationWhenMS: Long) {
        Logger.d(this, "updateNotificationSummary : Requests in progress : ${requestsInProgress.size}")
        // Runs on the caller's thread, not through the handler. With requests left, the summary at
        // id 111 is replaced; with an empty list it is removed.
        if (requestsInProgress.isNotEmpty()) {
            val summaryBuilder = buildSummaryBuilder(
                context = context,
                requestsInProgress = requestsInProgress,
                whenMS = notificationWhenMS
            )
            notificationManager.notify(
                111,
                summaryBuilder.build()
            )
        } else {
            notificationManager.cancel(111)
        }
    }


}
