/*
 * Callbacks a video view raises on initialisation, on clicks and on full-screen toggles.
 */
package player

interface VideoViewListener
{
    fun onVideoViewInit()
    fun onVideoViewClicked()
    fun onFullScreenSelected(fullScreen: Boolean)
}
