/*
 * Pauses the ad countdown only when no extended ad is playing and the player is buffering while
 * paused. It cancels the pending timer callback and deducts the elapsed uptime from
 * `remainingTime`.
 */
package com.obleno.core.playback

import com.ad.core.streaming.StreamingManager
import com.obleno.common.Utils

internal fun pauseTimer(streamingManager: StreamingManager) {
    if (!streamingManager.isPlayingExtendedAd() && streamingManager.player.isBufferingWhilePaused()) {
        streamingManager.timerRunnable?.let {
            // Example: `remainingTime` 10000, `startUptime` 2000, now 5000 leaves 7000 for the
            // next restart.
            streamingManager.handler.removeCallbacks(it)
        }
        // subtract the time elapsed since the timer was started
        streamingManager.remainingTime =
            streamingManager.remainingTime - (Utils.uptimeMillis - streamingManager.startUptime)
    }
}
