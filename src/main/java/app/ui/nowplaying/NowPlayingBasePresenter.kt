package app.ui.nowplaying

import actionsheet.ActionSheetItem
import app.viewmodel.BindableViewModel

/**
 * Now playing presenter contains common app specific features
 *
 */
abstract class NowPlayingBasePresenter<T: BindableViewModel.ViewBinder<*>> : BindableViewModel<T>() {

    /**
     * Defaults to an item with no values and empty text; subclasses override it to supply real
     * metadata.
     */
    protected open fun getNowPlayingMetadata(): ActionSheetItem {
        return ActionSheetItem(null, null, null, "", "")
    }
}
