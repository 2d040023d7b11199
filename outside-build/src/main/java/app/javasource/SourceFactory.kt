package app.javasource

import app.javastructure.JavaElement

interface SourceFactory {
    /**
     * Returns null when no source element exists for the given element.
     */
    fun source(javaElement: JavaElement): JavaSourceElement?
}
