package actionsheet

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.styles.Styles

/**
 * Model of one action sheet row: the action with the style and colour it is drawn in. A tap on
 * the row goes to the view binder with the row's action.
 */
class ActionSheetItemVM : LifecycleViewModel() {

    interface ViewBinder {
        fun actionSelected(action: ActionItem)
    }

    private var viewBinder: ViewBinder? = null

    var style: Styles.Style? = null
    var primaryColor: Int? = null
    var action: ActionItem? = null

    fun init(style: Styles.Style, primaryColor: Int?, action: ActionItem) {
        this.style = style
        this.primaryColor = primaryColor
        this.action = action
    }

    fun setView(view: ViewBinder) {
        viewBinder = view
    }

    /**
     * Does nothing until both init and setView have run, or after onCleared has dropped the
     * binder.
     */
    fun actionSelected() {
        action?.let { viewBinder?.actionSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the binder keeps a cleared model from holding on to the view.
        viewBinder = null
    }
}
