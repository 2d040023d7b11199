package news

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.databinding.NewsItemAdvertBinding
import app.databinding.NewsItemBinding
import app.databinding.NewsListItemBindingBase
import app.databinding.NewsListItemLayoutBinding
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.BR
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM

/**
 * The articles of a news feature or feed in the feature's layout theme (at most maxItems of them,
 * for the search sections), with the feature's MPU advert before every article at a positive
 * multiple of its placement interval; a tap on a row goes to the listener.
 */
class NewsItemsAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    val theme: Startup.LayoutType,
    items: List<NewsItem>,
    val feature: Startup.Station.Feature,
    var listener: NewsListener?,
    private val maxItems: Int = Int.MAX_VALUE
) : BaseRecyclerView.MvvmAdapter<NewsItemsAdapter.ViewHolder>(), NewsListItemVM.View {

    interface NewsListener {
        fun onNewsItemSelected(item: NewsItem)
    }

    interface ItemCallback : NewsListener

    companion object {
        const val AD_VIEW = 1
        const val CONTENT_VIEW = 2
    }

    /**
     * Capped at maxItems here and again in updateList, so the list never grows past it.
     */
    var items: List<NewsItem> = items.take(maxItems)
        private set

    /**
     * With no MPU advert on the feature, the interval is 0 and no advert rows are inserted.
     */
    private val advert = feature.getAdvertByType(Startup.AdvertType.MPU)

    /** The rows: an article, or null for an advert. */
    private var rows = withAdverts(this.items)

    class ViewHolder(val binding: ViewDataBinding) : BaseRecyclerView.MvvmViewHolder<NewsListItemVM>(binding.root) {
        override fun setViewModel(vm: NewsListItemVM) {
            super.setViewModel(vm)
            binding.setVariable(BR.viewModel, vm)
        }
    }

    override fun getItemCount() = rows.size

    /**
     * A null row marks an advert slot; withAdverts is the only place that creates one.
     */
    override fun getItemViewType(position: Int) = if (rows[position] == null) AD_VIEW else CONTENT_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = if (viewType == AD_VIEW) NewsItemAdvertBinding.inflate(inflater, parent, false) else when (theme) {
            Startup.LayoutType.THEME_TWO -> NewsListItemLayoutBinding.inflate(inflater, parent, false)
            Startup.LayoutType.THEME_THREE -> NewsItemBinding.inflate(inflater, parent, false)
            else -> NewsListItemBindingBase.inflate(inflater, parent, false)
        }
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A view model is created for every bind and initialised from the row at this position.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, NewsListItemVM::class)
        vm.setView(this)
        val item = rows[position]
        // withAdverts inserts null rows only when an advert exists, so the let never skips a view
        // model on a real slot.
        if (item == null) advert?.let { vm.init(it) } else vm.init(item)
        holder.setViewModel(vm)
    }

    private fun withAdverts(items: List<NewsItem>): List<NewsItem?> {
        val interval = advert?.placementInterval ?: 0
        // Example: interval 3 and items a to g give a b c AD d e f AD g. No advert before the
        // first item or after the last.
        return items.flatMapIndexed { i, item -> if (i > 0 && interval > 0 && i % interval == 0) listOf(null, item) else listOf(item) }
    }

    override fun onNewsItemSelected(newsItem: NewsItem) {
        listener?.onNewsItemSelected(newsItem)
    }

    fun updateList(newItems: List<NewsItem>) {
        val list = newItems.take(maxItems)
        val old = rows
        val new = withAdverts(list)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            // Two advert rows compare as the same item because both are null, so advert slots move
            // rather than reinsert.
            override fun areItemsTheSame(o: Int, n: Int) = old[o]?.guid == new[n]?.guid
            // Contents count as unchanged only when both rows hold the very same item instance.
            override fun areContentsTheSame(o: Int, n: Int) = old[o]?.item === new[n]?.item
        })
        // items and rows are replaced before dispatching, so rebinds triggered by the dispatch
        // read the new rows.
        items = list
        rows = new
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Drops the listener, context and lifecycle owner so the adapter holds no screen references
     * after clean-up.
     */
    override fun cleanUp() {
        super.cleanUp()
        listener = null
        context = null
        lifecycleOwner = null
    }
}
