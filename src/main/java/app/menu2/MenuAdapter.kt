package app.menu2

import app.activityutil.isDestroyedActivity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.utils.HomePageIndexer
import app.databinding.MenuGridCellBinding
import app.databinding.MenuItemBindingBase as MenuListRowBinding
import menu.MenuItem
import app.menu.MenuItemViewModel

/**
 * Adapter for the menu items
 */
class MenuAdapter(var context: Context?,
                  var lifecycleOwner: LifecycleOwner?,
                  var navItems: MutableList<MenuItem>,
                  val style: Styles.Style,
                  val layout: Startup.LayoutType,
                  val pageIndexer: HomePageIndexer?,
                  var callback: OnMenuItemSelectedListener?) : RecyclerView.Adapter<MenuAdapter.BaseMenuViewHolder>(), MenuItemViewModel.MenuItemView {


    private fun getNavItemAt(position: Int): MenuItem {
        return this.navItems[position]
    }

    fun cleanUp() {
        // Dropping the context, lifecycle owner and callback lets the host be collected; after
        // this, selections are silently ignored because the callback is null.
        this.context = null
        this.lifecycleOwner = null
        callback = null
    }

    override fun getItemCount(): Int {
        return this.navItems.size
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseMenuViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every row uses the same layout type, fixed at construction, so no view type is needed.
        return if (layout == Startup.LayoutType.GRID) {
            GridMenuViewHolder((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.menu_grid_cell, parent, false) as MenuGridCellBinding).apply {
                // The binding gets the adapter's lifecycle owner so LiveData in the view model
                // updates the row; if cleanUp already ran, this is null.
                this.lifecycleOwner = this@MenuAdapter.lifecycleOwner
            })
        } else {
            ListMenuViewHolder((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.menu_list_row, parent, false) as MenuListRowBinding).apply {
                this.lifecycleOwner = this@MenuAdapter.lifecycleOwner
            })
        }
    }

    override fun onBindViewHolder(
            viewHolder: BaseMenuViewHolder,
            position: Int
    ) {
        // A new view model is built on every bind, so a recycled holder never keeps the previous
        // item's state; the adapter itself is the view that receives selection.
        viewHolder.setViewModel(MenuItemViewModel().apply {
            view = this@MenuAdapter
            init(
                    style = TemplateAppCore.currentStationStyle,
                    menuItem = getNavItemAt(position),
                    layout = layout,
                    maskMenuItem = TemplateAppCore.maskMenuIcons(),
                    pageIndexer = pageIndexer
            )
        })
    }

    override fun onMenuItemSelected(menuItem: MenuItem) {
        callback?.onMenuItemSelected(menuItem)
    }

    /**
     * Find the menu item whose title matches the title of the given feature
     */
    fun getMenuItemForFeature(feature: Startup.Station.Feature): MenuItem? {
        for (item in navItems) {
            // A null title never matches, even when the feature title is also null; the first
            // match in list order wins.
            if (item.title != null && item.title == feature.title) {
                return item
            }
        }
        return null
    }

    /**
     * Update a menu item on the list
     *
     * @param menuItem The menu item to update
     * @param newMenuItem The updated menu item
     */
    fun updateMenuItem(menuItem: MenuItem, newMenuItem: MenuItem) {
        // Lookup uses equals, so the first equal item is replaced; an item not in the list is
        // ignored with no notification.
        val pos = this.navItems.indexOf(menuItem)
        if (pos < 0) {
            return
        }
        this.navItems[pos] = newMenuItem
        // Only the changed row is rebound, not the whole list.
        notifyItemChanged(pos)
    }

    /**
     * List Menu View Holder
     */
    class ListMenuViewHolder(val binding: MenuListRowBinding) : BaseMenuViewHolder(binding.root) {

        override fun setViewModel(vm: MenuItemViewModel) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

        override fun cleanUp() {
            // The Glide request is cleared only while the activity is alive, since Glide.with on a
            // destroyed activity throws; the view models are released either way.
            if (!binding.root.context.isDestroyedActivity()) {
                Glide.with(binding.root.context).clear(binding.imgVwIcon)
            }
            binding.viewModel?.onViewCleared()
            binding.viewModel?.onCleared()
        }

    }

    /**
     * Grid Menu View Holder
     */
    class GridMenuViewHolder(val binding: MenuGridCellBinding) : BaseMenuViewHolder(binding.root) {

        override fun setViewModel(vm: MenuItemViewModel) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

        override fun cleanUp() {
            if (!binding.root.context.isDestroyedActivity()) {
                Glide.with(binding.root.context).clear(binding.imgVwIcon)
            }
            binding.viewModel?.onViewCleared()
            binding.viewModel?.onCleared()
        }
    }

    /**
     * Base Menu View Holder
     */
    abstract class BaseMenuViewHolder(view: View) : BaseRecyclerView.MvvmViewHolder<MenuItemViewModel>(view)
}
