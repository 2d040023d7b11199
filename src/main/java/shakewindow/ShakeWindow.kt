package shakewindow

import shake.ShakeDetectorSettings

/**
 * The accelerometer samples of the last [ShakeDetectorSettings.maxWindowSize] seconds, each marked
 * as accelerating or not. The device is shaking when the samples span at least
 * [ShakeDetectorSettings.minWindowSize] seconds, there are at least
 * [ShakeDetectorSettings.minQueueSize] of them, and the share of accelerating ones reaches
 * [ShakeDetectorSettings.accelerationThreshold].
 */
class ShakeWindow(private val settings: ShakeDetectorSettings) {

    private class Sample(val timestamp: Long, val accelerating: Boolean)

    private val samples = ArrayDeque<Sample>()
    private var acceleratingCount = 0

    /** Most samples the window holds: the window length at the accelerometer's rate, at least the minimum queue. */
    private val capacity: Int =
        maxOf(settings.minQueueSize, (settings.maxWindowSize * settings.accelerometerFrequency).toInt() * 2)

    /**
     * Adds a sample taken at [timestamp] (nanoseconds, as in SensorEvent.timestamp) and drops the
     * samples that fall out of the window.
     */
    fun add(timestamp: Long, accelerating: Boolean) {
        // Old samples are purged before the new one is added. With maxWindowSize 0.5, a sample
        // more than 500 ms older than this one goes.
        purge(timestamp - seconds(settings.maxWindowSize))
        samples.addLast(Sample(timestamp, accelerating))
        if (accelerating) acceleratingCount++
        while (samples.size > capacity) removeOldest()
    }

    val isShaking: Boolean
        get() {
            if (samples.size < settings.minQueueSize) return false
            // Time between the oldest and newest sample, in nanoseconds.
            val span = samples.last().timestamp - samples.first().timestamp
            // With 10 samples and a threshold of 0.75, 8 accelerating samples count as shaking but
            // 7 do not, since the bar is 7.5.
            return span >= seconds(settings.minWindowSize) &&
                acceleratingCount >= samples.size * settings.accelerationThreshold
        }

    fun clear() {
        samples.clear()
        acceleratingCount = 0
    }

    private fun purge(cutoff: Long) {
        while (samples.isNotEmpty() && samples.first().timestamp < cutoff) removeOldest()
    }

    private fun removeOldest() {
        // Every removal goes through here, so acceleratingCount always matches the samples held.
        if (samples.removeFirst().accelerating) acceleratingCount--
    }

    /**
     * For example, 0.25 s gives 250000000 ns.
     */
    private fun seconds(value: Double): Long = (value * 1_000_000_000L).toLong()
}
