package com.renvolia.framework.base.record.microphone

import android.os.Bundle
import recording.RecordingRequest

/**
 * What the microphone recorder reports about a request: permission answers, the start, progress
 * ([data] "progress", a percentage), the stop, or a failure.
 */
class AIMMicrophoneRecordEvent(
    val event: MicrophoneEventType,
    val request: RecordingRequest?,
    val data: Bundle? = null
) {
    enum class MicrophoneEventType {
        PERMISSION_GRANTED,
        PERMISSION_DENIED,
        RECORDING_STARTED,
        RECORDING_PROGRESS,
        RECORDING_STOPPED,
        RECORDING_FAILED
    }

    /**
     * Reads progress as a float. getFloat gives 0.0 when the key is missing, and null data prints
     * null.
     */
    override fun toString(): String = "AIMMicrophoneRecordEvent($event, ${data?.getFloat("progress")})"
}
