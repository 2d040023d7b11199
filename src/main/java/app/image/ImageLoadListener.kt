/*
 * Callbacks that report a failed image load or the loaded drawable.
 */
package app.image

import android.graphics.drawable.Drawable

interface ImageLoadListener {

    fun onException(e: Exception?): Boolean
    fun onResourceReady(drawable: Drawable?): Boolean

}
