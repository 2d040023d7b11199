package com.renvolia.templateapp.view.adapter.favouritetracks

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.databinding.TrackItemBinding
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTrack
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM

/**
 * The favourite tracks page's rows, in the tracks page's row layout: the like button takes a track
 * off the list, the options open a sheet that shares it.
 */
class FavouriteTracksAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    val theme: Startup.LayoutType,
    val strings: Languages.Language.Strings,
    tracks: List<FavouriteTrack>,
    val feature: Startup.Station.Feature,
    var listener: FavouriteTracksListener?
) : BaseRecyclerView.MvvmAdapter<FavouriteTracksAdapter.ViewHolder>(), TrackItemVM.View {

    /** What the rows ask of the page. */
    interface FavouriteTracksListener {
        fun displayBottomActionSheet(item: ActionSheetItem, items: List<ActionItem>)
        fun shareTrack(track: TrackType)
    }

    /**
     * Replaced only in updateList, so the list and the changes dispatched to the view stay in
     * step.
     */
    var tracks: List<FavouriteTrack> = tracks
        private set

    class ViewHolder(val binding: TrackItemBinding) : BaseRecyclerView.MvvmViewHolder<TrackItemVM>(binding.root) {
        override fun setViewModel(vm: TrackItemVM) {
            super.setViewModel(vm)
            binding.setViewModel(vm)
        }
    }

    override fun getItemCount() = tracks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TrackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This is null after cleanUp, so rows created after that bind without a lifecycle owner.
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vm = recyclerViewAdapterAIMViewModelLazy(this, TrackItemVM::class)
        // The false marks no row as the track playing now.
        vm.init(tracks[position], false, feature, strings, this)
        holder.setViewModel(vm)
    }

    override fun onMoreOptionSelected(track: TrackType) {
        listener?.displayBottomActionSheet(
            ActionSheetItem(track.imageUrl, null, null, track.title ?: "", track.artist ?: ""),
            listOf(
                ActionItem(DrawableIds.home_button_share_android, strings.options_menu_share ?: "", OptionType.SHARE) {
                    // The listener is read when the action runs, so sharing does nothing after
                    // cleanUp.
                    listener?.shareTrack(track)
                }
            )
        )
    }

    fun updateList(newTracks: List<FavouriteTrack>) {
        val old = tracks
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newTracks.size
            // Rows match by isSameTrack, not by equality.
            override fun areItemsTheSame(o: Int, n: Int) = old[o].isSameTrack(newTracks[n])
            // Contents always count as unchanged, so a kept track may move but is never rebound.
            override fun areContentsTheSame(o: Int, n: Int) = true
        })
        // The list is swapped before dispatch, so rows rebound during dispatch read the new list.
        tracks = newTracks
        diff.dispatchUpdatesTo(this)
    }

    override fun cleanUp() {
        super.cleanUp()
        // Drops the page's objects, so the adapter no longer holds a context, owner or listener.
        listener = null
        context = null
        lifecycleOwner = null
    }
}
