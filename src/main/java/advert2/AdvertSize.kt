/*
 * Two integer dimensions, x and y, describing an advert size.
 */
package advert2

interface AdvertSize {
    val x: Int
    val y: Int
}
