package recording

import android.media.MediaRecorder
import android.net.Uri
import app.permissions.PermissionMessages

/**
 * One recording: the file it writes (in the app's cache) and its encoding, how long it runs and
 * how often progress is reported, the permission prompt texts, and whether it starts as soon as
 * the permission is granted. [content] gets the recorded file's content URI once it starts.
 */
class RecordingRequest(
    val outPutFileName: String,
    val durationMs: Long,
    val progressUpdateInterval: Long = 100,
    val permissionRationalText: PermissionMessages? = null,
    val startRecordingFollowingPermission: Boolean = true,
    val outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4,
    val audioEncoder: Int = MediaRecorder.AudioEncoder.AAC,
    val numberOfChannels: Int = 1,
    val encodingBitRate: Int = 128000,
    val sampleRate: Int = 44100
) {
    /** What the recording produced. */
    class Content {
        /**
         * Stays null until the recording starts.
         */
        var recordedFileUri: Uri? = null
    }

    /**
     * There is one per request, so the URI stays with the request that produced it.
     */
    val content = Content()

    /**
     * Shows only the file name and duration. The encoding settings are left out.
     */
    override fun toString(): String = "RecordingRequest($outPutFileName, ${durationMs}ms)"
}
