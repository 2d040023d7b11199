package actionsheet

/**
 * The header of the action sheet: art, fallback art and the title and subtitle of the item the
 * actions belong to.
 */
class ActionSheetItem(
    val imageUrl: String?,
    val errorImageUrl: String?,
    val errorImageRes: Int?,
    val title: String,
    val subTitle: String
)
