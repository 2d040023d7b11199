/*
 * Callbacks for play, pause, seek, stop and buffering state changes.
 */
package youtube.player

interface PlaybackListener {
    fun onPlaying()
    fun onPaused()
    fun onSeekTo(newPositionMillis: Int)
    fun onStopped()
    fun onBuffering(isBuffering: Boolean)
}
