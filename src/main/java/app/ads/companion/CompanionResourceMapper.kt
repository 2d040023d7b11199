/*
 * Maps an Int raw value to the first CompanionResourceType whose rawValue equals it, or null when
 * none matches.
 */
package app.ads.companion

import com.ad.core.companion.CompanionResourceType

class CompanionResourceMapper {

    companion object {
        fun toCompanionResourceType(resourceTypeValue: Int): CompanionResourceType? {
            CompanionResourceType.values().forEach { if(it.rawValue == resourceTypeValue) return it }
            return null
        }
    }

}
