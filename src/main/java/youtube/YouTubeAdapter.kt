package youtube

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.databinding.YouTubeItemBinding
import app.databinding.YtItemThemeTwoBindingBase
import app.databinding.YtItemThemeThreeBinding
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.BR
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.youtube.YouTubeItem
import com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM

/**
 * The rows of a YouTube feature in the feature's layout theme (at most maxItems of them, for the
 * search sections); a tap on a row goes to the listener.
 */
class YouTubeAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    val theme: Startup.LayoutType,
    items: List<YouTubeItem>,
    val feature: Startup.Station.Feature,
    var listener: YouTubeListener?,
    private val maxItems: Int = Int.MAX_VALUE
) : BaseRecyclerView.MvvmAdapter<YouTubeAdapter.ViewHolder>(), YouTubeListItemVM.View {

    interface YouTubeListener {
        fun onYouTubeItemSelected(item: YouTubeItem)
    }

    interface ItemSelectionListener : YouTubeListener

    /**
     * The list is capped at maxItems, which has no cap by default. maxItems must not be negative,
     * since take throws on a negative count.
     */
    var items: List<YouTubeItem> = items.take(maxItems)
        private set

    class ViewHolder(val binding: ViewDataBinding) : BaseRecyclerView.MvvmViewHolder<YouTubeListItemVM>(binding.root) {
        override fun setViewModel(vm: YouTubeListItemVM) {
            super.setViewModel(vm)
            binding.setVariable(BR.viewModel, vm)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // THEME_TWO and THEME_THREE have their own layouts. Every other theme uses
        // YouTubeItemBinding.
        val binding: ViewDataBinding = when (theme) {
            Startup.LayoutType.THEME_TWO -> YtItemThemeTwoBindingBase.inflate(inflater, parent, false)
            Startup.LayoutType.THEME_THREE -> YtItemThemeThreeBinding.inflate(inflater, parent, false)
            else -> YouTubeItemBinding.inflate(inflater, parent, false)
        }
        // This is null after cleanUp.
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind gets a view model whose view is this adapter, so taps come back through
        // onYouTubeItemSelected.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, YouTubeListItemVM::class)
        vm.setView(this)
        vm.init(items[position])
        holder.setViewModel(vm)
    }

    override fun onYouTubeItemSelected(item: YouTubeItem) {
        // After cleanUp the listener is null and taps are dropped.
        listener?.onYouTubeItemSelected(item)
    }

    fun updateList(newItems: List<YouTubeItem>) {
        // This uses the same cap as the constructor.
        val list = newItems.take(maxItems)
        val old = items
        // The old list is captured before items is replaced, so the diff compares old against new.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            // Rows with the same id are the same row. Their contents match only if they hold the
            // very same item object, so an equal but new item is rebound.
            override fun areItemsTheSame(o: Int, n: Int) = old[o].id == list[n].id
            override fun areContentsTheSame(o: Int, n: Int) = old[o].item === list[n].item
        })
        // items must change before dispatch, because the RecyclerView reads the count and binds
        // rows from it.
        items = list
        diff.dispatchUpdatesTo(this)
    }

    override fun cleanUp() {
        super.cleanUp()
        // The listener, context and lifecycle owner are dropped, so the adapter stops holding the
        // screen.
        listener = null
        context = null
        lifecycleOwner = null
    }
}
