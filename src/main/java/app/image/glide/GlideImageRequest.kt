/*
 * Builds and runs Glide image loads from settings collected through chaining setters, such as
 * source and error URLs, an error resource, size, transforms, tint, alpha and cropping. A load can
 * go into an ImageView, into a listener, or be a blocking download that returns a content URI. For
 * a view, startGlideLoad runs with ErrorRetryListener, whose failure posts loadWithErrorFallback
 * to the main looper; that tries the error URL and finally the error resource. For a listener,
 * loadIntoTarget runs with MainThreadFailureListener, whose failure posts loadErrorTarget. The
 * nested listeners keep a reference to the owning request and read its tint and alpha fields when
 * a result arrives, not when the load starts.
 */
package app.image.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.util.SparseArray
import android.widget.ImageView
import app.activityutil.isDestroyedActivity
import app.image.ImageLoadListener
import app.image.ImageRequestBuilder
import app.image.ImageTransform
import app.image.util.applyAlpha
import app.image.util.color
import app.logging.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.renvolia.framework.utils.androidauto.asImageContentURI
import com.renvolia.framework.utils.connectivity.isConnected
import com.renvolia.framework.utils.extensions.isValidUrl

class GlideImageRequest(
    imageUrl: String? = null,
    resource: Int? = null,
    errorImageUrl: String? = null,
    errorImageRes: Int? = null,
    imageWidth: Int? = null,
    imageHeight: Int? = null
) : ImageRequestBuilder<BitmapTransformation> {

    /**
     * On the view path, a null or negative size means no override; the target path turns it into
     * Glide's original-size marker; loadBlocking passes 0 when it is unset.
     */
    private var imageWidth: Int? = imageWidth

    private var imageHeight: Int? = imageHeight

    private var imageUrl: String? = imageUrl

    private var resource: Int? = resource

    private var errorImageUrl: String? = errorImageUrl

    /**
     * Shown only when it is greater than 0: as the last fallback on the view path, and as the
     * Glide fallback option in loadBlocking.
     */
    private var errorImageRes: Int? = errorImageRes

    // The builder's plain getters and setters (its chaining setters follow below).
    override fun getImageWidth(): Int? = imageWidth
    override fun setImageWidth(width: Int?) { imageWidth = width }
    override fun getImageHeight(): Int? = imageHeight
    override fun setImageHeight(height: Int?) { imageHeight = height }
    override fun getImageUrl(): String? = imageUrl
    override fun setImageUrlDirect(file: String) { imageUrl = file }
    override fun getResource(): Int? = resource
    override fun setResource(resId: Int?) { resource = resId }
    override fun getErrorImageUrl(): String? = errorImageUrl
    override fun setErrorImageUrlDirect(file: String) { errorImageUrl = file }
    override fun getErrorImageRes(): Int? = errorImageRes
    override fun setErrorImageRes(resId: Int?) { errorImageRes = resId }

    /**
     * Applied only to loads of the main URL, while errorTransform is applied only to loads of the
     * error URL.
     */
    private var transform: BitmapTransformation? = null
    private var errorTransform: BitmapTransformation? = null
    private var imageColor: Int? = null
    /**
     * Read only by applyTintAndAlpha; showErrorImage tints with the plain color alone.
     */
    private var colorStates: SparseArray<Int>? = null
    private var imageAlpha: Float? = null
    /**
     * Takes priority over roundedCorners, and both are used only on the ImageView path.
     */
    private var circleCrop: Boolean = false
    private var roundedCorners: Int? = null

    override fun setImageUrl(url: String): ImageRequestBuilder<BitmapTransformation> {
        imageUrl = url
        return this
    }

    override fun setResource(resId: Int): ImageRequestBuilder<BitmapTransformation> {
        resource = resId
        return this
    }

    override fun setErrorImageUrl(url: String): ImageRequestBuilder<BitmapTransformation> {
        errorImageUrl = url
        return this
    }

    override fun setErrorImageRes(resId: Int): ImageRequestBuilder<BitmapTransformation> {
        errorImageRes = resId
        return this
    }

    override fun setTransform(transform: ImageTransform<BitmapTransformation>): ImageRequestBuilder<BitmapTransformation> {
        this.transform = transform.transform
        return this
    }

    override fun setErrorTransform(transform: ImageTransform<BitmapTransformation>): ImageRequestBuilder<BitmapTransformation> {
        this.errorTransform = transform.transform
        return this
    }

    override fun setImageColor(color: Int): ImageRequestBuilder<BitmapTransformation> {
        this.imageColor = color
        return this
    }

    /**
     * Sets the default color through the single-argument overload. Calling that overload on its
     * own later leaves the stored states in place.
     */
    override fun setImageColor(
        defaultColor: Int,
        colorStates: SparseArray<Int>
    ): ImageRequestBuilder<BitmapTransformation> {
        setImageColor(defaultColor)
        this.colorStates = colorStates
        return this
    }

    override fun setImageAlpha(alpha: Float): ImageRequestBuilder<BitmapTransformation> {
        this.imageAlpha = alpha
        return this
    }

    override fun setCircleCrop(circleCrop: Boolean): ImageRequestBuilder<BitmapTransformation> {
        this.circleCrop = circleCrop
        return this
    }

    override fun setRoundedCorners(radius: Int): ImageRequestBuilder<BitmapTransformation> {
        roundedCorners = radius
        return this
    }

    override fun setMaxWidth(maxWidth: Int): ImageRequestBuilder<BitmapTransformation> {
        imageWidth = maxWidth
        return this
    }

    override fun setMaxHeight(maxHeight: Int): ImageRequestBuilder<BitmapTransformation> {
        imageHeight = maxHeight
        return this
    }

    /**
     * The error load uses CallbackListener, so a failure here ends the chain with no further
     * retry. If the error URL is null or invalid, loadIntoTarget returns false and the listener
     * gets no result at all.
     */
    private fun loadErrorTarget(
        ctx: Context,
        errorUrl: String?,
        aimTarget: ImageLoadListener
    ) {
        loadIntoTarget(
            ctx,
            errorUrl,
            errorTransform,
            CallbackListener(aimTarget),
            imageWidth,
            imageHeight
        )
    }

    /**
     * Forwards the outcome of the error URL load to the caller's listener. The listener's boolean
     * tells Glide whether the event was handled.
     */
    internal class CallbackListener(private val aimTarget: ImageLoadListener) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // With no target, true is returned so the failure counts as handled. With a target but
            // no exception, false lets Glide carry on with its own failure handling.
            if (target != null) {
                return if (e != null) aimTarget.onException(e) else false
            }
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return aimTarget.onResourceReady(resource)
        }
    }

    /**
     * The last stage of the ImageView path. A failure of the error URL shows errorRes only if it
     * is positive; otherwise the view stays blank.
     */
    internal class ErrorFallbackListener(
        private val errorRes: Int?,
        private val owner: GlideImageRequest,
        private val imageColor: Int?,
        private val imageView: ImageView
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?, model: Any, target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            errorRes?.let {
                if (it > 0) {
                    owner.showErrorImage(it, imageColor, imageView)
                }
            }
            return true
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            // applyTintAndAlpha already hands the tinted drawable to the target, so returning true
            // keeps Glide from delivering the untinted one a second time.
            return owner.applyTintAndAlpha(target, resource).let { true }
        }
    }

    /**
     * Used by load(Context, ImageLoadListener). A failure of the main URL schedules one retry with
     * the error URL.
     */
    internal class MainThreadFailureListener(
        private val context: Context,
        private val owner: GlideImageRequest,
        private val aimTarget: ImageLoadListener
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?, model: Any, t: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            // Fall back to the error image on the main thread
            val mainHandler = Handler(context.mainLooper)
            // The same context serves both as the destroyed-activity check and as the context for
            // the retry load.
            mainHandler.post { retryLoadIfAlive(context, owner, context, aimTarget) }
            return true
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, t: Target<Drawable>,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            return aimTarget.onResourceReady(resource)
        }

        companion object {
            private fun retryLoadIfAlive(
                activityContext: Context, owner: GlideImageRequest, context: Context,
                target: ImageLoadListener
            ) {
                // Skips the retry once the context is a destroyed activity, since Glide refuses to
                // start loads for one.
                if (activityContext.isDestroyedActivity()) return
                owner.loadErrorTarget(
                    context, owner.errorImageUrl, target,
                )
            }
        }
    }

    /**
     * Trace: if imageUrl is null or not a valid URL, startGlideLoad returns false without touching
     * the view, and the error URL path runs at once. A valid URL that later fails reaches that
     * same path through ErrorRetryListener.
     */
    private fun loadIntoView(
        imageUrl: String?,
        errorUrl: String?,
        errorRes: Int?,
        imageColor: Int?,
        imageView: ImageView,
        imageWidth: Int?,
        imageHeight: Int?
    ) {
        val context = imageView.context
        val started = startGlideLoad(
            context, imageUrl, transform,
            ErrorRetryListener(
                context, this, errorUrl, errorRes,
                imageColor, imageView, imageWidth, imageHeight
            ),
            imageView,
            imageWidth,
            imageHeight
        )
        if (!started) loadWithErrorFallback(context, errorUrl, errorRes, imageColor, imageView, imageWidth, imageHeight)
    }

    /**
     * Context is nullable. When it is null, a failure is still reported as handled, but no
     * fallback runs.
     */
    internal class ErrorRetryListener(
        private val context: Context?,
        private val owner: GlideImageRequest,
        private val errorUrl: String?,
        private val errorRes: Int?,
        private val imageColor: Int?,
        private val imageView: ImageView,
        private val imageWidth: Int?,
        private val imageHeight: Int?,
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?, model: Any, target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            context?.let { ctx ->
                val mainHandler = Handler(ctx.mainLooper)
                mainHandler.post {
                    loadIfAlive(
                        ctx, owner, ctx, errorUrl, errorRes,
                        imageColor, imageView, imageWidth, imageHeight
                    )
                }
            }
            return true
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            return owner.applyTintAndAlpha(target, resource).let { true }
        }

        companion object {
            private fun loadIfAlive(
                activityContext: Context, owner: GlideImageRequest,
                context: Context, errorUrl: String?, errorRes: Int?,
                imageColor: Int?, imageView: ImageView,
                imageWidth: Int?, imageHeight: Int?
            ) {
                // The same destroyed-activity guard as the target path, checked after the hop to
                // the main looper.
                if (activityContext.isDestroyedActivity()) return
                owner.loadWithErrorFallback(
                    context, errorUrl, errorRes, imageColor, imageView, imageWidth, imageHeight
                )
            }
        }
    }

    /**
     * The tint and alpha here come from the arguments and the imageAlpha field, and colorStates is
     * not used. A missing resource is caught and logged, and the view then keeps whatever it
     * showed.
     */
    private fun showErrorImage(
        resId: Int, imageColor: Int?,
        imageView: ImageView?
    ) {
        if (imageView == null) return
        try {
            imageView.setImageResource(resId)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            return
        }
        val drawable = imageView.drawable
        imageColor?.let { c -> drawable.color(c) }
        imageAlpha?.let { a -> drawable?.applyAlpha(a) }
    }

    private fun loadWithErrorFallback(
        ctx: Context,
        errorUrl: String?,
        errorRes: Int?,
        imageColor: Int?,
        imageView: ImageView,
        imageWidth: Int?,
        imageHeight: Int?
    ) {
        // Example: errorUrl null and errorRes 0 means nothing is started and nothing is shown.
        // errorUrl null and a positive errorRes shows that resource at once.
        val started = startGlideLoad(
            ctx,
            errorUrl,
            errorTransform,
            ErrorFallbackListener(errorRes, this, imageColor, imageView),
            imageView,
            imageWidth,
            imageHeight
        )
        if (!started && errorRes != null && errorRes > 0) showErrorImage(
            errorRes,
            imageColor,
            imageView
        )
    }

    /**
     * Returns false only for a null or invalid URL, before the view is changed. Otherwise it
     * returns true as soon as the request is queued, whatever its later outcome.
     */
    private fun startGlideLoad(
        ctx: Context,
        url: String?,
        transform: BitmapTransformation?,
        requestListener: RequestListener<Drawable>,
        imageView: ImageView,
        imageWidth: Int?,
        imageHeight: Int?
    ): Boolean {
        val width = imageWidth ?: -1
        val height = imageHeight ?: -1

        if (url == null || !url.isValidUrl()) return false

        var requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // The override applies only when both sizes are known and non-negative. For example, width
        // 200 with height null gives -1 for the height, so there is no override.
        if (width >= 0 && height >= 0) {
            requestOptions = requestOptions.override(width, height)
        }
        if (transform != null) requestOptions = requestOptions.transform(transform)
        // When offline, Glide reads only from its cache, so an uncached image fails and goes to
        // the listener's error handling.
        requestOptions = requestOptions.onlyRetrieveFromCache(!ctx.isConnected)

        // Keep the current drawable as the placeholder
        if (!imageView.adjustViewBounds) {
            imageView.drawable?.let { placeholder ->
                requestOptions =
                    requestOptions.placeholder(copyBitmapDrawable(imageView.context, placeholder))
            }
        }

        val roundedCornerRadius = roundedCorners
        // circleCrop and transform set Glide's bitmap transformation again, so the custom
        // transform applied above does not combine with either crop.
        if (circleCrop) {
            requestOptions = requestOptions.circleCrop()
        } else if (roundedCornerRadius != null) {
            requestOptions = requestOptions.transform(CenterCrop(), RoundedCorners(roundedCornerRadius))
        }

        // Cancels any earlier request on this view so its late result cannot overwrite this one,
        // then blanks the view until the placeholder or result appears.
        Glide.with(ctx).clear(imageView)
        imageView.setImageResource(android.R.color.transparent)

        Glide.with(ctx)
            .load(url)
            .apply(requestOptions)
            .listener(requestListener)
            .into(imageView)

        return true
    }

    /**
     * Unlike startGlideLoad, this adds no placeholder, crop or view clearing. The anonymous
     * CustomTarget ignores its callbacks, so the result reaches the caller only through
     * requestListener.
     */
    private fun loadIntoTarget(
        ctx: Context?,
        url: String?,
        transform: BitmapTransformation?,
        requestListener: RequestListener<Drawable>,
        imageWidth: Int?,
        imageHeight: Int?
    ): Boolean {
        var width = imageWidth ?: -1
        var height = imageHeight ?: -1

        if (ctx == null || url == null || !url.isValidUrl()) return false

        var requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so an unset or negative size asks for the
        // source's own dimension.
        if (height < 0) height = Int.MIN_VALUE
        if (width < 0) width = Int.MIN_VALUE

        if (transform != null) requestOptions = requestOptions.transform(transform)
        requestOptions = requestOptions.onlyRetrieveFromCache(!ctx.isConnected)

        Glide.with(ctx)
            .load(url)
            .apply(requestOptions)
            .listener(requestListener)
            .into(object : CustomTarget<Drawable>(width, height) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The result is delivered through the request listener
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // no-op
                }
            })

        return true
    }

    /** Applies tint and alpha, then passes the drawable on to the target. */
    private fun applyTintAndAlpha(target: Target<Drawable>, resource: Drawable) {
        var tinted = resource
        imageColor?.let { c ->
            val states = colorStates
            if (states != null) {
                tinted = tinted.color(c, states) ?: tinted
            } else {
                tinted.color(c)
            }
        }
        imageAlpha?.let { a -> tinted.applyAlpha(a) }
        target.onResourceReady(tinted, DrawableCrossFadeTransition(500, false))
    }

    /** Load immediately into the target */
    override fun load(context: Context, target: ImageLoadListener) {
        val success = loadIntoTarget(
            context,
            imageUrl,
            transform,
            MainThreadFailureListener(context, this, target),
            imageWidth,
            imageHeight
        )
        if (!success) loadErrorTarget(context, errorImageUrl, target)
    }

    /**
     * Downloads the given URL, not the stored one, and waits on get(), so it has to run off the
     * main thread. Unset sizes become 0. Any exception is logged and gives null instead of a URI.
     */
    override fun loadBlocking(context: Context, imageUrl: String): Uri? {
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        errorImageRes?.let { if (it > 0) requestOptions.fallback(it) }

        return try {
            val file = Glide.with(context)
                .applyDefaultRequestOptions(requestOptions)
                .downloadOnly()
                .load(imageUrl)
                .submit(imageWidth ?: 0, imageHeight ?: 0)
                .get()
            file.asImageContentURI(context)
        } catch (e: Exception) {
            Logger.e(this, e, "Failed to load image $imageUrl")
            null
        }
    }

    /**
     * Passes the stored fields in, so the settings in place at call time decide the request; tint
     * and alpha are read again when the result arrives.
     */
    override fun load(imgVw: ImageView) {
        loadIntoView(imageUrl, errorImageUrl, errorImageRes, imageColor, imgVw, imageWidth, imageHeight)
    }

    companion object {}
}
