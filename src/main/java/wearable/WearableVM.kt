package wearable

import app.viewmodel.LifecycleViewModel
import station.StationChangeView

/**
 * The link between a screen and the watch: it keeps the screen ([StationChangeView]) it was
 * started with until it is cleared.
 */
class WearableVM : LifecycleViewModel() {

    private var view: StationChangeView? = null

    fun init(view: StationChangeView?) {
        this.view = view
    }

    override fun onCleared() {
        super.onCleared()
        // The screen is dropped on clear, so the view model no longer holds it.
        view = null
    }
}
