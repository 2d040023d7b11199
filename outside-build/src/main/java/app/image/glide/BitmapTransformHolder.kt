package app.image.glide

import app.image.ImageTransform
import com.bumptech.glide.load.resource.bitmap.f_2

/**
 * Holds an optional Glide transform; null means no transform is set.
 */
class BitmapTransformHolder: ImageTransform<f_2?> {
    override var transform: f_2? = null
}
