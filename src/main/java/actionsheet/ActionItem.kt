package actionsheet

/**
 * One action of the action sheet: its icon, its title, the option it stands for, and what a tap
 * on it runs.
 */
class ActionItem(
    val icon: Int,
    val description: String,
    val type: OptionLabel,
    val clickHandler: () -> Unit
) {

    /** The kind of option an action stands for. */
    interface OptionLabel

    /**
     * actionTitle and iconRes only read back description and icon and hold no state of their own.
     */
    val actionTitle: String
        get() = description

    val iconRes: Int
        get() = icon
}
