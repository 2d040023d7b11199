/*
 * Declares how ad playback start and end, clicks and touches are reported, plus a nonce getter.
 */
package app.ads.events

import android.view.MotionEvent

interface AdEventSink {
    fun sendPlaybackStart()
    fun sendPlaybackEnd()
    fun sendAdClick()
    fun sendTouch(event: MotionEvent)
    fun getNonce(): String
}
