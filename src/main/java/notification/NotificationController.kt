package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import com.renvolia.templateapp.R

/**
 * Builds and posts the media-style notification of the player's foreground service from a
 * [NotificationDetail]: its texts and image, and the buttons that fit the playback state, each
 * sending its action to the service. While something plays the service stays in the
 * foreground; paused or stopped, it leaves the foreground and, with dismissible notifications,
 * the notification may be swiped away.
 */
class NotificationController(private val config: DownloadConfig) {

    private val context: Context get() = config.contextForCache
    private val buttons = MediaNotificationManager()
    private var foreground = false

    private val notificationManager: NotificationManagerCompat
        get() = NotificationManagerCompat.from(context)

    /**
     * With a Service context the service enters the foreground, typed as media playback from
     * Android Q on. Any other context only posts the notification.
     */
    fun pushToForeground(detail: NotificationDetail) {
        val notification = build(detail)
        val service = context as? Service
        if (service != null) {
            ServiceCompat.startForeground(
                service, detail.id ?: NotificationDetail.DEFAULT_NOTIFICATION_ID, notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
            )
            foreground = true
        } else {
            notify(detail, notification)
        }
    }

    fun postNotification(detail: NotificationDetail) {
        val notification = build(detail)
        // Leaves the foreground only when dismissible notifications are configured and the state
        // allows it. DETACH keeps the notification on screen so the user can swipe it away.
        if (config.dismissibleNotifications && buttons.isNotificationDismissibleForState(detail.playbackState)) {
            (context as? Service)?.let {
                ServiceCompat.stopForeground(it, ServiceCompat.STOP_FOREGROUND_DETACH)
                foreground = false
            }
        }
        notify(detail, notification)
    }

    @Suppress("MissingPermission")
    private fun notify(detail: NotificationDetail, notification: Notification) {
        // Posts nothing while the user has notifications turned off for the app.
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(detail.id ?: NotificationDetail.DEFAULT_NOTIFICATION_ID, notification)
        }
    }

    fun cancel(id: Int) {
        (context as? Service)?.let {
            // Calls stopForeground only when the service is foreground; the cancel below removes
            // the notification either way.
            if (foreground) ServiceCompat.stopForeground(it, ServiceCompat.STOP_FOREGROUND_REMOVE)
            foreground = false
        }
        notificationManager.cancel(id)
    }

    fun cleanUp() {
        // Only resets the flag; the service and notification are left as they are.
        foreground = false
    }

    private fun build(detail: NotificationDetail): Notification {
        // The channel must exist before a notification is posted on it from Android O on.
        createChannel()
        // Configured buttons replace the defaults entirely; either set is then filtered by the
        // playback state.
        val mediaButtons = (config.mediaButtonConfig ?: buttons.getDefaultMediaButtons(context, detail))
            .filter { buttons.shouldAddActionForButton(it, detail) }

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(detail.icon ?: R.drawable.status)
            .setContentTitle(detail.messageTitle)
            .setContentText(detail.messageText)
            .setSubText(detail.subText)
            .setTicker(detail.tickerText)
            .setLargeIcon(detail.largeImage)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setOngoing(!(config.dismissibleNotifications && buttons.isNotificationDismissibleForState(detail.playbackState)))
            .setDeleteIntent(serviceIntent(".action.STOP"))

        // A colour string that Color.parseColor rejects leaves the notification uncoloured.
        config.notifColorStr?.let {
            try {
                builder.setColor(Color.parseColor(it))
            } catch (e: IllegalArgumentException) {
                // an unreadable colour leaves the system's
            }
        }
        config.notifPendingIntentClass?.let {
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, 0,
                    Intent(context, it).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
        mediaButtons.forEach { button ->
            builder.addAction(button.icon, button.title, serviceIntent(button.action))
        }

        // The compact view shows the first buttons, up to three. Example: five buttons give
        // indices 0, 1, 2; one button gives 0.
        builder.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(MediaSessionHandler.sessionToken)
                .setShowActionsInCompactView(*IntArray(minOf(3, mediaButtons.size)) { it })
        )
        return builder.build()
    }

    /**
     * The request code is the action's hash, so each action keeps its own PendingIntent.
     * UPDATE_CURRENT refreshes an existing one instead of adding another.
     */
    private fun serviceIntent(action: String): PendingIntent =
        PendingIntent.getService(
            context, action.hashCode(),
            Intent(context, config.downloadService).setAction(config.downloadService.name + action),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Created only once; later calls leave an existing channel and its user settings
            // untouched.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.getString(R.string.player_notification_channel), NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
    }

    companion object {
        const val CHANNEL_ID = "player"
    }
}
