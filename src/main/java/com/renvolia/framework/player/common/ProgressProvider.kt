/*
 * Polls a PlayerController at a fixed interval and passes its start time, position, duration and
 * buffer progress to every registered callback. pollForPosition starts a ticker channel that a
 * coroutine on the main dispatcher reads. stopPollingForPosition cancels that channel, which ends
 * the loop. The callback list has no locking.
 */
package com.renvolia.framework.player.common

import media.ProgressCallback
import media.ProgressProvider2
import com.renvolia.framework.base.player.PlayerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class ProgressProvider(private val player: PlayerController) :
    ProgressProvider2 {

    /**
     * Read only when a ticker is created, so a new value takes effect after stopPollingForPosition
     * followed by pollForPosition.
     */
    override var updateIntervalMs = 1000L
    private var pollChannel: ReceiveChannel<Unit>? = null

    private val callbacks = ArrayList<ProgressCallback>()

    override fun addProgressCallback(callback: ProgressCallback) {
        // Duplicates are ignored, so each callback gets at most one call per tick.
        if (callbacks.contains(callback)) return
        callbacks.add(callback)
    }

    override fun removeProgressCallback(callback: ProgressCallback) {
        callbacks.remove(callback)
    }

    private fun dispatchProgress(startPositionMs: Long, positionMs: Long, durationMs: Long, bufferProgress: Int) {
        callbacks.forEach {
            it.onProgressUpdated(startPositionMs, positionMs, durationMs, bufferProgress)
        }
    }

    /**
     * Example: 30000 of 120000 ms gives 0.25 * 100 = 25; a -1 on either side gives 0.
     */
    fun getProgressPercent(progressMs: Long, duration: Long): Int =
        if (progressMs == -1L || duration == -1L) 0 else ((progressMs.toFloat() / duration.toFloat()) * 100).toInt()

    override fun pollForPosition() {
        // Start a new ticker only when none is running
        if (pollChannel == null || pollChannel!!.isClosedForReceive) {
            // An initial delay of 0 makes the first dispatch happen at once, then every
            // updateIntervalMs.
            val channel = ticker(updateIntervalMs, 0L)
            pollChannel = channel
            CoroutineScope(Dispatchers.Main).launch {
                for (ticker in channel) {
                    // The player's values are read fresh on every tick.
                    dispatchProgress(player.startTimeMs, player.positionMs, player.durationMs, player.bufferProgress)
                }
            }
        }
    }

    override fun stopPollingForPosition() {
        // Cancelling closes the channel, which ends the for loop and lets the coroutine finish;
        // clearing the field lets the next poll start over.
        pollChannel?.cancel()
        pollChannel = null
    }

}
