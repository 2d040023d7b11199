package ui

import android.graphics.Bitmap

/**
 * Where a banner's image comes from: its [loader] gives the bitmap, or null when there is none.
 */
class BannerImageSource(val loader: Loader) {

    fun interface Loader {
        /**
         * Suspends, so it is called from a coroutine; null means no image.
         */
        suspend fun load(): Bitmap?
    }
}
