package app.common

/**
 * Hands out the indices of a code table: a table of [count] codes is read at 0 until [count].
 */
object CodeTable {

    @JvmStatic
    fun codes(count: Int): IntRange {
        // A negative count fails at once. A count of zero gives an empty range.
        require(count >= 0) { "count must not be negative: $count" }
        return 0 until count
    }
}
