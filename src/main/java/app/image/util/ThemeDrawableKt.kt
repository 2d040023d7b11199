/*
 * Resolves a theme attribute, following references, to its resource ID and loads that drawable
 * with the same theme applied.
 */
package app.image.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

fun Context.getDrawableFromAttribute(attributeId: Int): Drawable {
    val attribute: TypedValue = TypedValue().also {
        theme.resolveAttribute(attributeId, it, true)
    }
    return this.resources.getDrawable(attribute.resourceId, theme)
}
