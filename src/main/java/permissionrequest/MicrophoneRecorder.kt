package permissionrequest

import permission.PermissionRequestListener
import recording.RecordingListener
import recording.RecordingRequest

/**
 * Records from the microphone, asking for the permission first when needed.
 */
interface MicrophoneRecorder : PermissionRequestListener {
    fun addRecordListener(listener: RecordingListener)
    fun removeRecordListener(listener: RecordingListener)
    fun startRecording(request: RecordingRequest)
    fun stopRecording()
    /**
     * Unlike the other calls, this returns a result: whether the deletion succeeded.
     */
    fun deleteRecording(request: RecordingRequest): Boolean
    fun clearDown()
}
