/*
 * Double constants for pi and e, merged into the multifile MathKt JVM class.
 */
@file:JvmName("MathKt")
@file:JvmMultifileClass

package app.math2

const val PI: Double = 3.141592653589793

const val E: Double = 2.718281828459045
