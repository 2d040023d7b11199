package listener

import app.playback.Playable

/**
 * Told what a [Playable] (a detector that runs while an interactive ad plays) goes through: its
 * start, pause, resume and stop, what it detected, its errors, and its cleanup after stopping.
 */
interface PlaybackListener {
    fun onStart(playable: Playable)

    fun onPause(playable: Playable)

    fun onResume(playable: Playable)

    fun onStop(playable: Playable)

    /**
     * Sent after onStop, once the playable has cleaned up.
     */
    fun onCleanup(playable: Playable)

    /** [result] carries what was detected, or null when the detection itself is the result. */
    fun onDetected(playable: Playable, result: Any?)

    /**
     * The error comes as text only, without a Throwable.
     */
    fun onError(playable: Playable, message: String)
}
