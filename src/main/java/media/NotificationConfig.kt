package media

/**
 * How the media notification looks and behaves: the activity it opens, its colour, its buttons
 * (null for the default play/pause/stop set) and whether it may be swiped away when paused.
 */
interface NotificationConfig {
    /**
     * The activity class a tap on the notification opens, or null.
     */
    val notifPendingIntentClass: Class<*>?
    val notifColorStr: String?
    val notifMediaButtonConfig: List<MediaButton>?
    val dismissibleNotifications: Boolean
}
