/*
 * RecyclerView adapter that lists episodes. Each row is inflated from the schedule_episode_item
 * data-binding layout and gets a ScheduleEpisodeListItemVM on every bind, set up with that episode
 * and the adapter's feature. The adapter registers itself as each view model's View, so a
 * selection reaches onEpisodeSelected here and is forwarded to the listener. cleanUp drops the
 * context, lifecycle owner and listener. After that, selections go nowhere and newly created rows
 * get no lifecycle owner.
 */
package app.schedule2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import app.databinding.ScheduleEpisodeItemBinding
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeListItemVM

import app.activityutil.isDestroyedActivity

class EpisodeListAdapter(
    context: Context?,
    strings: Languages.Language.Strings,
    lifecycleOwner: LifecycleOwner?,
    epsiodes: List<Episode>,
    var listener: EpisodeSelectionListener?,
    val feature: Startup.Station.Feature
) : BaseRecyclerView.MvvmAdapter<EpisodeListAdapter.EpisodeViewHolderBase>(), ScheduleEpisodeListItemVM.View {
    var context: Context?
    var strings: Languages.Language.Strings
    var lifecycleOwner: LifecycleOwner?
    var epsiodes: List<Episode>

    init {
        this.context = context
        this.strings = strings
        this.lifecycleOwner = lifecycleOwner
        this.epsiodes = epsiodes
    }

    /**
     * Clears the retained references, so afterwards onEpisodeSelected is a no-op.
     */
    override fun cleanUp() {
        context = null;
        lifecycleOwner = null;
        listener = null
    }

    override fun getItemCount(): Int {
        return epsiodes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolderBase {
        // The cast throws ClassCastException if the layout does not inflate to
        // ScheduleEpisodeItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.schedule_episode_item, parent, false
        ) as ScheduleEpisodeItemBinding
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the row.
        binding.lifecycleOwner = lifecycleOwner
        return EpisodeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: EpisodeViewHolderBase,
        position: Int
    ) {
        val item = epsiodes[position]
        // A view model is obtained on every bind, not once per holder, so a recycled row is
        // re-initialised with its new episode.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, ScheduleEpisodeListItemVM::class)
        // The view is set before init, so the view model already has this adapter to call back
        // into.
        vm.setView(this)
        vm.init(item, feature)
        holder.setViewModel(vm)
    }

    override fun onEpisodeSelected(item: Episode) {
        listener?.onEpisodeSelected(item)
    }

    interface EpisodeSelectionListener {
        /**
         * Takes a nullable Episode, although this adapter only ever passes a non-null one.
         */
        fun onEpisodeSelected(item: Episode?)
    }

    abstract class EpisodeViewHolderBase(itemView: android.view.View) : BaseRecyclerView.MvvmViewHolder<ScheduleEpisodeListItemVM>(itemView)

    internal class EpisodeViewHolder(val binding: ScheduleEpisodeItemBinding) : EpisodeViewHolderBase(binding.getRoot()) {

        override fun setViewModel(vm: ScheduleEpisodeListItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }

        /**
         * Cancels any image load into imgVwArt. It is skipped when the activity is already
         * destroyed, because Glide.with refuses a destroyed activity.
         */
        override fun cleanUp() {
            super.cleanUp()
            val context: Context = binding.getRoot().getContext()
            if (!isDestroyedActivity(context)) Glide.with(context).clear(binding.imgVwArt)
        }
    }
}
