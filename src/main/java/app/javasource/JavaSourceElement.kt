/*
 * Extends the reflection SourceElement with the JavaElement it represents, and declares
 * getContainingFile with a non-null SourceFile return type.
 */
package app.javasource

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile

interface JavaSourceElement: SourceElement {
    val javaElement: JavaElement
    override fun getContainingFile(): SourceFile
}
