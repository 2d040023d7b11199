/*
 * A lifecycle view model that relays search-bar events to an optional SearchListener. It keeps the
 * Disposable it is handed and disposes it when cleared. Because it implements SearchListener
 * itself, it can be passed wherever such a listener is expected. init stores its collaborators and
 * decides whether to offer voice input.
 */
package tv.playbar

import app.permissions.PermissionMessages
import app.lifecycle.AppLifecycleManager
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.tv.TV
import disposable.Disposable

open class SearchViewModel : LifecycleViewModel(), SearchListener {

    private var disposer: Disposable? = null
    var listener: SearchListener? = null
    var lifecycleManager: AppLifecycleManager? = null
    var permissionRationalText: PermissionMessages? = null
    var showVoiceActionButton: Boolean = false

    /**
     * A later acquire replaces the stored Disposable without disposing the earlier one. Only the
     * last one acquired is disposed in onCleared.
     */
    override fun acquire(disposer: Disposable) {
        this.disposer = disposer
    }

    fun init(lifecycleManager: AppLifecycleManager, permissionRationalText: PermissionMessages, listener: SearchListener?) {
        this.listener = listener
        this.lifecycleManager = lifecycleManager
        this.permissionRationalText = permissionRationalText
        // The voice action button is hidden on Fire TV and shown everywhere else.
        showVoiceActionButton = !TV.isFireTv
    }

    override fun onCleared() {
        super.onCleared()
        disposer?.dispose()
        disposer = null
        // Only the disposer and lifecycleManager are dropped here; listener and
        // permissionRationalText keep their values.
        lifecycleManager = null
    }

    override fun onKeyboardDismiss(query: String?) {
        listener?.onKeyboardDismiss(query)
    }

    override fun onSearchQueryChange(query: String?) {
        listener?.onSearchQueryChange(query)
    }

    override fun onSearchQuerySubmit(query: String?) {
        listener?.onSearchQuerySubmit(query)
    }

}
