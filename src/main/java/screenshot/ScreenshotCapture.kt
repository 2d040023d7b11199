/*
 * Renders a view's root hierarchy into a bitmap, and writes a bitmap to the app cache as a JPEG,
 * returning a content Uri for it. Capturing and storing are separate steps: a caller takes the
 * bitmap first and then passes it to storeScreenshot. Write failures are logged, not thrown.
 */
package screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import app.logging.Logger

object ScreenshotCapture {

    /**
     * The bitmap is sized to the view's current width and height, so the view must already be laid
     * out. Bitmap.createBitmap throws when either size is zero.
     */
    private fun captureView(view: View): Bitmap? {

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val background = view.background

        // The background is painted first and the view is drawn over it. A view without a
        // background gets white, so areas the view leaves transparent come out opaque in the
        // image.
        if (background != null)
            background.draw(canvas)
        else {
            canvas.drawColor(Color.WHITE)
        }

        view.draw(canvas)
        return bitmap
    }

    fun storeScreenshot(context: Context, bitmap: Bitmap, filename: String): Uri? {

        var uri: Uri? = null

        // The file goes directly into cacheDir. FileOutputStream truncates any existing file with
        // the same name, so repeated calls overwrite it.
        val imageFile = File("${context.cacheDir}${File.separator}$filename")
        var fos: FileOutputStream? = null

        try {
            fos = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()

        } catch (e: FileNotFoundException) {
            Logger.e(this, e, "There was a problem storing the screenshot")

        } catch (e: IOException) {
            Logger.e(this, e, "There was a problem storing the screenshot")

        } finally {
            // Closing happens in finally so the stream is released even when compression throws. A
            // failure to close only logs a warning.
            fos?.let { try {
                it.close()
            } catch (e: Exception) {
                Logger.w(this, e, "Could not close output stream for screenshot")
            }}
        }

        // The Uri is requested even if writing failed. getUriForFile throws
        // IllegalArgumentException when no provider with this authority covers the cache path, and
        // in that case null is returned.
        try {
            uri = FileProvider.getUriForFile(
                context, "${context.packageName}.debug.InitProvider",
                File(context.cacheDir, filename)
            )
        } catch (ignored: IllegalArgumentException) {
        }

        return uri
    }

    fun takeScreenshotOfRootView(v: View): Bitmap? {
        return captureView(v.rootView)
    }
}
