/*
 * Combines advert event handling with disposable acquisition, and receives the controller it can
 * later use to request advert loads.
 */
package advert

import advert2.AdvertEventListener
import com.renvolia.framework.base.advert.AIMAdEvent
import disposable.Disposable
import disposable.DisposableAcquirer

interface AdvertListener :
    AdvertEventListener,
    DisposableAcquirer {
    fun setController(controller: AdvertController)
    override fun acquire(disposable: Disposable)
    override fun onAdvertEvent(event: AIMAdEvent)
}
