/*
 * Detects shakes from accelerometer readings and reports them to a weakly held PlaybackListener.
 * start registers this object with the SensorManager at game rate. Each reading is checked against
 * the sensitivity and fed into a ShakeWindow built from the given settings. When the window
 * reports shaking while running, the listener is told and detection stops, so start must be called
 * again for the next shake. pause and resume only switch whether detections are reported.
 */
package shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.annotation.VisibleForTesting
import app.playback.Playable
import com.obleno.common.log.LogType
import java.lang.ref.WeakReference
import app.logging.Logger
import listener.PlaybackListener
import shakewindow.ShakeWindow

class ShakeDetector(
    shakeDetectorSettings: ShakeDetectorSettings,
    appContext: Context?,
) : Playable, SensorEventListener {
    override var listener: WeakReference<PlaybackListener>? = null

    @VisibleForTesting
    internal var accelerometer: Sensor? = null
    private var running = false
    private var sensitivity: Int
    private val window: ShakeWindow

    /**
     * Null when no context is given or the service is not a SensorManager; sensor calls then do
     * nothing and start reports an error.
     */
    private val sensorManager: SensorManager? = appContext?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    init {
        window = ShakeWindow(shakeDetectorSettings)
        sensitivity = DEFAULT_THRESHOLD
    }

    private fun exceedsThreshold(event: SensorEvent): Boolean {
        // A reading with fewer than three values never counts as exceeding.
        if (event.values.size >= 3) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val accelerationMagnitude = x * x + y * y + z * z
            // Compares squared values so no square root is needed: with the default 13, a reading
            // counts when x²+y²+z² exceeds 169.
            return accelerationMagnitude > (sensitivity * sensitivity).toDouble()
        }
        return false
    }

    override fun onAccuracyChanged(
        sensor: Sensor,
        accuracy: Int,
    ) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        val exceeds: Boolean = exceedsThreshold(event)
        val timestamp: Long = event.timestamp
        window.add(timestamp, exceeds)
        if (window.isShaking) {
            // The window is cleared on every shake, even while paused, so those samples cannot
            // trigger a later report.
            window.clear()
            if (running) {
                listener?.get()?.onDetected(this, null)
                Logger.log(LogType.d, "ShakeAlgorithm", "Detected")
                // Stopping unregisters the sensor, so each start yields at most one detection.
                stop()
            }
        }
    }

    override fun pause() {
        running = false
        listener?.get()?.onPause(this)
    }

    override fun resume() {
        running = true
        listener?.get()?.onResume(this)
    }

    /**
     * Set the acceleration threshold for considering a movement a shake.
     * Typical values are [MIN_THRESHOLD], [MEDIUM_THRESHOLD] and [MAX_THRESHOLD].
     *
     * @param accelerationThreshold the acceleration threshold
     */
    fun setSensitivity(accelerationThreshold: Int) {
        this.sensitivity = accelerationThreshold
    }

    override fun start() {
        // A non-null accelerometer marks an active registration, so a repeated start is ignored.
        if (accelerometer != null) {
            return
        }
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (accelerometer != null) {
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
            running = true
            listener?.get()?.onStart(this)
            Logger.log(LogType.d, "ShakeAlgorithm", "Started")
        } else {
            listener?.get()?.onError(this, "Accelerometer cannot be initialized")
        }
    }

    override fun stop() {
        // The sensor is unregistered only when registered, but the listener still gets stop and
        // cleanup calls.
        if (accelerometer != null) {
            window.clear()
            sensorManager?.unregisterListener(this, accelerometer)
        }
        accelerometer = null
        running = false
        listener?.get()?.onStop(this)
        listener?.get()?.onCleanup(this)
    }

    companion object {
        const val MIN_THRESHOLD = 11

        const val MEDIUM_THRESHOLD = 13

        const val MAX_THRESHOLD = 15

        private const val DEFAULT_THRESHOLD = (MEDIUM_THRESHOLD)
    }
}
