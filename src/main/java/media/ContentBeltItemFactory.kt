package media

/**
 * A view model that the content belts and the play bar show for a playable item: it follows the
 * playing item's progress (its player view model registers itself with the player's progress
 * provider).
 */
interface ContentBeltItemFactory : ProgressCallback
