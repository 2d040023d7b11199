/*
 * Shows up to five web links of a station feature in a list, using one of three layouts chosen by
 * the theme. Each bind obtains a WebItemVM, sets this adapter as its view callback and hands it to
 * the holder; when the item reports a selection, the adapter passes the link and its own feature
 * to the listener. cleanUp drops the context and lifecycle owner, and each holder clears its Glide
 * image on cleanup unless its activity is destroyed.
 */
package app.ui.webitems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.activityutil.isDestroyedActivity
import app.adapter.BaseRecyclerAdapter
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import app.databinding.VeltaRioWebItemThemeOneBinding
import app.databinding.ThemeThreeWebItemBinding
import app.databinding.HomeVeltaRioWebItemViewThemeTwoBinding
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web.WebItemVM

/**
 * Adapter for web items
 *
 */
class WebItemsAdapter(
        var context: Context?,
        var lifecycleOwner: LifecycleOwner?,
        val theme: Startup.LayoutType,
        var links: List<Startup.Station.Link>,
        val feature: Startup.Station.Feature,
        var listener: WebItemSelectionListener?
) : BaseRecyclerAdapter<WebItemsAdapter.BaseWebItemViewHolder>(), WebItemVM.WebItemViewCallbacks {

    /**
     * Views created after this get a null lifecycle owner on their bindings.
     */
    override fun cleanUp() {
        context = null
        lifecycleOwner = null
    }

    /**
     * Caps the rows at five: 3 links give 3 rows, 8 links give 5, so links past the fifth are
     * never bound.
     */
    override fun getItemCount(): Int {
        return if (links.size < 5) links.size else 5
    }

    override fun onBindViewHolder(holder: BaseWebItemViewHolder, position: Int) {
        val item = links[position]
        // A view model is obtained on every bind, including rebinds of a recycled holder.
        val vm: WebItemVM = recyclerViewAdapterAIMViewModelLazy(this, WebItemVM::class)
        vm.view = this
        vm.init(theme, item, feature)
        holder.setViewModel(vm)
    }

    /**
     * viewType is ignored: the layout depends only on theme, so all rows share one layout, and any
     * theme other than two or three falls back to the theme-one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseWebItemViewHolder {
        val li = LayoutInflater.from(parent.context)
        lateinit var viewHolder: BaseWebItemViewHolder
        when (theme) {
            Startup.LayoutType.THEME_TWO -> {
                // The inflated binding is cast to the generated class of that layout, since the
                // holder needs the concrete type for viewModel and imgVwArt.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(li, R.layout.home_content_belt_web_item_view_theme_two, parent, false) as HomeVeltaRioWebItemViewThemeTwoBinding
                // The lifecycle owner lets the binding observe LiveData exposed by the view model.
                binding.lifecycleOwner = lifecycleOwner
                viewHolder = ThemeTwoViewHolder(binding)
            }
            Startup.LayoutType.THEME_THREE -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(li, R.layout.home_content_belt_web_item_view_theme_three, parent, false) as ThemeThreeWebItemBinding
                binding.lifecycleOwner = lifecycleOwner
                viewHolder = ThemeThreeViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(li, R.layout.home_content_belt_web_item_view_theme_one, parent, false) as VeltaRioWebItemThemeOneBinding
                binding.lifecycleOwner = lifecycleOwner
                viewHolder = ThemeOneViewHolder(binding)
            }
        }
        return viewHolder
    }

    /**
     * Called by a WebItemVM; the feature passed on is the adapter's own, the same for every link.
     */
    override fun onItemSelected(link: Startup.Station.Link) {
        listener?.onWebItemSelected(link, feature)
    }

    interface WebItemSelectionListener {
        fun onWebItemSelected(link: Startup.Station.Link, feature: Startup.Station.Feature)
    }

    /**
     * Common holder type so onCreateViewHolder can return any of the three themed holders.
     */
    abstract class BaseWebItemViewHolder(view: View) : BaseRecyclerView.MvvmViewHolder<WebItemVM>(view)
    class ThemeOneViewHolder(val binding: VeltaRioWebItemThemeOneBinding) : BaseWebItemViewHolder(binding.root) {
        override fun cleanUp() {
            super.cleanUp()
            val ctx = binding.root.context
            // Glide is skipped when the activity is already destroyed, because Glide.with throws
            // for a destroyed activity.
            if (!isDestroyedActivity(ctx)) Glide.with(ctx).clear(binding.imgVwArt)
        }

        /**
         * The base holder gets the view model first, then the binding, so the layout's expressions
         * read from it.
         */
        override fun setViewModel(vm: WebItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    /**
     * Same cleanup and binding steps as ThemeOneViewHolder, for the theme-three layout.
     */
    class ThemeThreeViewHolder(val binding: ThemeThreeWebItemBinding) : BaseWebItemViewHolder(binding.root) {
        override fun cleanUp() {
            super.cleanUp()
            val ctx = binding.root.context
            if (!isDestroyedActivity(ctx)) Glide.with(ctx).clear(binding.imgVwArt)
        }

        override fun setViewModel(vm: WebItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    /**
     * Same cleanup and binding steps as ThemeOneViewHolder, for the theme-two layout.
     */
    class ThemeTwoViewHolder(val binding: HomeVeltaRioWebItemViewThemeTwoBinding) : BaseWebItemViewHolder(binding.root) {
        override fun cleanUp() {
            super.cleanUp()
            val ctx = binding.root.context
            if (!isDestroyedActivity(ctx)) Glide.with(ctx).clear(binding.imgVwArt)
        }

        override fun setViewModel(vm: WebItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }
}
