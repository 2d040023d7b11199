/*
 * Posts one local notification built from a title, text, optional remote icon, auto-cancel flag
 * and tap intent. showNotification resolves the application context, downloads and decodes the
 * icon on the IO dispatcher when a non-blank URL is given, and then calls postNotification.
 * postNotification makes sure the channel exists, builds the notification and posts it only when
 * POST_NOTIFICATIONS is granted. The channel is created once per instance and cached in channel.
 * Every post from one instance uses the same notification id, so a later post replaces the earlier
 * one.
 */
package app.core

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import ads.sdk.core.ContextHolder
import com.obleno.common.log.LogType
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import permissions.PermissionChecker

/**
 * The default id is drawn once per instance, so separate instances post separate notifications
 * unless an id is passed in.
 */
internal class InteractiveNotifier(
    private val notificationId: Int = Random.nextInt(),
    private val disableSound: Boolean = false
) {

    /**
     * All instances use this one channel id, and the channel's visible name is the application
     * name.
     */
    private val channelId = "obleno-interactive-notification-channel"

    @VisibleForTesting
    internal var channel: NotificationChannel? = null

    private fun postNotification(
        context: Context,
        title: String,
        text: String,
        bitmap: Bitmap?,
        autoCancel: Boolean?,
        intent: PendingIntent?
    ) {

        // This must run before posting, because on Android O and later a notification on a channel
        // that does not exist is not shown.
        createNotificationChannel(context, ContextHolder.applicationName)

        // An empty title falls back to the application name, and the text serves as both the
        // collapsed and expanded body.
        val notificationTitle = title.ifEmpty { ContextHolder.applicationName }
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(notificationTitle)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(
                NotificationCompat
                    .BigTextStyle()
                    .bigText(text)
                    .setBigContentTitle(notificationTitle)
            )
        // If setting the small icon throws, the failure is only logged and building continues.
        try {
            builder.setSmallIcon(context.applicationInfo.icon)
        } catch (exception: Exception) {
            Logger.log(
                LogType.e,
                "Notification",
                "Notification retrieval did not succeed. Notification will not show"
            )
        }

        autoCancel?.let { builder.setAutoCancel(it) }

        bitmap?.let { builder.setLargeIcon(it) }

        intent?.let { builder.setContentIntent(it) }

        val icNotification = builder.build()

        val frameNotification = Pair(notificationId, icNotification)
        frameNotification.let { (notificationId, notification) ->
            val notificationManager = NotificationManagerCompat.from(context)
            val permission = PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )

            // Without the permission the notification is dropped without any further report.
            if (PermissionChecker.isGranted(permission)) {
                notificationManager.notify(notificationId, notification)
            }
        }
    }

    @VisibleForTesting
    internal fun createNotificationChannel(context: Context, appName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Once this instance has created the channel it skips the work, so the sound setting
            // is applied only on first creation.
            channel?.let {
                return
            }
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val interactiveChannel =
                NotificationChannel(
                    channelId, appName, importance
                )
            interactiveChannel.description = ""

            if (disableSound) {
                interactiveChannel.setSound(null, null)
            }

            val notificationManager =
                ContextCompat.getSystemService(context, NotificationManager::class.java)
            notificationManager?.createNotificationChannel(interactiveChannel)
            channel = interactiveChannel
        }
    }

    fun showNotification(
        title: String,
        text: String,
        iconUrlString: String?,
        autoCancel: Boolean?,
        pendingIntent: PendingIntent?
    ) {

        // Without an application context nothing is posted, not even a notification without an
        // icon.
        val context = ContextHolder.applicationContext ?: return

        // A URL made only of whitespace counts as absent, and the notification is posted at once
        // without an icon.
        if (iconUrlString?.trim()?.isNotEmpty() == true) {
            // On failure the notification is still posted, without the icon
            val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                postNotification(context, title, text, null, autoCancel, pendingIntent)
            }
            // This scope has no dispatcher, so it runs on Dispatchers.Default. A malformed URL
            // thrown by the URL constructor is outside the inner try and reaches the handler,
            // which still posts the notification.
            CoroutineScope(exceptionHandler).launch {
                val url = URL(iconUrlString)

                var icon: Bitmap? = null
                try {
                    icon = withContext(Dispatchers.IO) {
                        var stream: InputStream? = null
                        try {
                            stream = url.openStream()
                            // decodeStream returns null for data that is not a decodable image,
                            // which leaves the notification without a large icon.
                            BitmapFactory.decodeStream(stream)
                        } finally {
                            // The stream is closed on both success and failure; an IOException
                            // from opening or reading is caught below and leaves icon null.
                            stream?.close()
                        }
                    }
                } catch (ioException: IOException) {
                    // Ignore icon
                }

                postNotification(
                    context,
                    title,
                    text,
                    icon,
                    autoCancel,
                    pendingIntent
                )
            }
        } else {
            postNotification(
                context, title, text, null,
                autoCancel, pendingIntent
            )
        }
    }
}
