/*
 * Suspends while the source's loader runs, then passes its bitmap, possibly null, to the callback.
 */
package banner.image

import android.graphics.Bitmap
import ui.BannerImageSource

internal class ResultCallbackJob(
    private val onResult: (Bitmap?) -> Unit,
    private val source: BannerImageSource
) {

    suspend fun execute() {
        onResult.invoke(source.loader.load())
    }
}
