package app.debugdialog.viewmodel

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

/**
 * The debug dialog's view model: on [init] it hands itself to the dialog's view to be bound.
 */
class DebugViewModel : ViewModel() {

    interface DebugViewListener {
        fun bindData(vm: DebugViewModel)
    }

    /**
     * Weak, so the view model, which can outlive its view, does not keep that view alive.
     */
    private var view: WeakReference<DebugViewListener>? = null

    fun setView(view: DebugViewListener) {
        this.view = WeakReference(view)
    }

    fun init() {
        // Does nothing before setView or once the view has been collected.
        view?.get()?.bindData(this)
    }
}
