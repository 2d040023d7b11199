package aztec

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.aztec.AztecReader
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Test

class AztecWriterTest {
    private fun read(matrix: BitMatrix): String {
        // Row-major: pixel i is column i % width, row i / width.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        val source = RGBLuminanceSource(matrix.width, matrix.height, pixels)
        return AztecReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun writesAnAztecCodeThatReadsBack() {
        // The matrix takes the requested size, 200 by 160, even though it isn't square.
        val matrix = AztecWriter().encode("https://example.org/station/42", BarcodeFormat.AZTEC, 200, 160)

        assertEquals(200, matrix.width)
        assertEquals(160, matrix.height)
        assertEquals("https://example.org/station/42", read(matrix))
    }

    @Test
    fun honoursTheCharsetHint() {
        // UTF-8, so ü and ß decode back as written.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.ERROR_CORRECTION to 50)
        val matrix = AztecWriter().encode("Grüße", BarcodeFormat.AZTEC, 200, 200, hints)

        assertEquals("Grüße", read(matrix))
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesOtherFormats() {
        // Any format but AZTEC throws.
        AztecWriter().encode("x", BarcodeFormat.QR_CODE, 100, 100)
    }
}
