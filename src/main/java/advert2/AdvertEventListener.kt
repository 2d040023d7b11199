/*
 * Callback interface that receives AIMAdEvent notifications from advert views.
 */
package advert2

import com.renvolia.framework.base.advert.AIMAdEvent

interface AdvertEventListener {
    fun onAdvertEvent(event: AIMAdEvent)
}
