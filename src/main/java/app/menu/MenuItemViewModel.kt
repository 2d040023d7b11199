/*
 * Holds the display state for one menu entry and tracks whether its feature is the page being
 * shown. init copies the style colours and layout flags, registers with the page indexer and seeds
 * isSelected from the current feature. Each later page change recomputes isSelected. onCleared
 * unregisters the listener, and taps go to the bound view.
 */
package app.menu

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BindableViewModel
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.utils.HomePageIndexer
import menu.MenuItem

class MenuItemViewModel : BindableViewModel<MenuItemViewModel.MenuItemView>(), PageIndexer.PageChangeListener {

    var style: Styles.Style? = null
    var menuItem: MenuItem? = null
    var displayRowIcon = true
    var maskMenuItem = true
    var menuIconColor: Int? = null
    var selectedColor: Int? = null
    var unselectedColor: Int? = null
    var selectedColorSolid: Int? = null
    private var pageIndexer: HomePageIndexer? = null
    var isSelected = MutableLiveData<Boolean>()

    /**
     * If menuItem is unset, a null feature counts as selected, since null equals null.
     */
    private fun updateSelected(feature: Startup.Station.Feature?) {
        isSelected.value = feature == menuItem?.feature
    }

    fun init(
        style: Styles.Style,
        menuItem: MenuItem,
        layout: Startup.LayoutType,
        maskMenuItem: Boolean,
        pageIndexer: HomePageIndexer?
    ) {

        this.style = style
        this.menuItem = menuItem
        this.maskMenuItem = maskMenuItem

        menuIconColor = style.menuIconColor?.toColor()
        this.pageIndexer = pageIndexer

        selectedColor = style.menuGridSelectedColor?.toColor()
        selectedColorSolid = style.menuGridSelectedColorSolid?.toColor()
        unselectedColor = style.menuGridUnselectedColor?.toColor()

        // Only LIST_NO_ICONS hides the row icon. Every other layout shows it.
        displayRowIcon = layout != Startup.LayoutType.LIST_NO_ICONS

        pageIndexer?.addPageChangeListener(this)
        // When the indexer has no current feature, isSelected keeps no value until the first page
        // change.
        pageIndexer?.currentFeature?.let { updateSelected(it) }

    }

    fun menuItemSelected() {
        // Does nothing if init hasn't set menuItem or no view is bound.
        menuItem?.let { view?.onMenuItemSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops page changes from reaching a cleared view model.
        pageIndexer?.removePageChangeListener(this)
    }

    override fun onPageChanged(page: PageIndexer.Page, feature: Startup.Station.Feature?, feed: Startup.Station.Feed?) {
        updateSelected(feature)
    }

    interface MenuItemView : BindableViewModel.ViewBinder<MenuItemViewModel> {
        fun onMenuItemSelected(menuItem: MenuItem)
        /**
         * The empty default means a view only has to implement onMenuItemSelected.
         */
        override fun bindData(vm: MenuItemViewModel) {}
    }

}
