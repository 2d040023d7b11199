package com.renvolia.framework.utils.extensions

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorExtensionsTest {
    @Test
    fun readsHexWithOrWithoutTheHash() {
        assertEquals(Color.rgb(0x12, 0x34, 0x56), "#123456".toColor())
        // Eight digits read as AARRGGBB, so 0x80 is the alpha.
        assertEquals(Color.argb(0x80, 0x12, 0x34, 0x56), "80123456".toColor())
    }

    @Test
    fun givesTransparentForMissingOrUnreadableColours() {
        assertEquals(Color.TRANSPARENT, null.toColor())
        // Five digits are neither RRGGBB nor AARRGGBB, and give transparent rather than an
        // exception.
        assertEquals(Color.TRANSPARENT, "#12345".toColor())
    }
}
