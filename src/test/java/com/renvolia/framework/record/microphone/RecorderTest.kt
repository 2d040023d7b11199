package com.renvolia.framework.record.microphone

import android.Manifest
import android.os.Looper
import com.renvolia.framework.base.record.microphone.AIMMicrophoneRecordEvent
import com.renvolia.framework.base.record.microphone.AIMMicrophoneRecordEvent.MicrophoneEventType
import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recording.RecordingListener
import recording.RecordingRequest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecorderTest {

    /** With the microphone permission held, a recording starts at once and its file is offered as a content URI. */
    @Test
    fun aRecordingStartsAndStops() {
        val app = RuntimeEnvironment.getApplication()
        // With the permission held, startRecording does not wait on a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // FileProvider keeps each authority's root folder from the first test that asked: this test's differs.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The initializer is run by hand, after the FileProvider cache is cleared.
        RecorderInitializer().create(app)
        val events = mutableListOf<MicrophoneEventType>()
        Recorder.addRecordListener(object : RecordingListener {
            override fun microphoneRecordingEventReceived(evt: AIMMicrophoneRecordEvent) { events.add(evt.event) }
        })
        // 30 s is far longer than the test runs, so only stopRecording can stop it.
        val request = RecordingRequest("message.m4a", durationMs = 30000)

        Recorder.startRecording(request)
        // Stopping at once means the events must be exactly started, then stopped.
        Recorder.stopRecording()

        assertEquals(listOf(MicrophoneEventType.RECORDING_STARTED, MicrophoneEventType.RECORDING_STOPPED), events)
        // The authority is the package name plus the provider's name, and "cache" is the
        // provider's name for the cache folder.
        assertEquals("content://${app.packageName}.record.microphone.RecordedFileProvider/cache/message.m4a",
            request.content.recordedFileUri.toString())
        // The recorder is process-wide, so it is cleared for later tests.
        Recorder.clearDown()
    }

    /** A recording started again runs its own length: the earlier one's timer no longer stops it. */
    @Test
    fun aRestartedRecordingIsNotStoppedByTheEarlierOnesTimer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        RecorderInitializer().create(app)
        val events = mutableListOf<MicrophoneEventType>()
        Recorder.addRecordListener(object : RecordingListener {
            override fun microphoneRecordingEventReceived(evt: AIMMicrophoneRecordEvent) { events.add(evt.event) }
        })

        Recorder.startRecording(RecordingRequest("first.m4a", durationMs = 200))
        // The second recording starts while the first's 200 ms timer is still pending.
        Recorder.startRecording(RecordingRequest("second.m4a", durationMs = 60000))
        // One second of real time, five times the first recording's 200 ms.
        val end = System.nanoTime() + 1_000_000_000L
        while (System.nanoTime() < end) {
            // About 50 to 100 steps of 10 ms carry the looper clock well past 200 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }

        // Read before clearDown, so only what happened while recording is judged, not the
        // teardown.
        val stopped = MicrophoneEventType.RECORDING_STOPPED in events
        Recorder.clearDown()
        assertFalse(stopped)
    }
}
