/*
 * Builds the detector for a method's id: shake, in-app notification, speech or tap-tap, with shake
 * using default ShakeSettingsBuilder settings. Any other id yields null, so callers must handle a
 * missing detector.
 */
package app.ad.detection

import app.ad.detection.notification.InAppNotificationDetector
import app.ad.detection.shake.ShakeDetector
import app.ad.detection.speech.SpeechDetector
import app.ad.detection.taptap.TapTapDetector
import app.ad.shake.ShakeSettingsBuilder
import com.obleno.interactivead.internal.detection.Detector
import com.obleno.interactivead.internal.model.MethodTypeData

class DetectorFactory {

    fun build(method: MethodTypeData): DetectorHost? = when (method.id) {
        Detector.DetectionId.SHAKE -> ShakeDetector(method, ShakeSettingsBuilder().build())
        Detector.DetectionId.IN_APP_NOTIFICATION -> InAppNotificationDetector(method)
        Detector.DetectionId.SPEECH -> SpeechDetector(method)
        Detector.DetectionId.TAP_TAP -> TapTapDetector(method)
        else -> null
    }
}
