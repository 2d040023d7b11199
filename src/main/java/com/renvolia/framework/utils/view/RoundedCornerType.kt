package com.renvolia.framework.utils.view

/**
 * Which corners of a view setRoundedCorners (app.binding.ui.ViewUtilsKt) rounds.
 */
enum class RoundedCornerType {
    /**
     * All four corners; the other two values round only one edge's pair.
     */
    ALL_CORNERS,
    TOP_CORNERS,
    BOTTOM_CORNERS
}
