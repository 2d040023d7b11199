package app.image.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable

/**
 * Creates and returns a [BitmapDrawable] holding a copy of the bitmap of the given
 * [Drawable] (for a [TransitionDrawable], of its second layer). Returns `null` if the
 * Drawable is not a [BitmapDrawable] or if its bitmap has no config.
 */
internal fun copyBitmapDrawable(context: Context, drawable: Drawable): Drawable? {
    // The parameter is shadowed so a TransitionDrawable can be swapped for its second layer, the
    // image the transition ends on.
    var drawable = drawable
    if (drawable is TransitionDrawable) {
        drawable = drawable.getDrawable(1)
    }

    val bitmap = if (drawable is BitmapDrawable) drawable.bitmap else null
    if (bitmap != null) {
        // A bitmap with no known config cannot be copied with the same format, so no copy is made.
        val config = bitmap.config ?: return null
        // The copy keeps the source's mutability, so edits to either bitmap never reach the other.
        val copy = bitmap.copy(config, bitmap.isMutable)
        return BitmapDrawable(context.resources, copy)
    }
    return null
}
