/*
 * Maps a JavaElement to its JavaSourceElement, or to null when none exists.
 */
package app.javasource

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface SourceFactory {
    fun source(javaElement: JavaElement): JavaSourceElement?
}
