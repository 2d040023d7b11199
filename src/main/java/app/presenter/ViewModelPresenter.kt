/*
 * init passes this view model to the attached PresenterView's bindData; with no view attached,
 * init does nothing.
 */
package app.presenter

import androidx.lifecycle.ViewModel
import app.viewmodel.BindableViewModel

class ViewModelPresenter: BindableViewModel<ViewModelPresenter.PresenterView>() {
    fun init() {
        view?.bindData(this)
    }

    interface PresenterView: BindableViewModel.ViewBinder<ViewModel> {
        override fun bindData(viewModel: ViewModel)
    }
}
