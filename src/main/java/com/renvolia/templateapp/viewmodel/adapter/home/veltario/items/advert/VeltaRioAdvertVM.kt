package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.advert

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.view.advert.MPUAdvertVM

/**
 * The advert belt of the home page: the station's MPU advert, at its place among the belts.
 */
class VeltaRioAdvertVM : LifecycleViewModel() {

    /** The adapter that shows the advert. */
    interface AdvertView

    var view: AdvertView? = null
        private set
    var advert: Startup.Advert? = null
        private set
    /**
     * The position is 0 until init.
     */
    var position = 0
        private set
    var mpuAdVM: MPUAdvertVM? = null
        private set

    fun setView(view: AdvertView) {
        this.view = view
    }

    /**
     * This may be called again on a reused item. The previous advert's model is cleared before it
     * is replaced, so it is not left running.
     */
    fun init(advert: Startup.Advert, position: Int) {
        this.advert = advert
        this.position = position
        mpuAdVM?.onCleared()
        mpuAdVM = MPUAdvertVM().apply { init(advert) }
    }

    override fun onCleared() {
        // The advert's model is cleared along with this one.
        mpuAdVM?.onCleared()
        super.onCleared()
        view = null
    }
}
