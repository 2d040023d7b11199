// Stand-in for the ad SDK's streaming manager (com.ad.core, served by no registry): the ad-break
// timer state that the com.obleno.core.playback timer helpers read and write.
package com.ad.core.streaming

import android.os.Handler
import com.obleno.common.AdPlayer

/** Plays the ads of a stream; its timer counts down the ad break on [handler]. */
interface StreamingManager {
    val player: AdPlayer
    val handler: Handler
    var timerRunnable: Runnable?
    /** Milliseconds left of the ad break. */
    var remainingTime: Long
    /** Uptime in milliseconds when the timer was last started. */
    var startUptime: Long

    fun isPlayingExtendedAd(): Boolean
}
