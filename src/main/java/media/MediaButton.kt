package media

/**
 * A button of the media notification: its label, its action suffix (".action.PLAY" ...) and its
 * icon.
 */
interface MediaButton {
    val title: String
    /**
     * Only a suffix; the full intent action is built from it.
     */
    val action: String
    val icon: Int
}
