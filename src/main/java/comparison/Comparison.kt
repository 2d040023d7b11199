package comparison

/** Whether this number is there and greater than [other]. */
fun Int?.isGreaterThan(other: Int): Boolean = this != null && this > other
