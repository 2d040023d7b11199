package com.renvolia.templateapp.viewmodel.fragment.home

import com.renvolia.templateapp.view.view.HomeCallbacks

/**
 * The home page: the hero over the station's content belts, with the snooze button of a running
 * sleep timer.
 */
class HomeFragmentVM : HomePageVM(), HomeFragmentVM.HomeVeltaRioCallback {

    /** What the belts call back: this page. */
    interface HomeVeltaRioCallback : HomeCallbacks

    /**
     * The belts get this page itself, so their taps land in HomePageVM's handlers.
     */
    val homeVeltaRioCallback: HomeVeltaRioCallback
        get() = this
}
