/*
 * Holds one mutable Glide BitmapTransformation as an ImageTransform, and it stays null until a
 * caller assigns one.
 */
package app.image.glide

import app.image.ImageTransform
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class BitmapTransformHolder: ImageTransform<BitmapTransformation?> {
    override var transform: BitmapTransformation? = null
}
