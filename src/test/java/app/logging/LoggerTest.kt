package app.logging

import android.util.Log
import com.obleno.common.log.LogType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    /**
     * The tag is the simple class name of the object passed, so lines logged with a Feed carry the
     * tag Feed.
     */
    private class Feed

    @Before
    fun clear() = ShadowLog.clear()

    @After
    fun reset() {
        // The level is global; put it back so later tests aren't filtered.
        Logger.level = LogType.v
    }

    @Test
    fun dropsLinesBelowTheLevel() {
        Logger.level = LogType.w
        Logger.d(Feed(), "loaded")
        Logger.w(Feed(), "slow")
        // A call with an explicit tag is filtered by the same level.
        Logger.log(LogType.i, "ZcConfig", "from cache")

        val lines = ShadowLog.getLogs()
        assertEquals(1, lines.size)
        assertEquals(Log.WARN, lines[0].type)
        assertEquals("Feed", lines[0].tag)
        assertEquals("slow", lines[0].msg)
    }

    @Test
    fun writesAThrowableWithItsStackTrace() {
        Logger.e(this, IllegalStateException("boom"), "news", "Failed to load")

        val line = ShadowLog.getLogs().single()
        assertEquals("LoggerTest", line.tag)
        // The tag argument "news" comes first in the message, then the text, a newline and the
        // stack trace.
        assertTrue(line.msg.startsWith("news Failed to load\n"))
        assertTrue(line.msg.contains("IllegalStateException: boom"))
    }
}
