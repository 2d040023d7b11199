package com.renvolia.framework.record.microphone.viewmodel.microphonerecorder

import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.base.record.microphone.AIMMicrophoneRecordEvent
import com.renvolia.framework.base.record.microphone.AIMMicrophoneRecordEvent.MicrophoneEventType
import com.renvolia.framework.record.microphone.Recorder
import player.RecordedItem
import recording.RecordingListener
import recording.RecordingRequest

/**
 * The microphone recorder as a page shows it: idle, recording (with its progress, 0 to 100) or
 * recorded, when the recording is available to play back and send.
 */
class AIMMicrophoneRecorderViewVM : LifecycleViewModel(), RecordingListener {

    enum class State { IDLE, RECORDING, RECORDED }

    val state = MutableLiveData(State.IDLE)
    val isRecordingAvailable = MutableLiveData(false)
    val recordingProgress = MutableLiveData(0f)

    var recordedItem: RecordedItem? = null
        private set

    private var request: RecordingRequest? = null

    /** How long a recording may run, and the file it goes to. */
    var durationMs = 60_000L
    var fileName = "recorded_message.m4a"

    init {
        // Registered for the view model's whole life; onCleared removes it, so the recorder never
        // keeps calling a cleared instance.
        Recorder.addRecordListener(this)
    }

    fun startRecording() {
        // Deletes any earlier recording and its file first, so at most one request is live at a
        // time.
        clearRecording()
        // Kept before the start, since the recorder reports the start while starting.
        val request = RecordingRequest(fileName, durationMs)
        this.request = request
        Recorder.startRecording(request)
    }

    fun stopRecording() {
        Recorder.stopRecording()
    }

    /** Drops the recording, back to idle. */
    fun clearRecording() {
        recordedItem?.stop()
        recordedItem = null
        request?.let { Recorder.deleteRecording(it) }
        request = null
        isRecordingAvailable.value = false
        recordingProgress.value = 0f
        state.value = State.IDLE
    }

    override fun microphoneRecordingEventReceived(evt: AIMMicrophoneRecordEvent) {
        // Compared by identity, so events for a request that clearRecording dropped, or for
        // another recorder page, are ignored.
        if (evt.request !== request) return
        when (evt.event) {
            MicrophoneEventType.RECORDING_STARTED -> state.value = State.RECORDING
            // A progress event without data puts the bar back to 0.
            MicrophoneEventType.RECORDING_PROGRESS -> recordingProgress.value = evt.data?.getFloat("progress") ?: 0f
            MicrophoneEventType.RECORDING_STOPPED -> {
                val uri = evt.request?.content?.recordedFileUri
                // With no file URI or no context, no item is made and the state falls back to IDLE
                // instead of RECORDED.
                recordedItem = uri?.let { RecordedItem(Recorder.getContext() ?: return@let null, it) }
                isRecordingAvailable.value = recordedItem != null
                state.value = if (recordedItem != null) State.RECORDED else State.IDLE
            }
            MicrophoneEventType.RECORDING_FAILED, MicrophoneEventType.PERMISSION_DENIED -> state.value = State.IDLE
            else -> Unit
        }
    }

    override fun onCleared() {
        // Unregistered before playback stops, so no late event can set up a new item on a cleared
        // view model.
        Recorder.removeRecordListener(this)
        recordedItem?.stop()
        super.onCleared()
    }
}
