package app.detector

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetectorParcelTest {

    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            // Rewinds before reading, since writing leaves the position at the end.
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            // The parcel is recycled even when the read throws.
            parcel.recycle()
        }
    }

    @Test
    fun detectorsComeBackFromTheirParcelsThroughTheirCreators() {
        val silence = SilenceDetector("silence", "en", 5000L, 1500L, 1L, 0L)
        val copy = roundTrip({ silence.writeToParcel(it, 0) }, SilenceDetector.CREATOR::createFromParcel)
        // All six fields are compared at once, so a field read out of order shows as a mismatch.
        assertEquals(
            listOf<Any?>("silence", "en", 5000L, 1500L, 1L, 0L),
            listOf(copy.detectorName, copy.language, copy.duration, copy.silenceDurationToStop,
                copy.hasVariableListening, copy.shouldIgnoreSilenceDuration)
        )

        // A null string list must come back as null.
        val speech = SpeechStringDetector("speech", null, 7)
        val speechCopy = roundTrip({ speech.writeToParcel(it, 0) }, SpeechStringDetector.CREATOR::createFromParcel)
        assertEquals("speech", speechCopy.detectorName)
        assertNull(speechCopy.speechStringList)
        assertEquals(7, speechCopy.errorMessage)
    }
}
