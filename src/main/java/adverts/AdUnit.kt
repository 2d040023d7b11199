/*
 * One ad unit with its AIM advert type, an id and its adverts.
 */
package adverts

import com.renvolia.framework.adverts.aim.AdProviderAIM

class AdUnit {
    var type: AdProviderAIM.AIMAdvertType? = null
    var id: String? = null
    var adverts: List<Advert>? = null
}
