package matchers

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmptyStringMatcherTest {
    @Test
    fun emptyStringRejectsNullButEmptyOrNullAcceptsIt() {
        assertTrue(EmptyStringMatcher.emptyString().matches(""))
        assertFalse(EmptyStringMatcher.emptyString().matches(null))
        // emptyOrNullString accepts null.
        assertTrue(EmptyStringMatcher.emptyOrNullString().matches(null))
        // Blank is not empty: no trimming is done.
        assertFalse(EmptyStringMatcher.emptyOrNullString().matches(" "))
    }

    @Test
    fun lengthMatcherComparesTheLength() {
        assertTrue(LengthMatcher.hasLength(3).matches("abc"))
        assertFalse(LengthMatcher.hasLength(3).matches("ab"))
    }
}
