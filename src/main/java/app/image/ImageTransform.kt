/*
 * Holds a mutable transform value of type T for an image request.
 */
package app.image

interface ImageTransform<T> {

    var transform : T
}
