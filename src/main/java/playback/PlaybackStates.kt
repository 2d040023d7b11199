package playback

import android.support.v4.media.session.PlaybackStateCompat

/**
 * Media session playback states used as defaults.
 */
object PlaybackStates {
    /** No state and no actions: what a session reports before (or instead of) any playback. */
    val EMPTY_PLAYBACK_STATE: PlaybackStateCompat =
        PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0L, 0f, 0L)
            .build()
}
