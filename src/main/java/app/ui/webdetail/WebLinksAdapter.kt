/*
 * RecyclerView adapter that lists web links, using one of three item layouts chosen by the theme.
 * Each bound row gets a WebDetailListItemViewVM from recyclerViewAdapterAIMViewModelLazy,
 * initialised with the shared feature and that row's link. Selection events come back to the
 * adapter through the WebDetailListItemViewVM.View interface and are passed on to the optional
 * WebLinkListener. The adapter's cleanUp drops its references to the listener, context and
 * lifecycle owner. Each holder's cleanUp clears the Glide load on its artwork image.
 */
package app.ui.webdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.activityutil.isDestroyedActivity
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import app.databinding.WebItemThemeOneBinding
import app.databinding.WebItemThemeThreeBinding
import app.databinding.WebItemThemeTwoBinding
import com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM

/**
 * context, lifecycleOwner and callback are stored in var fields rather than constructor vals so
 * that cleanUp can set them to null.
 */
class WebLinksAdapter(
        context: Context?,
        lifecycleOwner: LifecycleOwner?,
        val theme:Startup.LayoutType,
        val strings: Languages.Language.Strings,
        val style: Styles.Style,
        webLinks: List<Startup.Station.Link>,
        val feature: Startup.Station.Feature,
        callback: WebLinkListener?) : BaseRecyclerView.MvvmAdapter<WebLinksAdapter.WebDetailViewHolder>(), WebDetailListItemViewVM.View  {

    /**
     * A listener for when a web link is selected
     */
    interface WebLinkListener {
        /**
         * Receives the link of the row the view model reported as selected.
         */
        fun onWebLinkSelected(webLink: Startup.Station.Link)
    }

    /**
     * onWebLinkSelected uses a safe call on this field, so selections after cleanUp are silently
     * ignored.
     */
    var callback: WebLinkListener? = callback
    var webLinks: List<Startup.Station.Link> = webLinks
    override fun getItemCount() = webLinks.size
    var context: Context? = context
    /**
     * Assigned to every binding created in onCreateViewHolder; bindings created after cleanUp get
     * null.
     */
    var lifecycleOwner: LifecycleOwner? = lifecycleOwner

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebDetailViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // viewType is not used, so every row uses the theme's single layout; any theme other than
        // THEME_TWO or THEME_THREE falls back to the theme-one layout.
        return when(theme) {
            Startup.LayoutType.THEME_TWO -> {
                val binding:WebItemThemeTwoBinding = DataBindingUtil.inflate(inflater, R.layout.web_item_theme_two, parent, false)
                // Data binding only observes LiveData in binding expressions while a lifecycle
                // owner is set.
                binding.lifecycleOwner = lifecycleOwner
                ThemeTwoViewHolder(binding)
            }
            Startup.LayoutType.THEME_THREE -> {
                val binding:WebItemThemeThreeBinding = DataBindingUtil.inflate(inflater, R.layout.web_item_theme_three, parent, false)
                binding.lifecycleOwner = lifecycleOwner
                ThemeThreeViewHolder(binding)
            }
            else -> {
                val binding:WebItemThemeOneBinding = DataBindingUtil.inflate(inflater, R.layout.web_item_theme_one, parent, false)
                binding.lifecycleOwner = lifecycleOwner
                ThemeOneViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: WebDetailViewHolder, position: Int) {
        val webLink = webLinks[position]
        // Setting the adapter as the view routes the row's selection to onWebLinkSelected below;
        // init receives the feature shared by all rows plus this row's link.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, WebDetailListItemViewVM::class)
        vm.setView(this)
        vm.init(feature, webLink)
        holder.setViewModel(vm)
    }

    override fun onWebLinkSelected(webLink: Startup.Station.Link) {
        callback?.onWebLinkSelected(webLink)
    }

    /**
     * CleanUp
     */

    override fun cleanUp() {
        callback = null
        context = null
        lifecycleOwner = null
    }

    /**
     * RecyclerView MVVM
     */

    abstract class WebDetailViewHolder(view: View) : BaseRecyclerView.MvvmViewHolder<WebDetailListItemViewVM>(view)

    class ThemeOneViewHolder(val binding: WebItemThemeOneBinding)
        : WebDetailViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()

            // Glide.with fails for a destroyed activity, so the image request on imgVwArt is
            // cleared only while the context is not reported destroyed.
            if(!binding.root.context.isDestroyedActivity())Glide.with(binding.root.context).clear(binding.imgVwArt)
        }

        override fun setViewModel(vm: WebDetailListItemViewVM) {
            super.setViewModel(vm)
            // Lets the layout's binding expressions read from the row's view model.
            binding.viewModel = vm
        }
    }

    class ThemeTwoViewHolder(val binding: WebItemThemeTwoBinding)
        : WebDetailViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()

            // Same guarded clearing as in ThemeOneViewHolder.
            if(!binding.root.context.isDestroyedActivity())Glide.with(binding.root.context).clear(binding.imgVwArt)
        }

        override fun setViewModel(vm: WebDetailListItemViewVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    class ThemeThreeViewHolder(val binding: WebItemThemeThreeBinding)
        : WebDetailViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()

            // Same guarded clearing as in ThemeOneViewHolder.
            if(!binding.root.context.isDestroyedActivity())Glide.with(binding.root.context).clear(binding.imgVwArt)
        }

        override fun setViewModel(vm: WebDetailListItemViewVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }
}
