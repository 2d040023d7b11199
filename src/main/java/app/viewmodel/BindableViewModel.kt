/*
 * Lifecycle view model holding its bound view; onCleared and onViewCleared notify listeners first,
 * then set the view to null.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

abstract class BindableViewModel<Z : BindableViewModel.ViewBinder<*>> : LifecycleViewModel() {

    var view: Z? = null

    override fun onCleared() {
        super.onCleared()
        view = null
    }

    override fun onViewCleared() {
        super.onViewCleared()
        view = null
    }

    interface ViewBinder<V : ViewModel> {
        fun bindData(vm: V)
    }
}
