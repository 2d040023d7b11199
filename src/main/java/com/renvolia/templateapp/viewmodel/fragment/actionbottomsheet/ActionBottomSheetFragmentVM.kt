package com.renvolia.templateapp.viewmodel.fragment.actionbottomsheet

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import app.actionsheet.ActionBottomSheetAdapter
import app.viewmodel.BindableViewModel
import com.renvolia.templateapp.core.styles.Styles

/**
 * Model of the action sheet: the header of the item and its actions. A chosen action runs its
 * click handler, then the sheet is told to close.
 */
class ActionBottomSheetFragmentVM : BindableViewModel<ActionBottomSheetFragmentVM.ActionBottomSheetView>(),
    ActionBottomSheetAdapter.VeltaRioListener {

    interface ActionBottomSheetView : ViewBinder<ActionBottomSheetFragmentVM> {
        fun dismissSheet()
    }

    var style: Styles.Style? = null
    var metadata: ActionSheetItem? = null
    var actions: MutableList<ActionItem>? = null
    var metaInfoVisible = false
    var imageVisible = false

    fun init(style: Styles.Style, metadata: ActionSheetItem?, actions: List<ActionItem>) {
        this.style = style
        this.metadata = metadata
        // A copy, so later changes to the caller's list do not change the sheet.
        this.actions = actions.toMutableList()
        metaInfoVisible = metadata != null
        // Empty strings count as no image. Any one of image URL, error URL or error resource shows
        // the image.
        imageVisible = metadata != null && (!metadata.imageUrl.isNullOrEmpty()
                || !metadata.errorImageUrl.isNullOrEmpty() || metadata.errorImageRes != null)
    }

    override fun onActionSelected(action: ActionItem) {
        // The handler runs first. If it throws, the sheet is not dismissed.
        action.clickHandler()
        view?.dismissSheet()
    }
}
