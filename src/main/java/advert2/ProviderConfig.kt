/*
 * Open, empty base class for per-provider configuration, with an empty companion object.
 */
package advert2

open class ProviderConfig {

    companion object
}
