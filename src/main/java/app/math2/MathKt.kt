@file:JvmName("MathKt")
@file:JvmMultifileClass

package app.math2

/**
 * @return The appropriate sign for this [Int]
 */
val Int.sign: Int get() = Integer.signum(this)

/**
 * @return The appropriate sign for this [Long]
 */
val Long.sign: Int get() = java.lang.Long.signum(this)

/**
 * Rounds a [Float] to an [Int]
 */
fun Float.roundToInt(): Int = Math.round(this)

/**
 * Rounds a [Double] to an [Int]
 */
fun Double.roundToInt(): Int =
    Math.round(this).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()

/**
 * Rounds a [Float] to a [Long]
 */
fun Float.roundToLong(): Long = Math.round(this.toDouble())

/**
 * Rounds a [Double] to a [Long]
 */
fun Double.roundToLong(): Long = Math.round(this)
