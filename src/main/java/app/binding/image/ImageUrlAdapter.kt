package app.binding.image

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.image.ImageTransform
import app.image.glide.BlurTransformation
import app.image.glide.GlideImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import kotlin.math.roundToInt

/**
 * The image-URL binding adapter that every binding calls: loads [setImageUrl]'s URL into the view
 * through Glide (app.image.glide.GlideImageRequest), falling back to the error URL and then to the
 * error resource.
 */
object ImageUrlAdapter {

    /**
     * @param blurRadius box-blur radius in pixels; null or below 1 for none
     * @param imageWidth, imageHeight the size to load at, in pixels; both or neither
     * @param imageColor colour laid over the loaded image
     * @param imageAlpha 0 to 1
     * @param circleCrop crops to a circle (wins over roundedCorners)
     * @param roundedCorners corner radius in pixels
     */
    @JvmStatic
    @BindingAdapter(
        value = ["imageUrl", "errorImageUrl", "errorImageRes", "blurRadius", "imageWidth", "imageHeight",
            "imageUrlColor", "imageAlpha", "circleCrop", "roundedCorners"],
        requireAll = false
    )
    fun setImageUrl(
        view: ImageView,
        imageUrl: String?,
        errorImageUrl: String?,
        errorImageRes: Int?,
        blurRadius: Int?,
        imageWidth: Float?,
        imageHeight: Float?,
        imageColor: Int?,
        imageAlpha: Float?,
        circleCrop: Boolean?,
        roundedCorners: Float?
    ) {
        // An errorImageRes of 0 or less counts as none, since 0 is never a valid resource id.
        if (imageUrl.isNullOrEmpty() && errorImageUrl.isNullOrEmpty() && (errorImageRes == null || errorImageRes <= 0)) {
            // Nothing to show: a recycled view must not keep the last item's image.
            Glide.with(view.context).clear(view)
            view.setImageDrawable(null)
            return
        }
        val request = GlideImageRequest(
            imageUrl = imageUrl,
            errorImageUrl = errorImageUrl,
            errorImageRes = errorImageRes,
            imageWidth = imageWidth?.roundToInt(),
            imageHeight = imageHeight?.roundToInt()
        )
        // A radius of 0 or below means no blur. The same blur is applied to the error image so the
        // fallback looks the same.
        if (blurRadius != null && blurRadius >= 1) {
            val blur = object : ImageTransform<BitmapTransformation> {
                override var transform: BitmapTransformation = BlurTransformation(blurRadius)
            }
            request.setTransform(blur)
            request.setErrorTransform(blur)
        }
        imageColor?.let { request.setImageColor(it) }
        imageAlpha?.let { request.setImageAlpha(it) }
        // False and null both leave the crop off.
        if (circleCrop == true) request.setCircleCrop(true)
        roundedCorners?.let { request.setRoundedCorners(it.roundToInt()) }
        request.load(view)
    }
}
