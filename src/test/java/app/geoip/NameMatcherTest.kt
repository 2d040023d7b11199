package app.geoip

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NameMatcherTest {
    @Test
    fun matchesAKnownCountryCodeWhateverItsCase() {
        assertTrue(NameMatcher.isKnownCode("de"))
        assertTrue(NameMatcher.isKnownCode("GB"))
        assertTrue(NameMatcher.isKnownCode("CH"))
    }

    @Test
    fun rejectsUnknownAndNullCodes() {
        // US is well formed yet not in the known set; GER has three letters; null gives false.
        assertFalse(NameMatcher.isKnownCode("US"))
        assertFalse(NameMatcher.isKnownCode("GER"))
        assertFalse(NameMatcher.isKnownCode(null))
    }
}
