package base64

import org.junit.Assert.assertEquals
import org.junit.Test

class Base64AlphabetTest {
    @Test
    fun usesTheUrlSafeAlphabet() {
        assertEquals(64, Base64Alphabet.alphabetIndex.size)
        assertEquals(0, Base64Alphabet.alphabetIndex["A"])
        // The URL-safe alphabet puts - and _ at 62 and 63.
        assertEquals(62, Base64Alphabet.alphabetIndex["-"])
        assertEquals(63, Base64Alphabet.alphabetIndex["_"])
    }
}
