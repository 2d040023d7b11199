package viewmodel

import app.viewmodel.BindableViewModel
import com.renvolia.templateapp.model.login.NineSSOLoginRepo
import com.renvolia.templateapp.ninessologin.view.view.LoginProcessListener
import com.renvolia.templateapp.ninessologin.view.view.LoginWebViewCallback
import com.renvolia.templateapp.ninessologin.view.view.LoginWebViewState
import disposable.Disposable

/**
 * The 9SSO login screen: the login web view starts the login as soon as it gets [callback]; once
 * the login completes the app is signed in, and the screen opens home or closes, as the login
 * process asked (the SSO repo).
 */
class LoginWebViewModel : BindableViewModel<LoginWebViewModel.ViewListener>() {

    interface ViewListener : ViewBinder<LoginWebViewModel> {
        fun finish()
    }

    /** The version text, "name (code)". */
    var version: String = ""
        private set

    /**
     * This holds the disposables the login web view hands over. They are disposed when the view
     * model is cleared.
     */
    private val disposables = arrayListOf<Disposable>()

    val callback: LoginWebViewCallback = object : LoginWebViewCallback {
        override fun acquire(disposable: Disposable) {
            disposables.add(disposable)
        }

        override fun onLoginStateChange(state: LoginWebViewState) {
            // Only LOGIN_COMPLETE acts. finish is asked through the repo's callback, so nothing
            // closes if the view is gone by then.
            if (state == LoginWebViewState.LOGIN_COMPLETE) NineSSOLoginRepo.onLoginComplete { view?.finish() }
        }

        override fun setControls(controls: LoginProcessListener) {
            // Login starts as soon as the web view hands over its controls. The controls are not
            // kept.
            controls.startLoginProcess()
        }
    }

    fun setView(view: ViewListener) {
        this.view = view
    }

    fun init(versionName: String, versionCode: Int) {
        // For example, "2.1" and 45 give "2.1 (45)".
        version = "$versionName ($versionCode)"
        // Nothing is bound unless setView was called first.
        view?.bindData(this)
    }

    override fun onCleared() {
        // Dispose everything before clearing the list, and call super last.
        disposables.forEach { it.dispose() }
        disposables.clear()
        super.onCleared()
    }
}
