/*
 * Request passed to an AdvertProvider: the provider, the advert type, accepted sizes, free-form
 * metadata, and an optional pre-roll predicate per media service. toString leaves out the provider
 * and the predicate.
 */
package advert2

import media.MediaService

class AdvertViewConfig(val advertProvider: AdvertProvider,
                       val advertType: AdvertType,
                       val advertSizes: List<AdvertSize> = listOf(),
                       val metadata: HashMap<String, Any?> = HashMap<String, Any?>(),
                       val shouldRequestPreRollForService: ((MediaService) -> Boolean)? = null
                            ) {
    override fun toString(): String {
        return "AIMAdViewConfig(advertType=$advertType, advertSizes=$advertSizes, metadata=$metadata)"
    }
}
