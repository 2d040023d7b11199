package notification

import android.app.Service
import android.content.Context
import media.MediaButton

/**
 * What the [NotificationController] needs to post the media notification for a foreground
 * service: the service (its context and class, which receives the buttons' intents), the
 * activity a tap opens, the colour, the buttons and whether a paused notification may be swiped
 * away.
 */
class DownloadConfig(
    val contextForCache: Context,
    val downloadService: Class<out Service>,
    val notifPendingIntentClass: Class<*>?,
    val notifColorStr: String?,
    val mediaButtonConfig: List<MediaButton>?,
    val dismissibleNotifications: Boolean
)
