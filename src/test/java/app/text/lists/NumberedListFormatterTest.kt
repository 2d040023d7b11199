package app.text.lists

import android.text.SpannableStringBuilder
import android.text.style.LeadingMarginSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberedListFormatterTest {
    @Test
    fun numbersEachItemOnItsOwnLine() {
        val formatter = NumberedListFormatter()
        val text = SpannableStringBuilder("Stations:")

        // format starts a new line and writes the next number before each item.
        formatter.format(text)
        text.append("North")
        formatter.format(text)
        text.append("South")

        // The first item also gets a newline because the text already held a heading.
        assertEquals("Stations:\n1. North\n2. South", text.toString())
        // The item start is marked with the formatter itself.
        assertEquals(text.length - "2. South".length, text.getSpanStart(formatter))
    }

    @Test
    fun nestedLevelsAddOneIndentEach() {
        val formatter = NumberedListFormatter()
        fun margin(level: Int) = (formatter.getSpans(level).single() as LeadingMarginSpan).getLeadingMargin(true)

        // Level 1 has no margin; levels 2 and 4 both get exactly one indent.
        assertEquals(0, margin(1))
        assertEquals(formatter.indent, margin(2))
        assertEquals(formatter.indent, margin(4))
    }
}
