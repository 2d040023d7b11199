package channels

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.activityutil.isDestroyedActivity
import app.databinding.ODChannelItemBinding
import app.databinding.ODChannelListItemBaseBinding
import app.databinding.OdChannelItemThemeTwoBinding
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM

/**
 * The rows of an on-demand feature's channels (its feeds), in the feature's layout; a tap on a
 * row goes to the [callback].
 */
class ChannelsAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    val layout: Startup.LayoutType,
    val strings: Languages.Language.Strings,
    val style: Styles.Style,
    val channels: List<Startup.Station.Feed>,
    val feature: Startup.Station.Feature,
    var callback: Callback?
) : BaseRecyclerView.MvvmAdapter<ChannelsAdapter.ChannelViewHolder>(), ODChannelListItemViewVM.View {

    /**
     * Told of the feed whose row was tapped. cleanUp sets this to null, and taps after that reach
     * nobody.
     */
    interface Callback {
        fun onChannelSelected(feed: Startup.Station.Feed)
    }

    /**
     * The row holder of every theme. Each one binds the same item view model, so binding doesn't
     * depend on the layout.
     */
    abstract class ChannelViewHolder(view: View) : BaseRecyclerView.MvvmViewHolder<ODChannelListItemViewVM>(view)

    class ThemeOneViewHolder(val binding: ODChannelListItemBaseBinding) : ChannelViewHolder(binding.root) {
        override fun setViewModel(vm: ODChannelListItemViewVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

        /**
         * Clears any artwork load into this row so a recycled row does not show the previous
         * channel's image. Glide.with throws for a destroyed activity, so that case is skipped.
         */
        override fun cleanUp() {
            super.cleanUp()
            val context = binding.root.context
            if (!context.isDestroyedActivity()) Glide.with(context).clear(binding.imgVwArt)
        }
    }

    class ThemeTwoViewHolder(val binding: OdChannelItemThemeTwoBinding) : ChannelViewHolder(binding.root) {
        override fun setViewModel(vm: ODChannelListItemViewVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    class ThemeThreeViewHolder(val binding: ODChannelItemBinding) : ChannelViewHolder(binding.root) {
        override fun setViewModel(vm: ODChannelListItemViewVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    override fun getItemCount() = channels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The feature's layout picks the row for every position. Any layout other than THEME_TWO
        // and THEME_THREE gets the theme-one row. Data binding needs the lifecycle owner to update
        // rows from LiveData; after cleanUp it is null.
        return when (layout) {
            Startup.LayoutType.THEME_TWO -> ThemeTwoViewHolder(
                DataBindingUtil.inflate<OdChannelItemThemeTwoBinding>(inflater, LayoutIds.od_channel_item_theme_two, parent, false)
                    .apply { lifecycleOwner = this@ChannelsAdapter.lifecycleOwner })
            Startup.LayoutType.THEME_THREE -> ThemeThreeViewHolder(
                DataBindingUtil.inflate<ODChannelItemBinding>(inflater, LayoutIds.od_channel_item_theme_three, parent, false)
                    .apply { lifecycleOwner = this@ChannelsAdapter.lifecycleOwner })
            else -> ThemeOneViewHolder(
                DataBindingUtil.inflate<ODChannelListItemBaseBinding>(inflater, LayoutIds.od_channel_item_theme_one, parent, false)
                    .apply { lifecycleOwner = this@ChannelsAdapter.lifecycleOwner })
        }
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        // The view model points its view at this adapter, so a tap on the row comes back through
        // onChannelSelected.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, ODChannelListItemViewVM::class)
        vm.setView(this)
        // Given its feed and feature before the holder binds it, so the row binds a filled view
        // model.
        vm.init(channels[position], feature)
        holder.setViewModel(vm)
    }

    /**
     * Called by a row's view model on a tap. Does nothing once cleanUp has dropped the callback.
     */
    override fun onChannelSelected(feed: Startup.Station.Feed) {
        callback?.onChannelSelected(feed)
    }

    /**
     * Drops the screen's context, lifecycle owner and callback so this adapter no longer holds
     * them.
     */
    override fun cleanUp() {
        callback = null
        context = null
        lifecycleOwner = null
    }
}
