/*
 * Listener told when an advert provider reports it is initialised.
 */
package advert2

interface AdvertProviderListener {
    fun onInitialised()
}
