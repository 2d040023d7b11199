/*
 * Single-method interface for objects that can be cleared down.
 */
package advert2

interface Clearable {
    fun clearDown()
}
