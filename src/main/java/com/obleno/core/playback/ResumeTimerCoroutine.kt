/*
 * Resumes the countdown only when no extended ad is playing and the player is buffering while
 * paused. It resets `startUptime` to now and reposts `timerRunnable` to fire after
 * `remainingTime`.
 */
package com.obleno.core.playback

import com.ad.core.streaming.StreamingManager
import com.obleno.common.Utils

internal fun resumeTimer(streamingManager: StreamingManager) {
    if (!streamingManager.isPlayingExtendedAd() && streamingManager.player.isBufferingWhilePaused()) {
        streamingManager.startUptime = Utils.uptimeMillis
        // Any pending copy of the runnable is removed first, so only one callback stays queued.
        if (streamingManager.handler.hasMessages(0)) {
            streamingManager.timerRunnable?.let {
                streamingManager.handler.removeCallbacks(it)
            }
        }
        streamingManager.timerRunnable?.let {
            streamingManager.handler.postDelayed(it, streamingManager.remainingTime)
        }
    }
}
