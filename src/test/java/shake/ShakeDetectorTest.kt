package shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
import app.playback.Playable
import java.lang.ref.WeakReference
import listener.PlaybackListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class ShakeDetectorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val events = mutableListOf<String>()
    private val listener = object : PlaybackListener {
        override fun onStart(playable: Playable) { events += "start" }
        override fun onPause(playable: Playable) { events += "pause" }
        override fun onResume(playable: Playable) { events += "resume" }
        override fun onStop(playable: Playable) { events += "stop" }
        override fun onCleanup(playable: Playable) { events += "cleanup" }
        override fun onDetected(playable: Playable, result: Any?) { events += "detected" }
        override fun onError(playable: Playable, message: String) { events += "error: $message" }
    }

    private fun detector(): ShakeDetector {
        // The accelerometer is added before the detector is built. The last test shows that a
        // detector built without one reports an error on start.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // The listener is held only weakly; this test's field keeps it reachable.
        return ShakeDetector(ShakeDetectorSettings.DEFAULT, context).also { it.listener = WeakReference(listener) }
    }

    /** Sends samples 20 ms apart with the given acceleration on the x axis. */
    private fun ShakeDetector.feed(from: Int, count: Int, x: Float) {
        val sensor = accelerometer!!
        for (i in from until from + count) {
            onSensorChanged(
                SensorEventBuilder.newBuilder()
                    .setSensor(sensor)
                    .setTimestamp(i * 20_000_000L)
                    .setValues(floatArrayOf(x, 0f, 9.8f))
                    .build()
            )
        }
    }

    @Test
    fun aShakeIsFoundFromSensorEventsAndDetectionStops() {
        val detector = detector()
        detector.start()
        // Starting registers exactly one sensor listener. Stopping after a detection must
        // unregister it again.
        assertEquals(1, shadowOf(sensorManager).listeners.size)

        detector.feed(0, 20, 20f)

        // After a shake the detector stops and cleans up by itself, in this order.
        assertEquals(listOf("start", "detected", "stop", "cleanup"), events)
        assertEquals(0, shadowOf(sensorManager).listeners.size)
    }

    @Test
    fun holdingStillIsNoShake() {
        val detector = detector()
        detector.start()
        // 50 samples (1 s) at 0.5 on x stay below the DEFAULT settings' detection.
        detector.feed(0, 50, 0.5f)
        assertEquals(listOf("start"), events)
    }

    @Test
    fun aShakeWhilePausedIsNotReported() {
        val detector = detector()
        detector.start()
        detector.pause()
        detector.feed(0, 20, 20f)
        detector.resume()
        // This batch continues the clock at 400 ms, so timestamps never go back after resume.
        detector.feed(20, 5, 0.5f)

        assertEquals(listOf("start", "pause", "resume"), events)
    }

    @Test
    fun withoutAnAccelerometerStartReportsAnError() {
        val detector = ShakeDetector(ShakeDetectorSettings.DEFAULT, context).also { it.listener = WeakReference(listener) }
        detector.start()
        assertEquals(listOf("error: Accelerometer cannot be initialized"), events)
    }
}
