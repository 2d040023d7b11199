/*
 * Open config class holding an overridable, mutable list of advert providers.
 */
package advert2

open class AdvertProvidersConfig(open var providers: List<AdvertProvider>) {

    companion object
}
