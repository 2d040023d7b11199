package com.renvolia.templateapp.view.adapter.tracks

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
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.view.view.OptionType
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM
import contact.EmailContact
import contact.PhoneContact

/**
 * The tracks page's rows: the track playing now first, then those played before it. A row's
 * options open a sheet that shares the track; its play button previews the track.
 */
class TracksAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    val theme: Startup.LayoutType,
    val strings: Languages.Language.Strings,
    tracks: List<NowPlaying>,
    val feature: Startup.Station.Feature,
    var listener: TrackActionsListener?
) : BaseRecyclerView.MvvmAdapter<TracksAdapter.ViewHolder>(), TrackItemVM.View {

    /** What the rows ask of the page. */
    interface TrackActionsListener {
        fun call(contact: PhoneContact)
        fun displayBottomActionSheet(item: ActionSheetItem, items: List<ActionItem>)
        fun email(contact: EmailContact)
        fun shareTrack(track: TrackType)
        fun showInExternalBrowser(url: String)
        fun text(contact: PhoneContact)
    }

    var tracks: List<NowPlaying> = tracks
        private set

    class ViewHolder(val binding: TrackItemBinding) : BaseRecyclerView.MvvmViewHolder<TrackItemVM>(binding.root) {
        override fun setViewModel(vm: TrackItemVM) {
            super.setViewModel(vm)
            binding.setViewModel(vm)
        }
    }

    override fun getItemCount() = tracks.size

    /** Every row takes one column of a grid. */
    fun getSpanSize(position: Int) = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TrackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vm = recyclerViewAdapterAIMViewModelLazy(this, TrackItemVM::class)
        vm.init(tracks[position], position == 0, feature, strings, this)
        holder.setViewModel(vm)
    }

    override fun onMoreOptionSelected(track: TrackType) {
        listener?.displayBottomActionSheet(
            ActionSheetItem(track.imageUrl, null, null, track.title ?: "", track.artist ?: ""),
            listOf(
                ActionItem(DrawableIds.home_button_share_android, strings.options_menu_share ?: "", OptionType.SHARE) {
                    // The listener is read when the action runs, not when the sheet is built
                    listener?.shareTrack(track)
                }
            )
        )
    }

    fun updateList(newTracks: List<NowPlaying>) {
        val old = tracks
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newTracks.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o] == newTracks[n]
            // The first row is the one playing now, so a track moving into or out of it rebinds.
            override fun areContentsTheSame(o: Int, n: Int) = (o == 0) == (n == 0)
        })
        tracks = newTracks
        diff.dispatchUpdatesTo(this)
    }

    override fun cleanUp() {
        super.cleanUp()
        listener = null
        context = null
        lifecycleOwner = null
    }
}
