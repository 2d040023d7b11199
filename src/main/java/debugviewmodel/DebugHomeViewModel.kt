package debugviewmodel

import androidx.lifecycle.ViewModel
import com.renvolia.framework.debug.Debug
import java.lang.ref.WeakReference

/**
 * The debug dialog's home page: the app's build info, and the tester login that is offered until a
 * tester has logged in.
 */
class DebugHomeViewModel : ViewModel() {

    interface DebugHomeView {
        fun bindData(vm: DebugHomeViewModel)
        fun showLoginPage()
    }

    /**
     * Weak, so this ViewModel, which can outlive its view, does not keep the view alive.
     */
    private var view: WeakReference<DebugHomeView>? = null

    var buildInfo: String = ""
        private set
    var loginVisible: Boolean = true
        private set

    fun setView(view: DebugHomeView) {
        this.view = WeakReference(view)
    }

    fun init(debug: Debug) {
        // Empty when the debug object has no context.
        buildInfo = debug.context?.let { debug.getBuildInfo(it).toString() } ?: ""
        loginVisible = !debug.isAimTester()
        // Does nothing when no view is set or it has been collected; the values stay for the next
        // bind.
        view?.get()?.bindData(this)
    }

    fun onLoginClicked() {
        view?.get()?.showLoginPage()
    }
}
