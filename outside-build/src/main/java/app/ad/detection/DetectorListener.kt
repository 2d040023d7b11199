/*
 * Callbacks that receive a detector's lifecycle changes, detection results and failures, plus
 * tracking events whose extra parameters and delay both default to null.
 */
package app.ad.detection

import com.obleno.interactivead.o.j_2

interface DetectorListener {
    fun didStop(detector: DetectorHost)
    fun didStart(detector: DetectorHost)
    fun didPause(detector: DetectorHost)
    fun didFinish(detector: DetectorHost)
    fun didFail(detector: DetectorHost, error: Error?)
    fun didResume(detector: DetectorHost)
    fun didDetect(detector: DetectorHost, value: Int)
    fun didNotDetect(detector: DetectorHost)

    fun detectionTrackingEvents(
        detector: DetectorHost,
        event: j_2,
        additionalParams: Map<String, String>? = null,
        delay: Int? = null
    )
}
