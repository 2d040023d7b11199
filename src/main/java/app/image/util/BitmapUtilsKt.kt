/*
 * Converts between resources, bitmaps and files. It decodes a drawable resource into a bitmap,
 * writes a bitmap to a timestamped PNG in app-private storage, and scales a bitmap onto a new
 * canvas of a given size. Each extension function only forwards its receiver to the matching
 * top-level function, so the behavior lives in the top-level versions. Decode and scale failures
 * are caught and returned as null, while the file writer catches only IOException.
 */
package app.image.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Int.getBitmapFromRes(context: Context): Bitmap? = bitmapFromRes(this, context)

fun bitmapFromRes(resId: Int, context: Context): Bitmap? {
    val options = BitmapFactory.Options()
    // RGB_565 uses two bytes per pixel and has no alpha channel, so transparent areas of the
    // resource are not kept.
    options.inPreferredConfig = Bitmap.Config.RGB_565
    options.inSampleSize = 1
    var bm: Bitmap? = null
    try {
        bm = BitmapFactory.decodeResource(context.resources, resId, options)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return bm
}

fun Bitmap.getFile(context: Context): File? = getFileForBitmap(this, context)

fun getFileForBitmap(bitmap: Bitmap, context: Context): File? {
    var file: File? = null
    try {
        // The millisecond timestamp in the name gives each call its own file unless two calls fall
        // in the same millisecond.
        file = File(context.filesDir, "temp_image_" + System.currentTimeMillis() + ".png")
        file.parentFile?.mkdirs()

        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
        out.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return file
}

/**
 * Scale the image from original image dimensions using Android's Canvas implementation.
 *
 *
 * @receiver the image which should be scaled
 * @param width width the width which should be scaled
 * @param height height the height which should be scaled
 * @return the image scaled from original width/height to the specified width/height.
 */
fun Bitmap.scale(
        width: Int,
        height: Int
): Bitmap? = scaleImage(
        this,
        width,
        height
)

fun scaleImage(
        originalImage: Bitmap?,
        width: Int,
        height: Int
): Bitmap? {

    return try {
        val backgroundImage = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
        )
        val originalWidth = originalImage!!.width.toFloat()
        val originalHeight = originalImage.height.toFloat()
        val canvas = Canvas(backgroundImage)
        // Scale comes from the width alone, so the aspect ratio is kept and the image is centered
        // vertically. For example, a 100x50 image drawn into 200x200 gets scale 2 and yTranslation
        // (200 - 100) / 2 = 50.
        val scale = width / originalWidth

        val xTranslation = 0.0f
        val yTranslation = (height - originalHeight * scale) / 2.0f

        val transformation = Matrix()
        transformation.postTranslate(xTranslation, yTranslation)
        // preScale applies the scale before the translation added above, so the offset is measured
        // in target pixels, not source pixels.
        transformation.preScale(scale, scale)

        val paint = Paint()
        paint.isFilterBitmap = true
        canvas.drawBitmap(originalImage, transformation, paint)

        backgroundImage

    } catch (e: Exception) {
        // A null originalImage, or a width or height that is not positive, throws inside the try
        // and ends up here as null.
        null
    }

}
