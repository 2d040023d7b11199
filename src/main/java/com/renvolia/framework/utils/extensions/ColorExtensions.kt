@file:JvmName("ColorExtensions")

package com.renvolia.framework.utils.extensions

import android.graphics.Color

/**
 * Six or eight hex digits with no '#'. Names and text that starts with '#' do not match and pass
 * unchanged.
 */
private val HEX_DIGITS = Regex("[0-9a-fA-F]{6}|[0-9a-fA-F]{8}")

/**
 * The colour int a feed or style colour string stands for: "#RRGGBB", "#AARRGGBB" (the '#' may be
 * left out) or a colour name Color.parseColor knows. A null, empty or unreadable string gives 0
 * (transparent), the value data binding starts an int colour with.
 */
fun String?.toColor(): Int {
    val text = this?.trim().orEmpty()
    if (text.isEmpty()) return Color.TRANSPARENT
    // A bare hex string gets its '#': "ff0000" becomes "#ff0000".
    val withHash = if (HEX_DIGITS.matches(text)) "#$text" else text
    return try {
        Color.parseColor(withHash)
    } catch (e: IllegalArgumentException) {
        Color.TRANSPARENT
    }
}
