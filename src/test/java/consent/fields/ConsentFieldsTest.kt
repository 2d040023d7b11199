package consent.fields

import com.iab.gpp.encoder.error.ValidationException
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsentFieldsTest {

    /** A segment's bit string is written field by field and read back by walking the substrings. */
    @Test
    fun segmentBitsRoundTripThroughTheFields() {
        val language = FixedStringField(2, "EN")
        // Unsorted, with 3 twice: it reads back sorted, with 3 once.
        val vendors = SortedIntListField(listOf(7, 3, 4, 5, 3))
        // The length supplier gives 4, so three values read back padded with false to four.
        val purposes = BooleanListField({ 4 }, listOf(true, false, true))
        val bits = language.encode() + vendors.encode() + purposes.encode()

        val readLanguage = FixedStringField(2, "")
        val readVendors = SortedIntListField(listOf())
        val readPurposes = BooleanListField({ 4 }, listOf())
        // Each field takes its own substring from index on. The lengths add up to the whole
        // string, so index ends at bits.length.
        var index = 0
        for (field in listOf(readLanguage, readVendors, readPurposes)) {
            val part = field.substring(bits, index)
            field.decode(part)
            index += part.length
        }

        assertEquals(bits.length, index)
        assertEquals("EN", readLanguage.value)
        assertEquals(listOf(3, 4, 5, 7), readVendors.value)
        assertEquals(listOf(true, false, true, false), readPurposes.value)
    }

    @Test(expected = ValidationException::class)
    fun integerFieldRejectsWhatItsValidatorRefuses() {
        // The validator accepts only 0 to 3, so 9 is refused.
        IntegerField(1) { it in 0..3 }.setValue(9)
    }
}
