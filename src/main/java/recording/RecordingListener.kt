package recording

import com.renvolia.framework.base.record.microphone.AIMMicrophoneRecordEvent

/**
 * Receives the recorder's events.
 */
interface RecordingListener {
    /**
     * Every recorder event comes through this one method. Tell the kinds apart by the event.
     */
    fun microphoneRecordingEventReceived(evt: AIMMicrophoneRecordEvent)
}
