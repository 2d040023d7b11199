/*
 * Start, stop, pause and resume controls plus a weakly held playback listener.
 */
package app.playback

import java.lang.ref.WeakReference
import listener.PlaybackListener

interface Playable {
    var listener: WeakReference<PlaybackListener>?
    fun start()
    fun stop()
    fun pause()
    fun resume()
}
