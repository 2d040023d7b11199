package app.math

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NullableComparisonsTest {
    @Test
    fun comparesValuesAndTreatsAnyNullAsFalse() {
        assertTrue(3.isGreaterThan(2))
        assertTrue(2L.isLessThan(3L))
        // A null on either side gives false rather than throwing.
        assertFalse(null.isGreaterThan(2))
        assertFalse(2.isLessThan(null))
        assertFalse((null as Long?).isGreaterThan(1L))
    }
}
