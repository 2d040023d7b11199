package com.renvolia.framework.utils.extensions

import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtensionsTest {
    @Test
    fun md5IsLowerCaseHex() {
        // This is the digest of "abc" as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5("abc"))
        assertEquals(md5("abc"), "abc".md5())
    }

    @Test
    fun extensionIsTheEndOfThePathOnly() {
        // Case is ignored, and the ".pls" in the query is not part of the path.
        assertTrue(URL("https://host/live/stream.M3U8?token=a.pls").hasExtension("m3u8"))
        // The whole extension must match: "m3u" is not taken from "m3u8".
        assertFalse(URL("https://host/live/stream.m3u8").hasExtension("m3u"))
        // The query's ".pls" is not the path's extension.
        assertFalse(URL("https://host/live/stream.mp3?list.pls").hasExtension("pls"))
    }
}
