/*
 * Handle given to clients for lifecycle calls, loading or cueing videos, play, pause and
 * fullscreen.
 */
package youtube.player

import disposable.Disposable

interface PlayerController : Disposable {

    val positionMs: Long

    fun initialisePlayer()

    fun releasePlayer()

    override fun dispose()


    /**
     * start defaults to 0f but also accepts null.
     */
    fun loadVideo(id: String, title: String? = null, start: Float? = 0f)

    fun cueVideo(id: String, title: String? = null, start: Float? = 0f)

    fun play()

    fun pause()

    fun setFullScreen(fullScreen: Boolean)
}
