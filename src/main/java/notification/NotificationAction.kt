package notification

import media.MediaButton

/**
 * A media notification button.
 */
data class NotificationAction(
    override val title: String,
    override val action: String,
    override val icon: Int
) : MediaButton
