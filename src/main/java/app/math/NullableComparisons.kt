/*
 * Null-tolerant strict comparisons for Int and Long, where each function returns false when either
 * side is null.
 */
package app.math

/**
 * For example, 5.isGreaterThan(null) is false, null.isLessThan(3) is false, and equal values give
 * false because the comparisons are strict.
 */
fun Int?.isGreaterThan(other: Int?): Boolean {
    if (this != null) {
        if (other != null) {
            return this > other
        }
    }

    return false
}

fun Int?.isLessThan(other: Int?): Boolean {
    if (this != null) {
        if (other != null) {
            return this < other
        }
    }

    return false
}

fun Long?.isGreaterThan(other: Long?): Boolean {
    if (this != null) {
        if (other != null) {
            return this > other
        }
    }

    return false
}

fun Long?.isLessThan(other: Long?): Boolean {
    if (this != null) {
        if (other != null) {
            return this < other
        }
    }

    return false
}
