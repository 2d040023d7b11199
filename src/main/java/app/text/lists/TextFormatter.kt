package app.text.lists

import android.text.Editable

/**
 * Formats the items of one list in rich text: [format] starts an item (marking where it begins
 * with the formatter itself as span), and [getSpans] gives the spans an item at a nesting level
 * is laid out with.
 *
 * @param indent the leading margin of one nesting level, in pixels
 */
abstract class TextFormatter(@JvmField val indent: Int = DEFAULT_INDENT) {

    /** Starts a new item at the end of [text]. */
    abstract fun format(text: Editable)

    /** The spans for an item at nesting [level] (1 for a top-level list). */
    abstract fun getSpans(level: Int): Array<Any>

    companion object {
        // The leading margin of one nesting level, in pixels, when no indent is passed.
        const val DEFAULT_INDENT = 10
    }
}
