package com.renvolia.templateapp.view.fragment.defaultstationselection

/**
 * The host of the default station picker: it is told while the picked station's content loads.
 */
interface DefaultStationSelectionFragmentCallbacks {
    /**
     * Receives the flag exactly as the page's view model reports it.
     */
    fun loading(loading: Boolean)
}
