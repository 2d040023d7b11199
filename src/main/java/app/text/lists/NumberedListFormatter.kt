/*
 * Starts each item on a fresh line, marks it with this formatter as a span and appends "n. ".
 * lineNumber counts up from 1.
 */
package app.text.lists

import android.text.Editable
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class NumberedListFormatter : TextFormatter() {

    @JvmField
    var lineNumber = 1

    override fun format(text: Editable) {
        if (text.isNotEmpty() && text[text.length - 1] != '\n') {
            text.append("\n")
        }
        // MARK_POINT lets the empty span grow over the appended number.
        text.setSpan(this, text.length, text.length, Spanned.SPAN_MARK_POINT)
        text.append((lineNumber++).toString()).append(". ")
    }

    override fun getSpans(level: Int): Array<Any> {

        // For example, level 1 gets 0, level 2 gets indent, and level 3 gets 2·indent−indent =
        // indent.
        var i = indent * (level - 1)

        // Nested margin spans add up, so deeper levels only contribute one indent each
        if (level > 2) {
            i -= indent * (level - 2)
        }

        return arrayOf(LeadingMarginSpan.Standard(i))

    }

}
