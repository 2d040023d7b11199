/*
 * Single-operation contract that an advert listener can call to request an advert load.
 */
package advert

interface AdvertController {
    fun loadAdvert()
}
