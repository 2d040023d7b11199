package com.renvolia.templateapp.viewmodel.view.advert

import advert.AdvertController
import advert.AdvertListener
import advert2.AdvertViewConfig
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.adverts.aim.AdProviderAIM
import com.renvolia.framework.base.advert.AIMAdEvent
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable

/**
 * An MPU advert's place in a list: the slot's [advertConfig] asks the AIM provider for its banner
 * (from the advert feed the provider has loaded), and [advertListener] keeps what the slot hands
 * it until the view model is cleared. Adverts of other sources have no provider here: their slot
 * stays empty.
 */
class MPUAdvertVM : LifecycleViewModel() {

    var advertConfig: AdvertViewConfig? = null
        private set

    private val disposables = arrayListOf<Disposable>()

    val advertListener: AdvertListener = object : AdvertListener {
        // The controller and advert events are not used. Only disposables are kept.
        override fun setController(controller: AdvertController) {}

        override fun acquire(disposable: Disposable) {
            disposables.add(disposable)
        }

        override fun onAdvertEvent(event: AIMAdEvent) {}
    }

    fun init(advert: Startup.Advert) {
        // Only AIM adverts get a config. For any other source it is null, and the slot shows
        // nothing.
        advertConfig = if (advert.source == Startup.AdvertSource.AIM) {
            AdvertViewConfig(AdProviderAIM, AdProviderAIM.AIMAdvertType.BANNER)
        } else null
    }

    override fun onCleared() {
        // Disposes of what the slot handed in. The list is then emptied, so a second call does
        // nothing.
        disposables.forEach { it.dispose() }
        disposables.clear()
        super.onCleared()
    }
}
