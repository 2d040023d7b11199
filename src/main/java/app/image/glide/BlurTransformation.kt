package app.image.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the loaded image with a box blur of [radius] pixels (a horizontal then a vertical pass,
 * each pixel the mean of the 2 * radius + 1 around it, clamped at the edges), as the blurred
 * hero backgrounds ask for. A radius below 1 leaves the image as it is.
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (radius < 1) return toTransform
        val width = toTransform.width
        val height = toTransform.height
        // One Int per pixel. For example, 1080 x 1920 is 2,073,600 Ints, about 8.3 MB.
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        val blurred = blur(pixels, width, height, radius)
        // Always ARGB_8888 at the input's own size; outWidth and outHeight are not used.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(blurred, 0, width, 0, 0, width, height)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so each radius is cached apart; this must agree with
        // equals and hashCode.
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    companion object {
        private const val ID = "app.image.glide.BlurTransformation"

        /** Box blur of argb pixels, row by row and then column by column. */
        fun blur(pixels: IntArray, width: Int, height: Int, radius: Int): IntArray {
            val pass = IntArray(pixels.size)
            for (y in 0 until height) boxPass(pixels, pass, y * width, 1, width, radius)
            val out = IntArray(pixels.size)
            // The column pass reads the row pass's output, so every pixel is averaged over a
            // window x window square.
            for (x in 0 until width) boxPass(pass, out, x, width, height, radius)
            return out
        }

        /** One line of [count] pixels from [start], [step] apart. */
        private fun boxPass(src: IntArray, dst: IntArray, start: Int, step: Int, count: Int, radius: Int) {
            // For example, radius 2 averages 5 pixels.
            val window = 2 * radius + 1
            var a = 0; var r = 0; var g = 0; var b = 0
            // Clamping repeats the edge pixel for positions outside the line.
            fun at(i: Int) = src[start + i.coerceIn(0, count - 1) * step]
            // Primes the sums with the window around pixel 0; with clamping, positions -radius to
            // -1 all read pixel 0.
            for (i in -radius..radius) {
                val c = at(i)
                // Sums are kept per channel; at most 255 * window, so they fit an Int.
                a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
            }
            for (i in 0 until count) {
                // Integer division rounds down. For example, a red sum of 1021 over a window of 5
                // gives 204.
                dst[start + i * step] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                // Slides the window: pixel i - radius drops out and i + radius + 1 comes in, so
                // the sums are ready for i + 1.
                val leaving = at(i - radius)
                val entering = at(i + radius + 1)
                a += (entering ushr 24) - (leaving ushr 24)
                r += ((entering shr 16) and 0xFF) - ((leaving shr 16) and 0xFF)
                g += ((entering shr 8) and 0xFF) - ((leaving shr 8) and 0xFF)
                b += (entering and 0xFF) - (leaving and 0xFF)
            }
        }
    }
}
