/*
 * Builder contract for an image request, generic in the type T that its transforms carry. Callers
 * set a source by URL or resource, an error fallback, size limits, transforms, corner rounding,
 * tint and alpha. They then finish with a load method: into an ImageView, to an ImageLoadListener,
 * or blocking to return a Uri.
 */
package app.image

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

interface ImageRequestBuilder <T>{

    fun getImageUrl(): String?
    fun getErrorImageUrl(): String?

    fun getResource(): Int?
    fun setResource(resId: Int?)
    /**
     * Unlike the setter with a nullable parameter above, this overload returns the builder for
     * chaining.
     */
    fun setResource(resId: Int): ImageRequestBuilder<T>

    fun getErrorImageRes(): Int?
    fun setErrorImageRes(resId: Int?)
    fun setErrorImageRes(resId: Int): ImageRequestBuilder<T>

    fun setImageUrl(url: String): ImageRequestBuilder<T>
    fun setErrorImageUrl(url: String): ImageRequestBuilder<T>
    fun setImageUrlDirect(file: String)
    fun setErrorImageUrlDirect(file: String)

    fun getImageHeight() : Int?
    fun getImageWidth() : Int?

    fun setImageHeight(height : Int?)
    fun setImageWidth(width : Int?)

    fun setMaxHeight(maxHeight: Int): ImageRequestBuilder<T>
    fun setMaxWidth(maxWidth: Int): ImageRequestBuilder<T>

    fun setErrorTransform(transform: ImageTransform<T>): ImageRequestBuilder<T>
    fun setTransform(transform: ImageTransform<T>): ImageRequestBuilder<T>

    fun setRoundedCorners(radius: Int): ImageRequestBuilder<T>
    fun setCircleCrop(circleCrop: Boolean): ImageRequestBuilder<T>

    fun setImageColor(color: Int): ImageRequestBuilder<T>
    fun setImageColor(defaultColor: Int, colorStates: SparseArray<Int>): ImageRequestBuilder<T>
    fun setImageAlpha(alpha: Float): ImageRequestBuilder<T>


    fun load(imgVw: ImageView)
    fun load(context: Context, target: ImageLoadListener)
    fun loadBlocking(context: Context, imageUrl: String): Uri?

}
