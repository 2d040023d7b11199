/*
 * Fullscreen callbacks; the View overload defaults to a no-op.
 */
package youtube.player

import android.view.View

interface FullScreenListener {
    fun onFullscreen(isFullscreen: Boolean)
    fun onFullScreen(fullScreenView: View) {}
}
